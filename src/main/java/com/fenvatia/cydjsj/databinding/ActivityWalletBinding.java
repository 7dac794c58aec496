/*
 * Gives typed access to the wallet screen's balance texts and its recharge, withdraw and bank card
 * rows, and holds two variables: walletViewModel and balanceBean. The getters return the stored
 * fields, which are null until set. The setters are abstract, so whether setting one updates the
 * views is up to the subclass. The inflate overloads and bind all resolve through DataBindingUtil
 * or ViewDataBinding with R.layout.activity_wallet, supplying the default DataBindingComponent
 * when the caller passes none.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.wallet.WalletViewModel;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BalanceBean;

/**
 * Views of activity_wallet: the balance with its label and currency sign, and the recharge,
 * withdraw and bank card rows. The walletViewModel variable supplies the row commands and
 * balanceBean the balance.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvBalanceLabel;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView stvRecharge;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView stvWithdraw;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView stvBankCard;
    @NonNull
    public final android.widget.TextView tvSymbolRmb;

    // variables
    @Nullable
    protected WalletViewModel walletViewModel;
    @Nullable
    protected BalanceBean balanceBean;

    /**
     * The six views arrive in the order label, balance, recharge, withdraw, bank card, currency
     * sign. The subclass must match that order when it unpacks its slot array.
     */
    protected ActivityWalletBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvBalanceLabel
            , android.widget.TextView tvBalance
            , com.zalnonix.ui.widget.text.SuperTextView stvRecharge
            , com.zalnonix.ui.widget.text.SuperTextView stvWithdraw
            , com.zalnonix.ui.widget.text.SuperTextView stvBankCard
            , android.widget.TextView tvSymbolRmb) {
        super(bindingComponent, root, localFieldCount);
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvBalance = tvBalance;
        this.stvRecharge = stvRecharge;
        this.stvWithdraw = stvWithdraw;
        this.stvBankCard = stvBankCard;
        this.tvSymbolRmb = tvSymbolRmb;
    }

    @Nullable
    public WalletViewModel getWalletViewModel() {
        return walletViewModel;
    }

    /**
     * Abstract: the subclass stores the model and decides what gets marked dirty.
     */
    public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

    @Nullable
    public BalanceBean getBalanceBean() {
        return balanceBean;
    }

    /**
     * Abstract like setWalletViewModel. getBalanceBean returns whatever was last passed here,
     * including null.
     */
    public abstract void setBalanceBean(@Nullable BalanceBean balanceBean);

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree joins root; otherwise root only provides layout
        // parameters.
        return DataBindingUtil.<ActivityWalletBinding>inflate(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the tree comes back detached.
        return DataBindingUtil.<ActivityWalletBinding>inflate(inflater, R.layout.activity_wallet, null, false, bindingComponent);
    }

    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from activity_wallet.
     */
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or makes the binding for R.layout.activity_wallet on view and casts it to this
        // type.
        return (ActivityWalletBinding) bind(bindingComponent, view, R.layout.activity_wallet);
    }
}
