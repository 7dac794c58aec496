/*
 * Turns an inflated info_window_take_order tree into its binding. mapBindings fills a four-slot
 * array: the root LinearLayout goes in slot 0 and the three views found by id go in slots 1 to 3.
 * The constructor casts those slots into the parent's fields and marks the binding dirty once.
 * executeBindings only clears that flag, because the layout binds no data.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

/**
 * Finds the views of info_window_take_order by id. Nothing is bound to data.
 */
public class InfoWindowTakeOrderBindingImpl extends InfoWindowTakeOrderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered from 1, because slot 0 belongs to the root. The constructor reads
        // these indices, so renumbering here means changing the casts too.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_marker, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InfoWindowTakeOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InfoWindowTakeOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order. ivIcon is slot 1, ivMarker is
        // slot 3 and tvTitle is slot 2, so iv_marker's slot goes second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so later lookups on it return this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 is "everything dirty".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags can be pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always ends false, because the layout has no variables.
        boolean variableSet = true;
        // info_window_take_order declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock that invalidateAll uses keeps a later
            // invalidation pending instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
