/*
 * A two-slot mapBindings pass finds the root RelativeLayout and the navigation view of
 * fragment_navi, and a one-bit mask records whether a pass is pending. With no variables and no
 * observed fields, setVariable and onFieldChange do no routing, and only invalidateAll sets a mask
 * bit.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.amap.api.navi.AMapNaviView;
import com.fenvatia.cydjsj.R;

public class FragmentNaviBindingImpl extends FragmentNaviBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray idToIndexMap;
    static {
        idToIndexMap = new android.util.SparseIntArray();
        // navi_view takes slot 1 and the root takes slot 0, so two slots are requested.
        idToIndexMap.put(R.id.navi_view, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentNaviBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, idToIndexMap));
    }
    private FragmentNaviBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (AMapNaviView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the whole mask here, so hasPendingBindings is true from construction
                // until executeBindings clears it.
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
        // Returns true for every id without storing anything.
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
            // Takes and zeroes the mask in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
