/*
 * Declares the binding type for the item_reward layout. The static inflate and bind methods hand
 * that layout id to DataBindingUtil, which returns the concrete subclass that implements
 * setRewardBean. A caller inflates or binds first and then sets the bean. getRewardBean gives back
 * whatever was set last, or null before any set.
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
import com.fenvatia.cydjsj.main.frag.my.reward.bean.RewardBean;

/**
 * Binding of one reward row. RewardBean carries no properties yet, so the layout binds none and
 * only the rewardBean variable is held.
 */
public abstract class RewardBinding extends ViewDataBinding {


    // variables
    @Nullable
    protected RewardBean mRewardBean;

    /**
     * localFieldCount is the number of observable values the subclass watches; it is passed on
     * unchanged.
     */
    protected RewardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public RewardBean getRewardBean() {
        return mRewardBean;
    }

    public abstract void setRewardBean(@Nullable RewardBean rewardBean);

    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or
        // null if nothing stored one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies the layout params for the row; with attachToRoot false the row is not
        // added to root, so the caller adds it.
        return DataBindingUtil.<RewardBinding>inflate(inflater, R.layout.item_reward, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the root element's layout attributes are not applied, so the caller
        // supplies params when adding the row.
        return DataBindingUtil.<RewardBinding>inflate(inflater, R.layout.item_reward, null, false, bindingComponent);
    }

    public static RewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_reward.
     */
    public static RewardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RewardBinding) bind(bindingComponent, view, R.layout.item_reward);
    }
}
