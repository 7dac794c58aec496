/*
 * Concrete binding for activity_select_city: it finds three id'd views plus the root LinearLayout
 * and hands them to the parent. sViewsWithIds sets the slot order icon 1, search field 2, list 3,
 * which the private constructor reorders to match the parent's parameters. The layout binds no
 * expressions, so executeBindings only takes and clears mDirtyFlags, and setViewModel just stores
 * the presenter.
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

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.citylocation.locationcity.SelectLocationCityPresenter;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads, so a change here needs
        // the matching change there.
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.indexLayout, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so bindings report as pending until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root plus the three listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the parent expects the search field first, even though the
        // icon holds slot 1.
        super(bindingComponent, root, 0
            , (XEditText) bindings[2]
            , (IndexableLayout) bindings[3]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Frees the root's lookup tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with the full-rebind bit.
            mDirtyFlags = 0x2L;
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
        // Only id 111 is applied; other ids return false.
        if (111 == variableId) {
            setViewModel((SelectLocationCityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectLocationCityPresenter viewModel) {
        // Requests no rebind, since no view depends on the presenter.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a request that arrives mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
