/*
 * Concrete binding for activity_set_pwd in which every child view is found by id and none carries
 * a binding expression. The constructor takes the nine views from slots 1 to 9 of the mapBindings
 * array, clears only the root's tag and schedules a pass. setSetpwdViewModel only stores the model
 * and executeBindings only clears the dirty flags, so this binding never pushes model data into
 * the views.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.login.password.SetPwdViewModel;

public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its own slot from 1 to 9; slot 0 is the root.
        sViewsWithIds.put(R.id.gl_left, 1);
        sViewsWithIds.put(R.id.gl_right, 2);
        sViewsWithIds.put(R.id.tv_tip_title, 3);
        sViewsWithIds.put(R.id.tv_tip_subtitle, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.iv_show_pwd, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.tv_policy, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;

    public ActivitySetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: btnConfirm comes from
        // slot 8, etPwd from slot 5, the two guidelines from slots 1 and 2, and vLine from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (AppCompatEditText) bindings[5]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 so that hasPendingBindings reports true until executeBindings clears
                // it; nothing else reads the bit.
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
        // 154 is the only id accepted; any other id returns false.
        if (154 == variableId) {
            setSetpwdViewModel((SetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetpwdViewModel(@Nullable SetPwdViewModel setpwdViewModel) {
        // No dirty bit, notifyPropertyChanged call or rebind request follows, so setting the model
        // has no effect on the views.
        this.setpwdViewModel = setpwdViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and zeroed under the lock but never used, because no view here
            // depends on the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this always reports no
        // change.
        return false;
    }

    // bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
