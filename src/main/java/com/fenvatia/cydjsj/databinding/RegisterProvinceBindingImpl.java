/*
 * Concrete binding for frag_register_province with a LinearLayout root. mapBindings fills three
 * slots: the CardView and XRecyclerView go to RegisterProvinceBinding, and the root is kept as the
 * only click target. A dirty word guarded by the object's lock records a presenter change (0x1) or
 * a full invalidation (0x2), and construction sets 0x2 and requests a rebind. executeBindings
 * clears the word, reads backCommand from the presenter and passes it to
 * ClickBindingAdapter.clickCommand on the root.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.province.RegisterProvincePresenter;

/**
 * Binds the viewModel's backCommand as the root's click command. cvColor and xrv are
 * only exposed.
 */
public class RegisterProvinceBindingImpl extends RegisterProvinceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_color, 1);
        // cv_color and xrv fill slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.xrv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RegisterProvinceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegisterProvinceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind happens with no presenter set, so the root gets a null command until
        // setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 111 is handled; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (111 == variableId) {
            setViewModel((RegisterProvincePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterProvincePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel that runs during binding leaves its
            // bit set for the next pass.
            mDirtyFlags = 0;
        }
        ReplyCommand changeProvince = null;
        RegisterProvincePresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // The local changeProvince holds backCommand; it stays null when the presenter is
                // null.
                if (viewModel != null) {
                    // read viewModel.backCommand
                    changeProvince = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.mboundView0, changeProvince);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
