/*
 * Concrete binding for frag_register_photo: it maps seven views, passes six to
 * RegisterPhotoBinding and keeps the RelativeLayout root privately. btnFirst, btnSecond and the
 * root are the click targets; the other views are id lookups with no bound values. setViewModel
 * and invalidateAll set bits in a lock-guarded dirty word and request a rebind. executeBindings
 * snapshots and clears that word, reads three commands from the model and passes each one to
 * ClickBindingAdapter.clickCommand.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.photo.RegisterPhotoViewModel;

/**
 * Binds closeCommand to btnFirst, pickCommand to btnSecond and tapCommand to the root.
 */
public class RegisterPhotoBindingImpl extends RegisterPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_handle, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        // Slots 3 to 6 come from these ids; slot 0 is the root and slots 1 and 2 are the two
        // buttons, which are not in this map.
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RegisterPhotoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the two buttons and the four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RegisterPhotoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot: bindings[6] is tv_content and bindings[5] is tv_title, matching
        // the constructor's tvContent-then-tvTitle order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnFirst.setTag(null);
        // Only the buttons and the root have their tags cleared, since they are the views this
        // class binds.
        this.btnSecond.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: construction leaves 0x2, and a setViewModel before the rebind runs
                // makes it 0x3; executeBindings handles both values the same way.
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
        // Id 111 is the one id accepted, and setViewModel passes the same id to
        // notifyPropertyChanged.
        if (111 == variableId) {
            setViewModel((RegisterPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterPhotoViewModel viewModel) {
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
            mDirtyFlags = 0;
        }
        ReplyCommand scanCmd = null;
        RegisterPhotoViewModel viewModel = this.viewModel;
        ReplyCommand selectPicCmd = null;
        ReplyCommand takePhotoCmd = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three locals stay null, and each target receives a null
                // command.
                if (viewModel != null) {
                    // read viewModel.tapCommand
                    scanCmd = viewModel.tapCommand;
                    // read viewModel.pickCommand
                    selectPicCmd = viewModel.pickCommand;
                    // read viewModel.closeCommand
                    takePhotoCmd = viewModel.closeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.btnFirst, takePhotoCmd);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.btnSecond, selectPicCmd);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.mboundView0, scanCmd);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so model field changes never cause a rebind on their own.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
