/*
 * Locates the views of activity_base_collapsing and keeps a one-bit dirty state for rebinding. The
 * public constructor has mapBindings fill a seven-slot array, with slot 0 holding the
 * CoordinatorLayout root and slots 1 to 6 holding the views listed in the id table. The private
 * constructor casts each slot into the parent's fields. No data variable is observed, so
 * executeBindings just takes and clears the flags.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalnonix.ui.R;
import com.zalnonix.ui.widget.statelayout.StateLayout;

public class ActivityBaseCollapsingBindingImpl extends ActivityBaseCollapsingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered by this table: rl_collapse goes to slot 3 and rl_content to slot 6,
        // which is how the two RelativeLayouts are told apart in the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.rl_collapse, 3);
        sViewsWithIds.put(R.id.tb_base, 4);
        sViewsWithIds.put(R.id.state_layout, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
    }

    public ActivityBaseCollapsingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one slot for the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBaseCollapsingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (StateLayout) bindings[5]
            , (Toolbar) bindings[4]
            );
        // The root's tag is cleared and then set by setRootTag, so the view maps back to this
        // binding.
        this.coordinatorLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags start with all bits set, and the constructor's invalidateAll replaces them
            // with 0x1. hasPendingBindings reports that bit as pending until this point zeroes it.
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
