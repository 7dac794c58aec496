/*
 * Maps the two slots of item_pick_addresss, the root FrameLayout and the SuperTextView, and passes
 * the text view to the parent constructor. No variable exists, so setVariable always returns
 * false. executeBindings does nothing but clear the single dirty flag that the constructor's
 * invalidateAll sets.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

/**
 * Finds the address row of item_pick_addresss by id. PickAddressItem fills it.
 */
public class PickAddressBindingImpl2 extends PickAddressBinding2 {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is read as bindings[1] in the private constructor. Slot 0 is reserved for the
        // root, hence the size 2 given to mapBindings.
        sViewsWithIds.put(R.id.stv_search_address, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PickAddressBindingImpl2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PickAddressBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[1]
            );
        // The root is kept privately because the parent exposes only stvSearchAddress. Clearing
        // its plain tag makes View.getTag on the row return null to app code.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // item_pick_addresss declares no variables.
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
        // Read and clear happen under one lock. After this, hasPendingBindings returns false until
        // invalidateAll sets the flag again.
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
