/*
 * Makes the concrete binding for activity_verification_code. mapBindings fills a four-slot array
 * with the root and the three views found by id, and the parent receives them. The constructor
 * then marks everything dirty and requests a rebind. The view model reaches mViewmodel through
 * setVariable or setViewmodel and is only stored; executeBindings clears the dirty flags and
 * updates no view.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.login.password.VerificationCodeViewModel;

/**
 * Finds the views of activity_verification_code by id and holds the viewmodel variable, which no
 * expression reads.
 */
public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_tips, 1);
        sViewsWithIds.put(R.id.edit_security_code, 2);
        // Slot 0 is the root, so these ids occupy slots 1 to 3. The array sized in the constructor
        // must cover the highest slot.
        sViewsWithIds.put(R.id.tv_get_ver_code, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVerificationCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 2 to editSecurityCode, 3 to tvGetVerCode and 1 to
        // tvPhoneTips. This follows the parent's parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (com.fenvatia.cydjsj.weight.SecurityCodeView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Any nonzero value makes hasPendingBindings report true
                // until executeBindings runs.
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
        // 96 is the id for viewmodel here. Other ids return false and change nothing.
        if (96 == variableId) {
            setViewmodel((VerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable VerificationCodeViewModel Viewmodel) {
        // No dirty bit is set and no rebind follows, so hasPendingBindings stays as it was.
        this.mViewmodel = Viewmodel;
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
