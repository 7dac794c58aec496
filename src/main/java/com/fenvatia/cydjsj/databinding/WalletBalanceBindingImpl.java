/*
 * Concrete wallet binding that maps a seven-slot view array into its parent class and wires four
 * click commands from the wallet view model. Its dirty bits are 0x1 for the balance bean, 0x2 for
 * the view model and 0x4 for a full invalidation, kept in one long that each method touches under
 * the object's lock. setWalletViewModel sets its bit and schedules a rebind. executeBindings then
 * snapshots the bits, reads the four commands when bit 0x2 or 0x4 is set, and hands each to
 * ClickBindingAdapter.clickCommand. One observable slot, index 0, is tracked through
 * onFieldChange.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.wallet.WalletViewModel;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BalanceBean;

public class WalletBalanceBindingImpl extends ActivityWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 come from view ids. Slot 0 is the root LinearLayout, and slots 1 to 4 are
        // views found through binding tags.
        sViewsWithIds.put(R.id.tv_symbol_rmb, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WalletBalanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WalletBalanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so the base class keeps one observable slot, index 0,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[2]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[3]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the four views that had binding tags and on the root; the views
        // found by id keep theirs.
        this.tvBalanceLabel.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stvRecharge.setTag(null);
        this.stvWithdraw.setTag(null);
        this.stvBankCard.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 152 selects the view model and 105 the balance bean. Any other id returns false, and a
        // value of the wrong type fails its cast.
        if (152 == variableId) {
            setWalletViewModel((com.fenvatia.cydjsj.main.frag.my.wallet.WalletViewModel) variable);
        }
        else if (105 == variableId) {
            setBalanceBean((BalanceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletViewModel(@Nullable WalletViewModel WalletViewModel) {
        this.walletViewModel = WalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 152 as setVariable, so observers of this binding hear about the new
        // model.
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setBalanceBean(@Nullable BalanceBean balanceBean) {
        // Only stores the field; no dirty bit is set here and no rebind is requested.
        this.balanceBean = balanceBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the balance bean; any other slot falls through and reports no change.
            case 0 :
                return onChangeBalanceBean((BalanceBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceBean(BalanceBean BalanceBean, int fieldId) {
        // fieldId 0 is the data binding catch-all id sent when every property of the observable
        // changes. Only that id sets bit 0x1 and returns true, so a single-property notification
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.kelin.mvvmlight.command.ReplyCommand walletViewModelPresentRecordCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand walletViewModelPresentRuleCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand walletViewModelPresentCommand = null;
        // Copied to a local so one pass uses one model throughout.
        com.fenvatia.cydjsj.main.frag.my.wallet.WalletViewModel walletViewModel = this.walletViewModel;
        com.kelin.mvvmlight.command.ReplyCommand walletViewModelIncomeRecordCommand = null;

        // 0x6 tests the view-model bit and the invalidation bit. For example, after the
        // constructor the flags are 0x4; setWalletViewModel ORs in 0x2 to make 0x6, and 0x6 & 0x6
        // is non-zero, so the commands are read. A flags value of 0x1 alone, from
        // onChangeBalanceBean, gives 0x1 & 0x6 = 0 and skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model all four commands stay null, and null is passed to the
                // adapter.
                if (walletViewModel != null) {
                    // read walletViewModel.presentRecordCommand
                    walletViewModelPresentRecordCommand = walletViewModel.presentRecordCommand;
                    // read walletViewModel.presentRuleCommand
                    walletViewModelPresentRuleCommand = walletViewModel.rulesCommand;
                    // read walletViewModel.presentCommand
                    walletViewModelPresentCommand = walletViewModel.withDrawCommand;
                    // read walletViewModel.incomeRecordCommand
                    walletViewModelIncomeRecordCommand = walletViewModel.billCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Wiring as coded: tvBalanceLabel gets withDrawCommand, stvRecharge gets billCommand,
            // stvWithdraw gets presentRecordCommand and stvBankCard gets rulesCommand.
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.tvBalanceLabel, walletViewModelPresentCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvRecharge, walletViewModelIncomeRecordCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvWithdraw, walletViewModelPresentRecordCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvBankCard, walletViewModelPresentRuleCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceBean
        flag 1 (0x2L): walletViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
