/*
 * Concrete binding for the common type panel, whose root is a CardView. The constructor maps nine
 * ids plus the root into a 10-slot array, casts the views in the parent's parameter order, records
 * this binding on the root and schedules a first rebind. No variables or observed fields exist, so
 * executeBindings only resets the dirty flags.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class TypeCommonBindingImpl extends TypeCommonBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills, with 0 for the root. The
        // constructor reorders them; for example, cl_createOrder at slot 7 is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_complete_order, 1);
        sViewsWithIds.put(R.id.tv_daily_order_amount, 2);
        sViewsWithIds.put(R.id.tv_order_online, 3);
        sViewsWithIds.put(R.id.tv_complete_order_text, 4);
        sViewsWithIds.put(R.id.tv_daily_order_amount_text, 5);
        sViewsWithIds.put(R.id.tv_order_online_text, 6);
        sViewsWithIds.put(R.id.cl_createOrder, 7);
        sViewsWithIds.put(R.id.iv_createOrder, 8);
        sViewsWithIds.put(R.id.tv_createOrder, 9);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TypeCommonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TypeCommonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A type mismatch between a slot and its parameter throws ClassCastException. A swap of
        // two TextViews silently wires the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root is cast to CardView, so the layout's top element must be a CardView.
        this.rootLayout = (android.support.v7.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this layout uses; requestRebind then schedules
                // executeBindings.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together keeps hasPendingBindings false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
