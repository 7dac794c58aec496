/*
 * Locates the views of activity_journey_navi and hands them to JourneyNaviBinding. No view has a
 * data expression, so there are no variables, no observed fields and no writes. The id table
 * assigns slots 1 to 11, and mapBindings fills a twelve-slot array with the root FrameLayout at
 * slot 0. The constructor passes the slots to the parent in its field order. invalidateAll then
 * sets the single flag, which executeBindings only clears.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

/**
 * Finds the views of activity_journey_navi by id. Nothing is bound to data; JourneyNaviPresenter
 * fills the texts from the navigation callbacks.
 */
public class JourneyNaviBindingImpl extends JourneyNaviBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indexes read in the private constructor. For example,
        // R.id.cl_top_bar is slot 2, and bindings[2] becomes clTopBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navi_view, 1);
        sViewsWithIds.put(R.id.cl_top_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.next_turn_tip_view, 4);
        sViewsWithIds.put(R.id.tv_step_distance, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
        sViewsWithIds.put(R.id.tv_next_road, 7);
        sViewsWithIds.put(R.id.iv_cross, 8);
        sViewsWithIds.put(R.id.tv_remain, 9);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 10);
        sViewsWithIds.put(R.id.tv_slide_text, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public JourneyNaviBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JourneyNaviBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the parent takes its views in field-name order, the slots are read out of
        // sequence: bindings[10] goes to horizontalScrollView and bindings[5] to tvStepDistance.
        // Changing the id table without changing these indexes would put a view in the wrong field
        // or fail its cast.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.amap.api.navi.AMapNaviView) bindings[1]
            , (com.amap.api.navi.view.NextTurnTipView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is the only view reached through its binding tag, so it is the only view whose
        // tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, meaning a rebind is pending. It stays set until the next
                // executeBindings pass.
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
        // Every id is rejected, because the layout has no variables to set.
        boolean variableSet = true;
        // activity_journey_navi declares no variables.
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
        // Only clears the pending flag, since no view takes its value from data.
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
