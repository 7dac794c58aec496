/*
 * Binds an AdviceViewModel to the advice layout. setAdVM stores the model and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings, scheduled by requestRebind, passes the model's
 * submitCommand to ClickBindingAdapter.clickCommand on tvCount. mDirtyFlags is shared by the
 * setters and the binding pass, and both read and write it only under this object's lock.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter;
import com.fenvatia.cydjsj.main.frag.my.set.advice.AdviceViewModel;

public class AdviceBindingImpl extends ActivityAdviceBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.et_advice, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public AdviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, slots 2 and 3 come from
        // sViewsWithIds, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views; setRootTag
        // then attaches this binding to root.
        this.rootLayout.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first binding pass
        // runs.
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
            // Any other id returns false, meaning the variable is not part of this layout.
            if (45 == variableId) {
                setAdVM((AdviceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdVM(@Nullable AdviceViewModel AdVM) {
        this.mAdVM = AdVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so edits inside the view model do not trigger a rebind;
        // only a new setAdVM call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass marks bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdviceViewModel adVM = mAdVM;
        com.kelin.mvvmlight.command.ReplyCommand adVMSubmitCommand = null;

        // For example, setAdVM gives 0x1 & 0x3 = 0x1, so the command is rebound; a null model
        // leaves the command null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (adVM != null) {
                    // read adVM.submitCommand
                    adVMSubmitCommand = adVM.submitCommand;
                }


                // read ClickBindingAdapter.clickCommand(textView, adVM.submitCommand)
                ClickBindingAdapter.clickCommand(this.tvCount, adVMSubmitCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adVM
        flag 1 (0x2L): null
    flag mapping end*/
}
