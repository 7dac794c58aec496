/*
 * Holds the logo image, the name text and the divider view of one item_choose_bank row, and offers
 * the ways to build that holder. The inflate overloads create the tree through DataBindingUtil,
 * while the bind overloads reuse a tree that was already inflated. In both cases a concrete
 * subclass hands the three mapped views to the constructor in a fixed order. That leaves these
 * public fields as the only things callers work with.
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

/**
 * Views of one bank row: the bank logo, its name and the divider below. It declares no
 * variables.
 */
public abstract class ItemChooseBankBinding extends ViewDataBinding {

    /**
     * All three fields are final and taken from mapped slots, so none is null once construction
     * finishes.
     */
    @NonNull
    public final android.widget.ImageView ivBankLogo;
    @NonNull
    public final android.widget.TextView tvBackName;
    /**
     * vLine is typed as a plain View because it only draws a divider and has no content to set.
     */
    @NonNull
    public final android.view.View vLine;

    /**
     * The parameter order must match the order in which the subclass casts slots 1, 2 and 3;
     * swapping it would fail the cast at runtime.
     */
    protected ItemChooseBankBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivBankLogo
            , android.widget.TextView tvBackName
            , android.view.View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivBankLogo = ivBankLogo;
        this.tvBackName = tvBackName;
        this.vLine = vLine;
    }

    /**
     * The parent resolves the root's layout params, and attachToRoot decides whether the row is
     * also added to it.
     */
    @NonNull
    public static ItemChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChooseBankBinding>inflate(inflater, R.layout.item_choose_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above, but with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so no parent layout params are applied
        // to the root.
        return DataBindingUtil.<ItemChooseBankBinding>inflate(inflater, R.layout.item_choose_bank, null, false, bindingComponent);
    }

    /**
     * Use this for rows that were inflated without data binding; the view must come from
     * item_choose_bank.
     */
    public static ItemChooseBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_choose_bank.
     */
    public static ItemChooseBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id makes ViewDataBinding create or return a binding of this type, so the cast
        // succeeds.
        return (ItemChooseBankBinding) bind(bindingComponent, view, R.layout.item_choose_bank);
    }
}
