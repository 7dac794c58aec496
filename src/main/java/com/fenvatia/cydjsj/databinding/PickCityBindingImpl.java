/*
 * Finds the city picker's four views under a LinearLayout root and keeps one flag bit for pending
 * rebinds. The constructor calls mapBindings, casts the slots into the superclass fields, clears
 * the root's tag, and calls invalidateAll. No variables or observed fields exist here, so once
 * construction is done, the flag changes only through invalidateAll and executeBindings.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class PickCityBindingImpl extends PickCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, so R.id.cityIndexLayout, at slot 3, becomes
        // cityIndexLayout.
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.cityIndexLayout, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PickCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root slot plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PickCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the index layout first even though it sits in slot 3.
        super(bindingComponent, root, 0
                , (IndexableLayout) bindings[3]
                , (XEditText) bindings[2]
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[4]
        );
        // Slot 0 must be the LinearLayout root of activity_pick_city for this cast to succeed.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0x1 makes hasPendingBindings true until the next executeBindings.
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
        // Nothing is observed, so no field change makes this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns true, and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag under the shared lock, which ends the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL; /* flag mapping
        flag 0 (0x1L) : null
    flag mapping end*/

}
