/*
 * Concrete binding for the take-order data item. Its constructor fills a 10-slot view array with
 * mapBindings, casts nine views and passes them up, records this binding on the root and marks the
 * binding dirty. With no variables or observed fields, setVariable and onFieldChange change
 * nothing. executeBindings only clears the pending flag that invalidateAll set.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class TakeOrderDataBindingImpl extends TakeOrderDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 1);
        sViewsWithIds.put(R.id.gl_right, 2);
        sViewsWithIds.put(R.id.tv_distance, 3);
        sViewsWithIds.put(R.id.iv_up, 4);
        sViewsWithIds.put(R.id.tv_up_address, 5);
        sViewsWithIds.put(R.id.cl_end_address, 6);
        sViewsWithIds.put(R.id.iv_down, 7);
        sViewsWithIds.put(R.id.tv_down_address, 8);
        sViewsWithIds.put(R.id.tv_down_address_details, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Any nonzero
     * value makes hasPendingBindings report true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TakeOrderDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TakeOrderDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.constraint.Guideline) bindings[1]
            , (android.support.constraint.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field and the root tag are
        // in place.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock that invalidateAll uses, so a later invalidateAll
        // is not lost.
        synchronized(this) {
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
