/*
 * Binds a time-picking layout with two pairs of hour and minute wheels, a retry panel and an
 * XRecyclerView route list. Each view is exposed through the fields of
 * AcceptOrderModeOptionalBinding, which this class extends. The constructor asks mapBindings for a
 * 19-slot array, casts each slot to the type the parent constructor expects, then records this
 * binding on the root and marks it dirty. No variables exist, so a rebind only clears the dirty
 * flags.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class RouteTimeBindingImpl extends AcceptOrderModeOptionalBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 18 index into the array that mapBindings fills, and slot 0 is kept for
        // the root. Adding an id or changing a view type means updating this table, the array size
        // and the cast list together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_left, 1);
        sViewsWithIds.put(R.id.gl_right, 2);
        sViewsWithIds.put(R.id.ll_wheelview, 3);
        sViewsWithIds.put(R.id.cl_first, 4);
        sViewsWithIds.put(R.id.wheelview_hour, 5);
        sViewsWithIds.put(R.id.tv_separate, 6);
        sViewsWithIds.put(R.id.wheelview_minute, 7);
        sViewsWithIds.put(R.id.cl_second, 8);
        sViewsWithIds.put(R.id.wheelview_hour2, 9);
        sViewsWithIds.put(R.id.tv_separate2, 10);
        sViewsWithIds.put(R.id.wheelview_minute2, 11);
        sViewsWithIds.put(R.id.tv_line_time_title, 12);
        sViewsWithIds.put(R.id.tv_line_title, 13);
        sViewsWithIds.put(R.id.ll_retry, 14);
        sViewsWithIds.put(R.id.iv_img, 15);
        sViewsWithIds.put(R.id.tv_message, 16);
        sViewsWithIds.put(R.id.tv_retry, 17);
        sViewsWithIds.put(R.id.xrv_route, 18);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RouteTimeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RouteTimeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the wheels are passed as slot 5 (wheelview_hour), slot 9 (wheelview_hour2), slot 7
        // (wheelview_minute) and slot 11. A type mismatch here throws ClassCastException, and a
        // swap between two views of the same type wires the wrong view to a field without any
        // error.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.support.constraint.Guideline) bindings[1]
            , (android.support.constraint.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView) bindings[5]
            , (com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView) bindings[9]
            , (com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView) bindings[7]
            , (com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView) bindings[11]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[18]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's plain view tag before setRootTag stores this binding on the root, so
        // the binding can later be looked up from the view.
        this.rootLayout.setTag(null);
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags under the same lock that invalidateAll uses.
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
