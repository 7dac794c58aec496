/*
 * Binds a layout holding a refresh container and a RecyclerView as a subclass of
 * MainFragmentBinding. Construction fills a three-slot array with mapBindings, passes the list and
 * refresh views to the parent, tags the root and flags a first pass. It declares no variables, so
 * setVariable and onFieldChange do no routing, and the dirty mask holds a single bit.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvatia.cydjsj.R;

public class FragmentRefreshRecyclerBindingImpl extends MainFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray idToIndexMap;
    static {
        idToIndexMap = new android.util.SparseIntArray();
        // refreshLayout maps to slot 1 and recyerView to slot 2; slot 0 is the root
        // ConstraintLayout.
        idToIndexMap.put(R.id.refreshLayout, 1);
        idToIndexMap.put(R.id.recyerView, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public FragmentRefreshRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, idToIndexMap));
    }
    private FragmentRefreshRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the argument order for the MainFragmentBinding constructor: bindings[2],
        // the RecyclerView, comes before bindings[1], the SmartRefreshLayout. The 0 is the
        // observed-field count.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only mask bit; it is set here, read by hasPendingBindings and
                // cleared by executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports true for any id and stores nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the mask under the same lock that invalidateAll uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
