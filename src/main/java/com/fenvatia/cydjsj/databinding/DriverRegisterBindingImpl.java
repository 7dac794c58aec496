/*
 * Concrete binding for the driver registration layout: it locates the layout's views once through
 * mapBindings and passes them to the superclass constructor in the order that constructor expects.
 * A static SparseIntArray maps each view id to its slot in the array that mapBindings fills, and
 * slot 0 holds the root. The layout binds no variables and observes no fields, so dirtyFlags only
 * records that a first pass is pending, and executeBindings has nothing to write to the views
 * beyond clearing that flag.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class DriverRegisterBindingImpl extends DriverRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 25 are given to the ids in the order listed here. The array size passed to
        // mapBindings (26) is one more than the highest slot, so slot 0 is left for the root.
        // Adding a view needs a new unique slot here and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_choose_city, 1);
        sViewsWithIds.put(R.id.tv_city_tip, 2);
        sViewsWithIds.put(R.id.tv_into, 3);
        sViewsWithIds.put(R.id.tv_choose_city_result, 4);
        sViewsWithIds.put(R.id.ll_see_details, 5);
        sViewsWithIds.put(R.id.tv_see_register_demand, 6);
        sViewsWithIds.put(R.id.tv_idcard_front, 7);
        sViewsWithIds.put(R.id.cl_idcard_front, 8);
        sViewsWithIds.put(R.id.iv_camera, 9);
        sViewsWithIds.put(R.id.tv_upload, 10);
        sViewsWithIds.put(R.id.iv_idcard_front_img, 11);
        sViewsWithIds.put(R.id.tv_again_upload, 12);
        sViewsWithIds.put(R.id.tv_idcard_back, 13);
        sViewsWithIds.put(R.id.cl_idcard_back, 14);
        sViewsWithIds.put(R.id.iv_camera1, 15);
        sViewsWithIds.put(R.id.tv_upload1, 16);
        sViewsWithIds.put(R.id.iv_idcard_back_img, 17);
        sViewsWithIds.put(R.id.tv_again_upload1, 18);
        sViewsWithIds.put(R.id.tv_drivinglicence, 19);
        sViewsWithIds.put(R.id.cl_drivinglicence, 20);
        sViewsWithIds.put(R.id.iv_camera2, 21);
        sViewsWithIds.put(R.id.tv_upload2, 22);
        sViewsWithIds.put(R.id.iv_drivinglicence_img, 23);
        sViewsWithIds.put(R.id.tv_again_upload2, 24);
        sViewsWithIds.put(R.id.tv_next_step, 25);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long dirtyFlags = -1L;

    /**
     * Public entry point used when the layout is inflated or bound; it builds the view array and
     * hands it to the private constructor.
     */
    public DriverRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private DriverRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the slot assigned in sViewsWithIds. For example,
        // R.id.cl_idcard_front is slot 8, so bindings[8] becomes idCardFrontLayout.
        // localFieldCount is 0 because nothing observable is registered.
        super(bindingComponent, root, 0
                , (android.support.constraint.ConstraintLayout) bindings[1]
                , (android.support.constraint.ConstraintLayout) bindings[20]
                , (android.support.constraint.ConstraintLayout) bindings[14]
                , (android.support.constraint.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[22]
        );
        // The root ConstraintLayout sits in slot 0, which has no entry in the id map; its tag is
        // cleared once it has been located.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Starts with the single flag set, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * 0x1 is the only flag this binding uses. The lock keeps this write from racing with
     * executeBindings clearing the flags on another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables; the value passed in is not stored, and true is returned
     * for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are registered (localFieldCount is 0), so no change notification can mark anything
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and clears the pending flags under the lock; with no expressions to evaluate, a
     * requested rebind just resets the state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
