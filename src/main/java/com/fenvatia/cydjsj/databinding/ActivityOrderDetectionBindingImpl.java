/*
 * Concrete binding for the activity_order_detection layout. It maps 17 slots from the view tree
 * and casts 16 of them into the parent's fields in the order of the parent's parameters. It keeps
 * the root ConstraintLayout itself. It has no variables or observable fields, so the only state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * always under this object's monitor.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class ActivityOrderDetectionBindingImpl extends ActivityOrderDetectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each put pairs an id with a slot; for example, iv_nomal goes to 10, and bindings[10]
        // becomes the normalIcon argument.
        sViewsWithIds.put(R.id.ll_detection_do, 1);
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.iv_backdrop, 3);
        sViewsWithIds.put(R.id.iv_roll, 4);
        sViewsWithIds.put(R.id.tv_detection_tip, 5);
        sViewsWithIds.put(R.id.stv_net_status, 6);
        sViewsWithIds.put(R.id.stv_location_permission, 7);
        sViewsWithIds.put(R.id.stv_driver_status, 8);
        sViewsWithIds.put(R.id.ll_order_detection_ok, 9);
        sViewsWithIds.put(R.id.iv_nomal, 10);
        sViewsWithIds.put(R.id.iv_dot1, 11);
        sViewsWithIds.put(R.id.ll_order_detection_no, 12);
        sViewsWithIds.put(R.id.iv_abnomal, 13);
        sViewsWithIds.put(R.id.iv_dot, 14);
        sViewsWithIds.put(R.id.tv_error_content, 15);
        sViewsWithIds.put(R.id.tv_detection, 16);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ActivityOrderDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot 0 plus the 16 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable variables exist; onFieldChange therefore
        // always returns false.
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (com.zalnonix.ui.widget.text.SuperTextView) bindings[8]
                , (com.zalnonix.ui.widget.text.SuperTextView) bindings[7]
                , (com.zalnonix.ui.widget.text.SuperTextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
        );
        // Slot 0 is the root view; it is a ConstraintLayout separate from topLayout in slot 2.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset share one lock, so no concurrent bit is lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are tracked, so no change can mark the binding dirty.
        return false;
    }
}
