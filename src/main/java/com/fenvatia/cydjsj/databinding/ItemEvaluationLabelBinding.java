/*
 * Holds the bean variable of the item_evaluation_label layout and offers the ways to build the
 * binding. The inflate and bind overloads go through DataBindingUtil and return a concrete
 * subclass of this type. That subclass implements setBean, and getBean returns whatever the
 * subclass last stored in mBean. Callers inflate or bind first and then hand each row its bean
 * through setBean.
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
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationLabelBean;

/**
 * Binding of one evaluation label cell. The bean variable supplies the label and how often it
 * was given.
 */
public abstract class ItemEvaluationLabelBinding extends ViewDataBinding {


    // variables
    @Nullable
    protected EvaluationLabelBean mBean;

    /**
     * localFieldCount is passed up unchanged; it is the number of objects the subclass observes.
     */
    protected ItemEvaluationLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Returns null until a subclass stores a bean in mBean.
     */
    @Nullable
    public EvaluationLabelBean getBean() {
        return mBean;
    }

    /**
     * Implementations must store the bean in mBean, because getBean reads only that field.
     */
    public abstract void setBean(@Nullable EvaluationLabelBean bean);

    /**
     * The parent resolves the root's layout params, and attachToRoot decides whether the cell is
     * also added to it.
     */
    @NonNull
    public static ItemEvaluationLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEvaluationLabelBinding>inflate(inflater, R.layout.item_evaluation_label, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEvaluationLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, and without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with no attaching means the root gets no layout params from a parent.
        return DataBindingUtil.<ItemEvaluationLabelBinding>inflate(inflater, R.layout.item_evaluation_label, null, false, bindingComponent);
    }

    /**
     * The view must come from item_evaluation_label, and the bean still has to be set afterwards.
     */
    public static ItemEvaluationLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_evaluation_label.
     */
    public static ItemEvaluationLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id determines which binding ViewDataBinding returns, so this cast holds.
        return (ItemEvaluationLabelBinding) bind(bindingComponent, view, R.layout.item_evaluation_label);
    }
}
