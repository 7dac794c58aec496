/*
 * Builds the concrete binding for item_empty by mapping only the root view into slot 0 and tagging
 * it with this binding. With nothing to bind, the dirty-flag cycle holds a single bit that
 * executeBindings clears. setVariable rejects every id, and onFieldChange ignores every change.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

/**
 * Binding of the spacer row item_empty; it only tags its root.
 */
public class ItemEmptyBindingImpl extends ItemEmptyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id'd views, so mapBindings only fills slot 0 with the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemEmptyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 1, just the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemEmptyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No child views and no observed fields are passed up.
        super(bindingComponent, root, 0
            );
        // The root is typed as a plain View, so any view type at the layout root fits this cast.
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind reuses it.
        setRootTag(root);
        // Raises the single flag and replaces the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only flag in the mapping.
                mDirtyFlags = 0x1L;
        }
        // A pass is scheduled, though it has nothing to set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock their writers use.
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
        // item_empty declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, so notifications never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared atomically, and no view update follows.
        synchronized(this) {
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
