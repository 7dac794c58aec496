/*
 * Finds five id'd views of frag_base_list_more in one pass over the view tree and passes them,
 * with the CoordinatorLayout root, to the parent by slot number. mDirtyFlags records a pending
 * rebind. The constructor and invalidateAll set it under the object's lock, executeBindings clears
 * it, and hasPendingBindings reports whether it is non-zero. No variables or observable fields are
 * bound, so a rebind only resets the flag.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalnonix.ui.R;

public class FragBaseListMoreBindingImpl extends FragBaseListMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 5 in the order container, rl_header, state_layout, xrv, rl_footer;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.xrv, 4);
        sViewsWithIds.put(R.id.rl_footer, 5);
    }

    // Non-zero while bindings are waiting to be executed
    private long mDirtyFlags = -1;

    public FragBaseListMoreBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragBaseListMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow sViewsWithIds, not the parameter order. For example, footerLayout is
        // bindings[5] because rl_footer was put at 5, and headerLayout is bindings[2] for
        // rl_header. All three RelativeLayout casts would succeed even with the indices mixed up.
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalnonix.ui.widget.statelayout.StateLayout) bindings[3]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[4]
            );
        // Clears the plain tag on the root before setRootTag stores this binding on it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same lock as executeBindings, so a set and a clear of the flag never
                // interleave.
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
        // Returns true for any id and value without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags in one locked step; hasPendingBindings is false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change is ever reported
        // and this returns false.
        return false;
    }

}
