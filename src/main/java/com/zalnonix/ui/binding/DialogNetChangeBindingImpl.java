/*
 * Finds the tip text and the setting button of dialog_net_change in one pass over the view tree
 * and keeps the RelativeLayout root in a private field. mDirtyFlags tracks whether a rebind is
 * pending. Construction and invalidateAll set it, executeBindings clears it under the object's
 * lock, and hasPendingBindings tests it. The binding has no variables or observable fields, so
 * clearing the flag is all a rebind does.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalnonix.ui.R;

public class DialogNetChangeBindingImpl extends DialogNetChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps tv_tip to slot 1 and btn_setting to slot 2 of the mapBindings array; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 1);
        sViewsWithIds.put(R.id.btn_setting, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // Non-zero while bindings are waiting to be executed
    private long mDirtyFlags = -1;

    public DialogNetChangeBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNetChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is btn_setting and bindings[1] is tv_tip, which gives the parent's order of
        // setting button, then tip text. Both cast to TextView, so swapping the indices would not
        // fail and would cross the two fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag left on the root view before setRootTag records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the same lock as the swap in executeBindings, so an invalidation is
                // never lost between the read and the reset.
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Returns true for any id and value and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags atomically with respect to invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this result is false for
        // every call.
        return false;
    }

}
