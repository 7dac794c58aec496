/*
 * Concrete withdraw binding that collects the screen's views into a 24-slot array, hands them to
 * the parent constructor, and keeps the click handlers of two views in step with the view model.
 * setTiXianVM stores the model and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * takes a snapshot of these bits under the object's lock and, when either bit is set, reads
 * chooseBankCommand and submitCommand from the model and passes them to
 * ClickBindingAdapter.clickCommand. No observable fields are tracked, so only a new setTiXianVM
 * call or an invalidation makes the commands get read again.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 23 come from view ids. Slots 0, 1 and 2 hold the root, clAccount and
        // tvSubmit, which mapBindings finds through their binding tags rather than through ids.
        sViewsWithIds.put(R.id.gl_left, 3);
        sViewsWithIds.put(R.id.gl_right, 4);
        sViewsWithIds.put(R.id.tv_name_key, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.tv_tip_big, 8);
        sViewsWithIds.put(R.id.tv_tip_small, 9);
        sViewsWithIds.put(R.id.v_line2, 10);
        sViewsWithIds.put(R.id.et_card_no, 11);
        sViewsWithIds.put(R.id.v_line4, 12);
        sViewsWithIds.put(R.id.cl_bank_info, 13);
        sViewsWithIds.put(R.id.v_center, 14);
        sViewsWithIds.put(R.id.tv_bank_name, 15);
        sViewsWithIds.put(R.id.et_sub_bank, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.v_line3, 18);
        sViewsWithIds.put(R.id.cl_input_money, 19);
        sViewsWithIds.put(R.id.tv_symbol_rmb, 20);
        sViewsWithIds.put(R.id.et_withdraw_money, 21);
        sViewsWithIds.put(R.id.tv_tip_input_max_money, 22);
        sViewsWithIds.put(R.id.tv_withdraw_all_money, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivityWithdrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot index, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (com.xw.repo.XEditText) bindings[11]
            , (com.xw.repo.XEditText) bindings[16]
            , (com.xw.repo.XEditText) bindings[21]
            , (android.support.constraint.Guideline) bindings[3]
            , (android.support.constraint.Guideline) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            );
        // Only the three views found through binding tags have their tags cleared; views found by
        // id keep the tag the layout gave them.
        this.clAccount.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, so the click handlers are set even if no
        // model is ever supplied; in that case both commands are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation replaces any pending bits,
                // because 0x2 alone already passes the 0x3 test in executeBindings.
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
        // 74 is the id this binding uses for tiXianVM, the same number setTiXianVM passes to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (74 == variableId) {
            setTiXianVM((com.fenvatia.cydjsj.main.frag.my.wallet.withdraw.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTiXianVM(@Nullable com.fenvatia.cydjsj.main.frag.my.wallet.withdraw.WithDrawViewModel TiXianVM) {
        // The field is written before the flag is set, so the pass that the rebind triggers reads
        // the new model.
        this.tiXianVM = TiXianVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding, as an Observable, that variable 74 changed.
        notifyPropertyChanged(74);
        super.requestRebind();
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
        // Copied to a local so the whole pass uses one model even if setTiXianVM runs again
        // meanwhile.
        com.fenvatia.cydjsj.main.frag.my.wallet.withdraw.WithDrawViewModel tiXianVM = this.tiXianVM;
        com.kelin.mvvmlight.command.ReplyCommand tiXianVMTiXianRYCZCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand tiXianVMClickWithdrawCommand = null;

        // 0x3 covers both bits. For example, after the constructor the flags are 0x2; setTiXianVM
        // ORs in 0x1 to make 0x3, so the next pass gets a non-zero result and reads both commands.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, both commands stay null and null is what reaches the adapter.
                if (tiXianVM != null) {
                    // read tiXianVM.chooseBankCommand
                    tiXianVMTiXianRYCZCommand = tiXianVM.chooseBankCommand;
                    // read tiXianVM.submitCommand
                    tiXianVMClickWithdrawCommand = tiXianVM.submitCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // clAccount receives chooseBankCommand and tvSubmit receives submitCommand.
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.clAccount, tiXianVMTiXianRYCZCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.tvSubmit, tiXianVMClickWithdrawCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tiXianVM
        flag 1 (0x2L): null
    flag mapping end*/
}
