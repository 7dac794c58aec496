/*
 * Builds the concrete binding for activity_systemdetails. The constructor collects the views into
 * a four-slot array, hands the three text views to the parent, then marks the binding dirty and
 * asks for a rebind. Because nothing in the layout is bound to data, executeBindings only clears
 * the dirty flags. That clearing is all that makes hasPendingBindings turn false.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

/**
 * Finds the three text views of activity_systemdetails by id. Nothing is bound to data.
 */
public class ActivitySystemdetailsBindingImpl extends ActivitySystemdetailsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the array that mapBindings fills. Slot 0 is the root, so title
        // lands in 1, time in 2 and content in 3.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySystemdetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySystemdetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes content, time, title in that order, so the slots are read backwards as
        // 3, 2, 1. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // activity_systemdetails declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
