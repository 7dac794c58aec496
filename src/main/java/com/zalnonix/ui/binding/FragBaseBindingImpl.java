/*
 * Finds the state layout and content layout of frag_base in one walk of the view tree and passes
 * them, with the CoordinatorLayout root, to the parent. mDirtyFlags tracks a pending rebind. The
 * constructor and invalidateAll set it, and executeBindings clears it under the object's lock.
 * hasPendingBindings reports whether it is non-zero. No variables or observable fields are bound.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalnonix.ui.R;

public class FragBaseBindingImpl extends FragBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // state_layout takes slot 1 and rl_content slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.state_layout, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
    }

    // Non-zero while bindings are waiting to be executed
    private long mDirtyFlags = -1;

    public FragBaseBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read from sViewsWithIds: contentLayout gets bindings[2] (rl_content), and
        // stateLayout gets bindings[1] (state_layout).
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalnonix.ui.widget.statelayout.StateLayout) bindings[1]
            );
        // Clears the plain tag on the root before setRootTag stores this binding on the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // A rebind stays pending from construction until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Shares the lock with executeBindings, so setting and clearing the flag cannot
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
        // Nothing is kept, and true is returned for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resets the flag to 0 in the same locked step that reads it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field and the result is always
        // false.
        return false;
    }

}
