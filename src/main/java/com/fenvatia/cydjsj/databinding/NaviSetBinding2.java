/*
 * Concrete binding for a navigation settings layout whose root is a LinearLayout. The public
 * constructor maps 11 slots. The private one casts the two radio groups, five radio buttons and
 * three SuperTextViews into the NaviSetBinding constructor and keeps the root itself. One
 * variable, the NaviSetPresenter, can be set by id through setVariable. mDirtyFlags is guarded by
 * this object's monitor: invalidateAll sets it and executeBindings takes and clears it.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.set.naviset.NaviSetPresenter;

public class NaviSetBinding2 extends NaviSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are what the private constructor casts; for example, rt11 goes to 3, and
        // bindings[3] is the first RadioButton argument.
        sViewsWithIds.put(R.id.stv_head_direction, 1);
        sViewsWithIds.put(R.id.radioGroup1, 2);
        sViewsWithIds.put(R.id.rt11, 3);
        sViewsWithIds.put(R.id.rt12, 4);
        sViewsWithIds.put(R.id.stv_daynight_pattern, 5);
        sViewsWithIds.put(R.id.radioGroup2, 6);
        sViewsWithIds.put(R.id.rt21, 7);
        sViewsWithIds.put(R.id.rt22, 8);
        sViewsWithIds.put(R.id.rt23, 9);
        sViewsWithIds.put(R.id.stv_start_road_condition, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NaviSetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot 0 plus the 10 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NaviSetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of NaviSetBinding's parameters, not slot order: groups 2 and
        // 6, buttons 3, 4, 7, 8, 9, then SuperTextViews 5, 1, 10.
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[2]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[9]
                , (com.zalnonix.ui.widget.text.SuperTextView) bindings[5]
                , (com.zalnonix.ui.widget.text.SuperTextView) bindings[1]
                , (com.zalnonix.ui.widget.text.SuperTextView) bindings[10]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initialiser has already set all ones; this replaces that with 0x2 and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 85 is recognised; a value that is not a NaviSetPresenter throws
        // ClassCastException, and any other id returns false.
        if (85 == variableId) {
            setNaviSetModel((NaviSetPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNaviSetModel(@Nullable NaviSetPresenter NaviSetModel) {
        // Only stores the presenter in the naviSetModel field that NaviSetBinding declares; no
        // dirty bit is set here.
        this.naviSetModel = NaviSetModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under one lock, so bits set concurrently
            // afterwards survive to the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the parent means there are no observable fields, so every call returns
        // false.
        return false;
    }
}
