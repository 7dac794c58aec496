/*
 * Concrete binding for activity_cost_details that finds its views once and tracks pending work in
 * one dirty-flag word. The constructor maps the view tree into a nine-slot array, passes slots 1
 * to 8 to the superclass fields and keeps slot 0 as the root ConstraintLayout. Every writer of the
 * flags and executeBindings lock on this same object.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsBean;
import com.fenvatia.cydjsj.main.frag.order.costdetails.CostDetailsViewModel;

public class ActivityCostDetailsBindingImpl extends ActivityCostDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must match a cast in the private constructor, e.g. stv_price_rule at 8
        // becomes stvPriceRule.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_amount_unit, 1);
        sViewsWithIds.put(R.id.tv_order_amount, 2);
        sViewsWithIds.put(R.id.ll_amount_list, 3);
        sViewsWithIds.put(R.id.stv_start_up_costs, 4);
        sViewsWithIds.put(R.id.stv_mileage_costs, 5);
        sViewsWithIds.put(R.id.stv_wait_costs, 6);
        sViewsWithIds.put(R.id.stv_return_costs, 7);
        sViewsWithIds.put(R.id.stv_price_rule, 8);
    }
    /**
     * -1 sets every bit, so the binding reads as pending until a pass clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    public ActivityCostDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCostDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the slot 0 that onFieldChange handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (SuperTextView) bindings[5]
            , (SuperTextView) bindings[8]
            , (SuperTextView) bindings[7]
            , (SuperTextView) bindings[4]
            , (SuperTextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Records this binding on the root view, after the root's layout tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, such as 0x1, with the full-rebind
                // bit.
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave variableSet false so callers can tell the variable was not taken.
        if (13 == variableId) {
            setCostVM((CostDetailsViewModel) variable);
        }
        else if (94 == variableId) {
            setCostDetailsBean((OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCostVM(@Nullable CostDetailsViewModel CostVM) {
        this.mCostVM = CostVM;
    }
    public void setCostDetailsBean(@Nullable OrderDetailsBean CostDetailsBean) {
        this.mCostDetailsBean = CostDetailsBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCostDetailsBeanChanged((OrderDetailsBean) object, fieldId);
        }
        return false;
    }
    private boolean onCostDetailsBeanChanged(OrderDetailsBean CostDetailsBean, int fieldId) {
        // fieldId 0 signals a change to the whole bean and sets bit 0x1; any other field is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and zero under the lock, so a flag set meanwhile survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
