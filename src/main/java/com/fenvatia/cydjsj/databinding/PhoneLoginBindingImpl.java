/*
 * Finds the login screen's views and keeps a single dirty-flag word for rebinds. The public
 * constructor calls mapBindings over the root view with the id table below. The private
 * constructor casts slots 1 to 9 into the superclass fields and keeps slot 0 as the
 * ConstraintLayout root. It then calls invalidateAll. setVariable accepts only id 80 and stores
 * the view model. onFieldChange observes nothing, so only invalidateAll sets flags and only
 * executeBindings clears them.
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
import com.fenvatia.cydjsj.login.LoginViewModel;

public class PhoneLoginBindingImpl extends PhoneLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array; for example, R.id.btn_login is slot 8
        // and R.id.tv_policy is slot 9.
        sViewsWithIds.put(R.id.gl_left, 1);
        sViewsWithIds.put(R.id.gl_right, 2);
        sViewsWithIds.put(R.id.tv_tip_title, 3);
        sViewsWithIds.put(R.id.tv_tip_subtitle, 4);
        sViewsWithIds.put(R.id.tv_86, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.btn_login, 8);
        sViewsWithIds.put(R.id.tv_policy, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is one slot for the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The next argument, bindings[8], becomes
        // btnLogin because the superclass takes views in its own parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (XEditText) bindings[6]
                , (Guideline) bindings[1]
                , (Guideline) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2 and schedules a rebind, so
        // hasPendingBindings is true right after construction.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves loginVm unchanged.
        if (80 == variableId) {
            setLoginvm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginvm(@Nullable LoginViewModel loginVm) {
        this.loginVm = loginVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed local fields whose changes could dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the same lock that invalidateAll uses, so a
            // concurrent invalidation is either seen now or kept for later.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
