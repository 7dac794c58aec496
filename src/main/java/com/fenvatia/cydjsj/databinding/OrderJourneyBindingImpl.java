/*
 * Builds the binding for activity_order_journey. On construction it walks the inflated tree once
 * and collects the root plus thirty id-bearing views into a 31-slot array, then hands those views
 * to OrderJourneyBinding. The static sViewsWithIds table decides which slot each view id lands in,
 * and the private constructor reads the slots back in the parent's parameter order. The layout has
 * no variables or observables, so setVariable, onFieldChange and executeBindings do no binding
 * work, and executeBindings only clears the dirty flags. mDirtyFlags is read and written only
 * inside synchronized(this) blocks.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class OrderJourneyBindingImpl extends OrderJourneyBinding  {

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
        // Keys are view ids and values are slot indexes into the bindings array. Slot 0 is
        // reserved for the root, so the numbering here runs from 1 to 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bar, 1);
        sViewsWithIds.put(R.id.iv_portrait, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.iv_call, 4);
        sViewsWithIds.put(R.id.iv_navi, 5);
        sViewsWithIds.put(R.id.ll_address, 6);
        sViewsWithIds.put(R.id.cl_start_address, 7);
        sViewsWithIds.put(R.id.iv_start_address, 8);
        sViewsWithIds.put(R.id.tv_start_address, 9);
        sViewsWithIds.put(R.id.cl_end_address, 10);
        sViewsWithIds.put(R.id.iv_end_address, 11);
        sViewsWithIds.put(R.id.tv_end_address, 12);
        sViewsWithIds.put(R.id.viewFlipper, 13);
        sViewsWithIds.put(R.id.ll_distance_time, 14);
        sViewsWithIds.put(R.id.tv_distance, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.tv_wait_time, 17);
        sViewsWithIds.put(R.id.tv_cumulative_wait_time, 18);
        sViewsWithIds.put(R.id.ctv_wait_time, 19);
        sViewsWithIds.put(R.id.ll_bottom_bar, 20);
        sViewsWithIds.put(R.id.tv_amount, 21);
        sViewsWithIds.put(R.id.smMenuViewLeft, 22);
        sViewsWithIds.put(R.id.horizontalScrollView, 23);
        sViewsWithIds.put(R.id.smContentView, 24);
        sViewsWithIds.put(R.id.iv_slide, 25);
        sViewsWithIds.put(R.id.tv_slide_text, 26);
        sViewsWithIds.put(R.id.mapView, 27);
        sViewsWithIds.put(R.id.iv_location, 28);
        sViewsWithIds.put(R.id.iv_traffic, 29);
        sViewsWithIds.put(R.id.iv_nearby_driver, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OrderJourneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the thirty slots in sViewsWithIds. This count must stay one
        // above the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private OrderJourneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. For example, R.id.cl_end_address was put at slot 10, so
        // bindings[10] becomes clEndAddress, the first view argument. R.id.viewFlipper at slot 13
        // becomes viewFlipper, the last.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.amap.api.maps.MapView) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ViewFlipper) bindings[13]
            );
        // Slot 0 is the root view, cast to ConstraintLayout. Its tag is cleared so the mapping tag
        // does not stay on the view. setRootTag then stores this binding on root so it can be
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
                // Replaces the flags rather than ORing them in, so any earlier bits are discarded.
                // 0x1 is the only bit this class sets.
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
        // No local fields are observed, since the constructor passed a count of 0. This method
        // therefore always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a concurrent invalidateAll sets
            // its bit after the reset instead of being lost. The copy is not read afterward
            // because there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
