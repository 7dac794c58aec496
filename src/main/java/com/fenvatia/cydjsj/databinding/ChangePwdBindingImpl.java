/*
 * Wires the password-change layout to its model. The constructor finds the views, marks everything
 * dirty and requests a rebind, and setChangePwdModel sets the model bit. executeBindings later
 * reads the dirty bits under a lock and hands the model's submitCommand to the confirm button. The
 * model is not registered as an observable, so only replacing it or calling invalidateAll starts a
 * new pass.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.set.changephone.ChangePwdViewModel;

public class ChangePwdBindingImpl extends ChangePwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills: slot 0 is the root, slot 1 the
     * confirm button found by its binding tag, and slots 2 to 7 the id views listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_input, 2);
        sViewsWithIds.put(R.id.et_old_pwd, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.et_new_pwd, 5);
        sViewsWithIds.put(R.id.iv_tip, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ChangePwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the indices 0 to 7 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (com.xw.repo.XEditText) bindings[5]
            , (com.xw.repo.XEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (View) bindings[4]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to locate these views once they have been mapped.
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // 失效所有
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing it in makes the pending pass a full refresh,
                // because 0x2 falls inside the 0x3 mask that executeBindings checks.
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
        // Id 33 is the same id that setChangePwdModel sends with notifyPropertyChanged; any other
        // id returns false, so callers know the value was not consumed.
        if (33 == variableId) {
            setChangePwdModel((ChangePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePwdModel(@Nullable ChangePwdViewModel ChangePwdModel) {
        // There is no updateRegistration call, so changes inside the model never reach
        // onFieldChange; only a new call to this setter triggers a rebind.
        this.changePwdModel = ChangePwdModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePwdViewModel changePwdModel = this.changePwdModel;
        com.kelin.mvvmlight.command.ReplyCommand submitCommandChangePwdModel = null;

        // Mask 0x3 fires on either a new model or a full invalidation; with a null model the
        // button receives a null command.
        if ((dirtyFlags & 0x3L) != 0) {



                if (changePwdModel != null) {
                    // read changePwdModel.submitCommand
                    submitCommandChangePwdModel = changePwdModel.submitCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.confirmButton, submitCommandChangePwdModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePwdModel
        flag 1 (0x2L): null
    flag mapping end*/
}
