/*
 * Concrete binding for create_order_input_info. A static table maps twelve view ids to slots 1 to
 * 12, mapBindings fills a 13-entry array from the root with slot 0 holding the root, and the
 * private constructor casts each slot to the type the parent expects. Nothing is bound to data, so
 * the dirty flags only track one invalidate bit.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class CreateOrderInputInfoBindingImpl extends CreateOrderInputInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the array index the view lands at, and the casts below depend on it. For
     * example, R.id.cl_estimate_price maps to 9, so bindings[9] is passed as clEstimatePrice.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_start_address, 1);
        sViewsWithIds.put(R.id.tv_start_address, 2);
        sViewsWithIds.put(R.id.v_start_address_line, 3);
        sViewsWithIds.put(R.id.iv_end_address, 4);
        sViewsWithIds.put(R.id.tv_end_address, 5);
        sViewsWithIds.put(R.id.v_end_address_line, 6);
        sViewsWithIds.put(R.id.iv_phone, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.cl_estimate_price, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.tv_estimate_price, 11);
        sViewsWithIds.put(R.id.tv_create_order, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CreateOrderInputInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve ids listed above. A smaller size would leave
        // no index 12 for tv_create_order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreateOrderInputInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (com.xw.repo.XEditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // mapBindings has already read the layout tag, so it is cleared here. setRootTag then
        // records this binding on root, so later bind calls on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also drops the all-ones starting value, leaving
                // only flag 0.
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
        // There are no variables, so nothing is stored, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the clear share one lock, so a request arriving meanwhile sets a fresh
            // bit instead of being lost. No view depends on data, so nothing else runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
