/*
 * Finds the state layout and recycler view of frag_base_list in one walk of the view tree and
 * hands them, with the CoordinatorLayout root, to the parent. mDirtyFlags marks a pending rebind.
 * The constructor and invalidateAll set it under the object's lock, executeBindings clears it, and
 * hasPendingBindings reports it. No variables or observable fields are involved.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalnonix.ui.R;

public class FragBaseListBindingImpl extends FragBaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // state_layout takes slot 1 and xrv slot 2; slot 0 holds the root.
        sViewsWithIds.put(R.id.state_layout, 1);
        sViewsWithIds.put(R.id.xrv, 2);
    }

    // Non-zero while bindings are waiting to be executed
    private long mDirtyFlags = -1;

    public FragBaseListBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragBaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match sViewsWithIds: bindings[1] is state_layout for stateLayout, and bindings[2]
        // is xrv for recyclerView. Changing a slot in the static block without changing it here
        // would make these casts fail.
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (com.zalnonix.ui.widget.statelayout.StateLayout) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        // Removes the plain tag from the root so that setRootTag can record this binding on it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // The binding begins dirty, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that executeBindings uses, so an invalidation is either seen
                // by its swap or kept for the next one.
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
        // Accepts every id and value, including null, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no field is observed, so this returns false on every
        // call.
        return false;
    }

}
