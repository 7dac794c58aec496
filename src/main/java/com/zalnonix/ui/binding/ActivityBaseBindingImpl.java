/*
 * Finds the views of activity_base and tracks whether a rebind is pending with a single dirty bit.
 * The public constructor has mapBindings collect the views into a four-slot array, and the private
 * one casts each slot into the parent's fields. invalidateAll sets the bit and requests a rebind,
 * and executeBindings only clears it, because nothing here updates a view from data.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalnonix.ui.R;
import com.zalnonix.ui.widget.statelayout.StateLayout;

public class ActivityBaseBindingImpl extends ActivityBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table maps each view id to an array slot. Slot 0 is kept for the root, so tb_base
        // lands in slot 1 and is cast to Toolbar below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_base, 1);
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
    }

    public ActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (StateLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        // The root's tag is cleared, and then setRootTag links the root view to this binding
        // object.
        this.rootLayout.setTag(null);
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
            // The flags are taken and zeroed under the same lock that invalidateAll uses, and no
            // view is touched afterwards. The field starts with every bit set, and the
            // constructor's invalidateAll narrows it to 0x1.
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
