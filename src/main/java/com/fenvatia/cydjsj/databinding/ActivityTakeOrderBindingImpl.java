/*
 * Creates the concrete binding for activity_take_order. mapBindings fills a six-slot array with
 * the root plus five views found by id, the parent receives the views, and the binding is marked
 * dirty and a rebind is requested. A presenter passed through setVariable or setViewModel is only
 * kept in mViewModel. executeBindings touches no view and only clears the dirty flags.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.order.take.TakeOrderPresenter;

/**
 * Finds the views of activity_take_order by id and holds the viewModel variable. No expression
 * reads the presenter, so setting it schedules no rebind.
 */
public class ActivityTakeOrderBindingImpl extends ActivityTakeOrderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.layout_take_order, 2);
        sViewsWithIds.put(R.id.ripple_layout, 3);
        sViewsWithIds.put(R.id.tv_take_order, 4);
        sViewsWithIds.put(R.id.tv_countdown, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTakeOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 is the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTakeOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by their sViewsWithIds numbers, while the parameters run in field order.
        // For example, tvCountdown comes from slot 5 and tvTakeOrder from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.zalnonix.ui.view.RippleBackground) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root view; its tag is cleared before setRootTag stores the binding on it.
        this.mboundView0.setTag(null);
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
        // 111 is the id this binding accepts for viewModel. Any other id is left unset and
        // reported with false, so the caller can tell the variable did not apply.
        if (111 == variableId) {
            setViewModel((TakeOrderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TakeOrderPresenter ViewModel) {
        this.mViewModel = ViewModel;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
