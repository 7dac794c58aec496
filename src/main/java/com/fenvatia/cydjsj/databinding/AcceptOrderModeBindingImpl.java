/*
 * Binding class for activity_accept_order_mode. The constructor maps the views with ids once,
 * hands them to the base class and schedules a first pass. The layout has no variables or observed
 * fields, so the dirty flag is the only state: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

/**
 * Finds the title, the indicator and the pager of activity_accept_order_mode by id. Nothing is
 * bound to data.
 */
public class AcceptOrderModeBindingImpl extends AcceptOrderModeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are slots in the bindings array that mapBindings fills; slot 0 holds the
        // LinearLayout kept as mboundView0.
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcceptOrderModeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: slot 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcceptOrderModeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, as nothing observable is bound.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.fenvatia.cydjsj.weight.NoScrollViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag of the slot-0 view; setRootTag below ties the binding to root
        // separately.
        this.mboundView0.setTag(null);
        // Ties this binding to the root, so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has.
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
        // activity_accept_order_mode declares no variables.
        variableSet = false;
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
            // Taking and clearing the flags under the lock is all there is to do; no view depends
            // on data.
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
