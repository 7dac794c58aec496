/*
 * Binds a layout whose root is a LinearLayout holding an indicator and a view pager, and reuses
 * the two view fields that ActivityNearbyDriverBinding declares. The public constructor maps the
 * root's view tree into a three-slot array. The private constructor hands slots 1 and 2 to the
 * parent as magicIndicator and viewPager, then marks the binding dirty. Dirty state is one long
 * guarded by this object's monitor: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings takes and clears it.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class ActivityAcceptOrderModeBinding extends ActivityNearbyDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 is kept for the root
     * view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id lands in bindings[1], which the private constructor passes on as
        // magicIndicator.
        sViewsWithIds.put(R.id.accept_order_mode_indicator, 1);
        sViewsWithIds.put(R.id.vp_content, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAcceptOrderModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length: the root in slot 0 plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAcceptOrderModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable variables are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
                , (com.fenvatia.cydjsj.weight.NoScrollViewPager) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags is all ones at this point
        // until invalidateAll overwrites it with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any bits already set with this single bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables belong to this layout, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen under one lock, so a bit set by another thread cannot
            // slip in between them and be cleared unseen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
