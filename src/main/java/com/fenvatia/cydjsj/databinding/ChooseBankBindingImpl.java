/*
 * Concrete binding for the bank-choosing layout that only resolves views and applies no
 * expressions. The constructor maps two slots: the root ConstraintLayout at 0 and bankIndexLayout
 * at 1. It then invalidates and requests a rebind. executeBindings only clears the dirty flags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class ChooseBankBindingImpl extends ChooseBankBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a pass is pending, and -1 keeps that true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // bankIndexLayout is mapped to slot 1 by its id; slot 0, the root, is filled by
        // mapBindings itself.
        sparseIntArray.put(R.id.bankIndexLayout, 1);
    }

    public ChooseBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChooseBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IndexableLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no bound variable to track separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed only so the pending state ends; no view is updated from
        // them.
        synchronized (this) {
            long mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
