/*
 * Tracks only the root RelativeLayout of header_register_type, taken from a one-slot mapBindings
 * pass, and a one-bit dirty mask records whether a pass is pending. There are no variables or
 * observed fields, so setVariable and onFieldChange route nothing.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class HeaderRegisterTypeBindingImpl extends HeaderRegisterTypeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray idToIndexMap;
    static {
        // No ids need lookup, so the map is null and mapBindings fills only slot 0 with the root.
        idToIndexMap = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HeaderRegisterTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, idToIndexMap));
    }
    private HeaderRegisterTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag and records this binding on it with setRootTag before the first
        // invalidateAll.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stays set, and hasPendingBindings stays true, until executeBindings
                // zeroes the mask.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
