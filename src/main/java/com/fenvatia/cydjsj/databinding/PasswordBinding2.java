/*
 * Concrete PasswordBinding for a layout whose root is a ConstraintLayout. mapBindings fills eight
 * slots: the root at 0 and the seven ids in sViewsWithIds at 1 to 7, which the private constructor
 * casts and passes to the superclass. setVariable accepts one id and hands the value to setPwdvm,
 * which only stores it in pwdVm. The dirty flags are set by invalidateAll and cleared by
 * executeBindings, and no view is written in between.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.login.password.PwdPresenter;

public class PasswordBinding2 extends PasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root. The ids here fill slots 1 to 7 in the order the
        // constructor reads them.
        sViewsWithIds.put(R.id.gl_left, 1);
        sViewsWithIds.put(R.id.gl_right, 2);
        sViewsWithIds.put(R.id.tv_tip_title, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.tv_forget_pwd, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
        sViewsWithIds.put(R.id.tv_policy, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root plus seven mapped ids. The count must change together with
        // sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private PasswordBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The argument order follows the superclass constructor, not slot order. For example, slot
        // 5 (tv_forget_pwd) goes first and slot 6 (btn_next) last, cast to TextView.
        super(bindingComponent, view, 0
                , (TextView) objects[5]
                , (XEditText) objects[4]
                , (Guideline) objects[1]
                , (Guideline) objects[2]
                , (TextView) objects[7]
                , (TextView) objects[3]
                , (TextView) objects[6]
        );
        // The root comes from slot 0. Its binding tag is cleared once the mapping is done.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only flag this binding ever writes.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 131 is the only variable id accepted. Any other id returns false and stores nothing.
        if (131 == variableId) {
            setPwdvm((PwdPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPwdvm(@Nullable PwdPresenter pwdvm) {
        // Only assigns the field: no dirty bit, notification or rebind request follows, so nothing
        // on screen reacts to the new value.
        this.pwdVm = pwdvm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, which makes hasPendingBindings false. No view
        // is updated.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

}
