/*
 * Maps the twenty-four slots of item_orderjourneylist, the root plus twenty-three identified
 * views, and passes the typed views to the parent constructor. Two variables can be set by id
 * through setVariable. The setters only store the bean; neither marks the binding dirty nor
 * requests a rebind. executeBindings merely clears the dirty flag, so the only binding pass that
 * runs is the one invalidateAll schedules from the constructor.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.order.bean.WayPointBean;
import com.fenvatia.cydjsj.order.bean.ZXLineBean;

/**
 * Finds the twenty-three views of item_orderjourneylist by id and holds the wayPoint and zxLine
 * variables. OrderJourneyListAdapter sets every text itself, so no expression reads them.
 */
public class OrderJourneyListItemBindingImpl extends OrderJourneyListItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot value is an index into the mapped array. The root sits at 0, so the highest
        // slot, 23 for divider_line, fixes the array size of 24 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 1);
        sViewsWithIds.put(R.id.end_guideline, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.left_layout, 4);
        sViewsWithIds.put(R.id.index_text, 5);
        sViewsWithIds.put(R.id.start_icon, 6);
        sViewsWithIds.put(R.id.tag_text, 7);
        sViewsWithIds.put(R.id.middle_icon, 8);
        sViewsWithIds.put(R.id.end_icon, 9);
        sViewsWithIds.put(R.id.time_text, 10);
        sViewsWithIds.put(R.id.address_text, 11);
        sViewsWithIds.put(R.id.price_text, 12);
        sViewsWithIds.put(R.id.right_layout, 13);
        sViewsWithIds.put(R.id.phone_text, 14);
        sViewsWithIds.put(R.id.remark_text, 15);
        sViewsWithIds.put(R.id.distance_text, 16);
        sViewsWithIds.put(R.id.arrow_icon, 17);
        sViewsWithIds.put(R.id.ll_stick, 18);
        sViewsWithIds.put(R.id.check_box, 19);
        sViewsWithIds.put(R.id.state_text, 20);
        sViewsWithIds.put(R.id.ll_call, 21);
        sViewsWithIds.put(R.id.tv_changestate, 22);
        sViewsWithIds.put(R.id.divider_line, 23);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public OrderJourneyListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OrderJourneyListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which differs from slot
        // order: check_box in slot 19 comes first, and divider_line in slot 23, cast to a plain
        // View, comes last. Changing either list without the other shifts the casts, which then
        // throw ClassCastException or hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.constraint.Guideline) bindings[1]
            , (android.support.constraint.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than ORing it in; with only one flag defined, the effect
                // is the same.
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
        // Id 31 routes to setWayPoint and id 114 to setZxLine. Any other id returns false, so the
        // caller learns this layout has no such variable. A value of the wrong type throws
        // ClassCastException in the cast.
        if (31 == variableId) {
            setWayPoint((WayPointBean) variable);
        }
        else if (114 == variableId) {
            setZxLine((ZXLineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWayPoint(@Nullable WayPointBean WayPoint) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so setting it
        // causes no binding pass.
        this.mWayPoint = WayPoint;
    }

    @Override
    public void setZxLine(@Nullable ZXLineBean ZxLine) {
        // Like setWayPoint, this stores the bean and does nothing else.
        this.mZxLine = ZxLine;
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
        // The flag is read and cleared under one lock, so an invalidateAll from another thread
        // lands either before the read or after the clear and is not lost.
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
