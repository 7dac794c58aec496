/*
 * Concrete binding for frag_register_date whose root is a RelativeLayout. It maps six views, hands
 * the three id-tagged ones to RegisterDateBinding, and keeps the root and the two TextViews at
 * slots 1 and 2 as private fields. State lives in one dirty-flag word guarded by the object's
 * lock: bit 0x1 marks a model change and 0x2 marks a full invalidation. Construction ends with
 * invalidateAll, so a first rebind happens even before any model is set. Because onFieldChange
 * always returns false, changes inside the model do not trigger rebinding.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.date.RegisterDateViewModel;

/**
 * Binds three click commands of RegisterDateViewModel: tapCommand on the root,
 * confirmCommand on mboundView1 and closeCommand on mboundView2.
 */
public class RegisterDateBindingImpl extends RegisterDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        // ll_bottom, iv_pic and tv_content take slots 3 to 5; slots 0 to 2 are the root and the
        // two bound TextViews, which are not in this map.
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RegisterDateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegisterDateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings binds all three click targets, with
        // null commands when no model has been set.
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
            // True whenever any bit is set, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 111 is the only one accepted and is the same id setViewModel passes to
        // notifyPropertyChanged.
        if (111 == variableId) {
            setViewModel((RegisterDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterDateViewModel viewModel) {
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
            // Copying and clearing under the lock means a setViewModel that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        ReplyCommand chooseCarTypeCmd = null;
        RegisterDateViewModel viewModel = this.viewModel;
        ReplyCommand backCmd = null;
        ReplyCommand changeCarTypeCmd = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves chooseCarTypeCmd, backCmd and changeCarTypeCmd null, so each
                // of the three views is bound with null.
                if (viewModel != null) {
                    // read viewModel.tapCommand
                    chooseCarTypeCmd = viewModel.tapCommand;
                    // read viewModel.closeCommand
                    backCmd = viewModel.closeCommand;
                    // read viewModel.confirmCommand
                    changeCarTypeCmd = viewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.mboundView0, chooseCarTypeCmd);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.mboundView1, changeCarTypeCmd);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.mboundView2, backCmd);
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
