/*
 * Concrete binding for the phone-change layout that wires two text views to click commands taken
 * from ChangePhoneViewModel. The constructor maps the inflated views into a nine-slot array and
 * hands them to ChangePhoneBinding. It then marks everything dirty and requests a rebind.
 * setViewModel, or setVariable with the matching id, sets a dirty bit and schedules another
 * rebind. executeBindings later reads and clears the bits under the object lock and pushes the
 * model's commands, or nulls, to the two views.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter;
import com.fenvatia.cydjsj.main.frag.my.set.changephone.ChangePhoneViewModel;

public class ChangePhoneBindingImpl extends ChangePhoneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 (value 1) means the view model changed and bit 1 (value 2) means a full invalidation.
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Views with plain ids take slots 3 to 8. Slots 0 to 2 hold the root and the two text
        // views, which mapBindings finds by their binding tags instead.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cl_input, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.et_yzm, 6);
        sViewsWithIds.put(R.id.iv_tip, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
    }

    public ChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvFirst is read from slot 2 and tvSecond from slot 1, so the order of the slots differs
        // from the order of the constructor parameters.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (XEditText) bindings[4], (XEditText) bindings[6], (ImageView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[8], (View) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the views this class updates.
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view-model bit is folded into the full
            // invalidation; the mask of 3 in executeBindings covers both bits.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 111 is the id this binding accepts for its view model. Any other id returns false, which
        // tells the caller that nothing was stored.
        if (111 == variableId) {
            setViewModel((ChangePhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ReplyCommand replyCommand;
        ReplyCommand sendCodeCommand;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under one lock means a concurrent setViewModel either lands in
            // this snapshot or leaves a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        ChangePhoneViewModel ViewModel = this.viewModel;
        // For example, after construction and one setViewModel the snapshot is 2 | 1 = 3, so both
        // commands are read. With a null view model, both stay null but are still passed to the
        // adapter below.
        if ((3 & dirtyFlags) == 0 || ViewModel == null) {
            replyCommand = null;
            sendCodeCommand = null;
        } else {
            sendCodeCommand = ViewModel.sendCodeCommand;
            replyCommand = ViewModel.submitCommand;
        }
        // tvFirst receives submitCommand and tvSecond receives sendCodeCommand.
        if ((dirtyFlags & 3) != 0) {
            ClickBindingAdapter.clickCommand(this.tvFirst, replyCommand);
            ClickBindingAdapter.clickCommand(this.tvSecond, sendCodeCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // triggers a rebind.
        return false;
    }
}
