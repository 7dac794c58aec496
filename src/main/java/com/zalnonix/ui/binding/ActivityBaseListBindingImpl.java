/*
 * Locates the four views of activity_base_list and keeps one dirty bit for rebinding. The public
 * constructor has mapBindings fill a four-slot array from the root and the id table, and the
 * private constructor hands the cast views to the parent. Nothing is observed, so executeBindings
 * only reads and clears the flags.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.zalnonix.ui.R;
import com.zalnonix.ui.widget.statelayout.StateLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityBaseListBindingImpl extends ActivityBaseListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root CoordinatorLayout keeps slot 0, so tb_base, state_layout and xrv take slots 1,
        // 2 and 3, matching the casts below.
        sViewsWithIds.put(R.id.tb_base, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.xrv, 3);
    }

    public ActivityBaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (StateLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (XRecyclerView) bindings[3]
            );
        // The root's tag is cleared before setRootTag links the root view to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings true until executeBindings resets the field to
                // 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The field starts with every bit set until the constructor's invalidateAll lowers it
            // to 0x1, and the flags are zeroed here without updating any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
