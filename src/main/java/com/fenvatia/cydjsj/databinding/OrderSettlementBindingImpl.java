/*
 * Builds the binding for activity_order_settlement. On construction it walks the inflated tree
 * once and collects the root plus twenty-five id-bearing views into a 26-slot array, then hands
 * the views to OrderSettlementBinding. The static sViewsWithIds table assigns each view id its
 * slot, and the private constructor reads the slots back in the parent's parameter order. The
 * layout has no variables or observables, so setVariable, onFieldChange and executeBindings do no
 * binding work beyond clearing the dirty flags, which are guarded by synchronized(this).
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class OrderSettlementBindingImpl extends OrderSettlementBinding  {

    /**
     * Set to null because there are no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes. Slot 0 is the root, so the numbering here
        // runs from 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bar, 1);
        sViewsWithIds.put(R.id.iv_portrait, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.iv_call, 4);
        sViewsWithIds.put(R.id.ll_address, 5);
        sViewsWithIds.put(R.id.cl_start_address, 6);
        sViewsWithIds.put(R.id.iv_start_address, 7);
        sViewsWithIds.put(R.id.tv_start_address, 8);
        sViewsWithIds.put(R.id.cl_end_address, 9);
        sViewsWithIds.put(R.id.iv_end_address, 10);
        sViewsWithIds.put(R.id.tv_end_address, 11);
        sViewsWithIds.put(R.id.ll_bottom_bar, 12);
        sViewsWithIds.put(R.id.fl_root, 13);
        sViewsWithIds.put(R.id.smMenuViewLeft, 14);
        sViewsWithIds.put(R.id.horizontalScrollView, 15);
        sViewsWithIds.put(R.id.smContentView, 16);
        sViewsWithIds.put(R.id.iv_slide, 17);
        sViewsWithIds.put(R.id.tv_slide_text, 18);
        sViewsWithIds.put(R.id.tv_amount, 19);
        sViewsWithIds.put(R.id.ll_amount_list, 20);
        sViewsWithIds.put(R.id.stv_start_up_costs, 21);
        sViewsWithIds.put(R.id.stv_mileage_costs, 22);
        sViewsWithIds.put(R.id.stv_wait_costs, 23);
        sViewsWithIds.put(R.id.stv_return_costs, 24);
        sViewsWithIds.put(R.id.stv_price_rule, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OrderSettlementBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the twenty-five slots in sViewsWithIds. This count must stay
        // one above the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OrderSettlementBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. For example, R.id.cl_end_address was put at slot 9, so
        // bindings[9] becomes clEndAddress, the first view argument. R.id.stv_mileage_costs at
        // slot 22 becomes stvMileageCosts, which comes ahead of stvStartUpCosts at slot 21 because
        // the parameters are in alphabetical order.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[22]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[25]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[24]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[21]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the outer root, cast to ConstraintLayout. Its tag is cleared so the mapping
        // tag does not stay on the view. setRootTag then stores this binding on root so it can be
        // looked up from the view later.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving 0x1 as the only bit this class sets.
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
            // Returns true for every variableId and stores nothing, because the class has no
            // variable to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed a local field count of 0, so this method always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidateAll racing with
            // this call sets its bit after the reset. The copy is not read afterward because there
            // are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
