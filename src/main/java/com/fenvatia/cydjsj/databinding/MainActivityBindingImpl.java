/*
 * Locates the views of activity_main and passes them to MainActivityBinding; the layout has no
 * variables, observed fields or expressions. The id table assigns slots 1 to 7, and mapBindings
 * fills an eight-slot array whose slot 0 is the root LinearLayout. The constructor reads the slots
 * in the parent's field order, then invalidateAll sets the single flag. executeBindings only
 * clears that flag.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

/**
 * Finds the views of activity_main by id. Nothing in the layout is bound to data.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must stay in step with the indexes read in the private constructor.
        // For example, R.id.btn_go_online is slot 6 and feeds btnGoOnline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magic_indicator, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.btn_test, 4);
        sViewsWithIds.put(R.id.ripple_background, 5);
        sViewsWithIds.put(R.id.btn_go_online, 6);
        sViewsWithIds.put(R.id.btn_go_offline, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of sequence to fit the parent's parameter order: bindings[2] goes
        // to banner, bindings[7] to btnGoOffline and bindings[1] to magicIndicator.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (com.zalnonix.ui.view.RippleBackground) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        // The cast to LinearLayout throws ClassCastException if the layout's root is of another
        // type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pending rebind, so hasPendingBindings is true until the next pass.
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
        // Every id is rejected with false.
        boolean variableSet = true;
        // activity_main declares no variables.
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
        // The pass only resets the flag; no view is written.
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
