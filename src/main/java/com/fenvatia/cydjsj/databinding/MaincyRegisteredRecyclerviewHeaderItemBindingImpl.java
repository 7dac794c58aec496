/*
 * Locates the root and the five id-bearing views of the registered header, hands them to the
 * superclass, then runs an empty binding cycle. Each view is found by id in a six-slot array. The
 * three figures take slots 1 to 3, and the create order and nearby driver sections take slots 4
 * and 5. invalidateAll marks bit 0x1 and schedules a pass that only clears it. The layout has no
 * variables or observed fields.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

/**
 * Finds the views of maincy_registered_recyclerview_header_item by id. MainRegisteredHeaderItem
 * fills them.
 */
public class MaincyRegisteredRecyclerviewHeaderItemBindingImpl extends MaincyRegisteredRecyclerviewHeaderItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor. For example,
        // tv_daily_order_amount goes to slot 2 and is passed as the fourth argument.
        sViewsWithIds.put(R.id.tv_complete_order, 1);
        sViewsWithIds.put(R.id.tv_daily_order_amount, 2);
        sViewsWithIds.put(R.id.tv_order_online, 3);
        sViewsWithIds.put(R.id.cl_createOrder, 4);
        sViewsWithIds.put(R.id.cl_nearby_driver, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MaincyRegisteredRecyclerviewHeaderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MaincyRegisteredRecyclerviewHeaderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, so slots 4 and 5 come
        // first as the two sections.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that was used to find it during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings is true until it runs.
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
        // maincy_registered_recyclerview_header_item declares no variables.
        variableSet = false;
            // Reports false for every id, as nothing can be stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is written after this, so the binding pass never changes the figures.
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
