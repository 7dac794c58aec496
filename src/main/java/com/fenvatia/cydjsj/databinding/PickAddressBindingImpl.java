/*
 * Finds the address picker's views from a LinearLayout root and tracks rebinds with one flag bit.
 * The public constructor calls mapBindings with the id table. The private constructor casts slots
 * 1 to 6 into the superclass fields, clears the root's tag, and calls invalidateAll. No variables
 * or observed fields exist here: setVariable stores nothing, and onFieldChange never marks
 * anything dirty. executeBindings only resets the flag word.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;

public class PickAddressBindingImpl extends PickAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the casts below; for example, R.id.et_search is slot 5 and
        // becomes etSearch.
        sViewsWithIds.put(R.id.cl_pick_city, 1);
        sViewsWithIds.put(R.id.tv_city_name, 2);
        sViewsWithIds.put(R.id.iv_city_drop, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.recyerView, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PickAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 counts the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PickAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout has no observable data.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (XEditText) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[2]
        );
        // Slot 0 is cast to LinearLayout, so the layout's root element must be a LinearLayout or
        // this cast fails.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses, and it marks a full rebind as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The lock pairs with invalidateAll and hasPendingBindings, so the flag is never
            // half-updated between threads.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL; /* flag mapping
        flag 0 (0x1L) : null
    flag mapping end*/

}
