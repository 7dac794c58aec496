/*
 * Finds the six views of activity_base_list_more in one walk of the inflated tree and tracks
 * whether a rebind is pending. The constructor collects the views into an array and passes them to
 * the parent by slot number. It then tags the root and marks the binding dirty. invalidateAll sets
 * mDirtyFlags and executeBindings clears it, both under the object's lock, while
 * hasPendingBindings reports whether it is non-zero. No variables or observable fields take part,
 * so executeBindings only resets the flag.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zalnonix.ui.R;

public class BaseListMoreActivityBindingImpl extends BaseListMoreActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. The ids start at 1
        // because slot 0 holds the root, which the constructor casts to CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_base, 1);
        sViewsWithIds.put(R.id.rl_header, 2);
        sViewsWithIds.put(R.id.rl_footer, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.xrv, 5);
    }

    // Non-zero while bindings are waiting to be executed
    private long mDirtyFlags = -1;

    public BaseListMoreActivityBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseListMoreActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds. For example, rl_footer was put at 3 and rl_header
        // at 2, so bindings[3] becomes footerLayout and bindings[2] becomes headerLayout. If a
        // slot changes in the static block but not here, the wrong view is cast, or a
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalnonix.ui.widget.statelayout.StateLayout) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5]
            );
        // Clears the plain tag that the inflated layout leaves on the root; setRootTag then
        // records this binding on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind requested, so hasPendingBindings returns true until executeBindings
        // first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This write uses the same lock as executeBindings, so an invalidation is either
                // read and cleared by that swap or left pending for the next one.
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
        // Nothing is stored, and true comes back for any id and any value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags as one step under the lock. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the parent is 0, so no observable
        // field is ever registered to change.
        return false;
    }

}
