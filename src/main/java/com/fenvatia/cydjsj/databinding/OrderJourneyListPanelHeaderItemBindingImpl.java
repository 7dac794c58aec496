/*
 * Concrete binding for orderjourneylist_panel_header_item, which has no variables and no
 * observable fields. The constructor calls mapBindings to find the root and eight id-tagged views
 * into a nine-slot array, then hands them to the parent constructor. A single dirty bit is kept:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it, without
 * writing anything to a view.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class OrderJourneyListPanelHeaderItemBindingImpl extends OrderJourneyListPanelHeaderItemBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // eight ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_sort_rule,1);
        sViewsWithIds.put(R.id.v_line,2);
        sViewsWithIds.put(R.id.ll_add_passenger,3);
        sViewsWithIds.put(R.id.iv_add_passenger,4);
        sViewsWithIds.put(R.id.tv_add_passenger,5);
        sViewsWithIds.put(R.id.ll_start_journey,6);
        sViewsWithIds.put(R.id.iv_start_journey,7);
        sViewsWithIds.put(R.id.tv_start_journey,8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OrderJourneyListPanelHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root plus eight ids. The array size must grow if an id is
        // added to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderJourneyListPanelHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order; for
        // example ivAddPassenger comes from bindings[4] and vLine from bindings[2].
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so it can
        // be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so one flag stands for the whole binding being stale.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so hasPendingBindings returns false
        // afterwards; no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
