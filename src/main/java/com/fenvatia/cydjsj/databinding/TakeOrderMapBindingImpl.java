/*
 * Concrete binding for the take-order map item. The constructor maps four ids plus the root into a
 * 5-slot array and passes the CardView, slide image, map view and slide text to the parent. It
 * then records this binding on the root and schedules a first rebind. No variables are bound, so
 * rebinding only clears the dirty flag.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class TakeOrderMapBindingImpl extends TakeOrderMapBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_slide, 1);
        sViewsWithIds.put(R.id.tv_slide_text, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.textTureMapView, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Every bit is set until invalidateAll in the constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TakeOrderMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TakeOrderMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.amap.api.maps.TextureMapView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so it can
        // later be found from the view.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags here is the whole of a rebind, because no view takes a bound
            // value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
