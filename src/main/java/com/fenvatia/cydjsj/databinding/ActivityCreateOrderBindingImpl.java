/*
 * Concrete binding for activity_createorder with no variables and no observed fields. The
 * constructor maps a three-slot array, passes slots 1 and 2 to the indicator and pager fields and
 * keeps slot 0 as the root LinearLayout; the rest is the data binding runtime's dirty-flag
 * bookkeeping.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvatia.cydjsj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCreateOrderBindingImpl extends ActivityCreateOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These indexes must match the constructor casts: accept_order_mode_indicator lands in
        // slot 1, vp_content in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accept_order_mode_indicator, 1);
        sViewsWithIds.put(R.id.vp_content, 2);
    }
    /**
     * All bits set at start, so a pending bind is reported before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout linearRoot;

    public ActivityCreateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        // Stores this binding on the root view once its layout tag is cleared.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and reset inside the lock so a later invalidation starts a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
