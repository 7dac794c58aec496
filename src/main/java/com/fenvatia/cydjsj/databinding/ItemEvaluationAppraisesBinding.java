/*
 * Holds the bean variable of the item_evaluation_appraises layout and offers the ways to build the
 * binding. The inflate and bind overloads go through DataBindingUtil and return a concrete
 * subclass. That subclass implements setBean and copies the bean's values into the row's views
 * during its rebind pass. Callers inflate or bind first and then call setBean for each row they
 * show.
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
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationAppraisesBean;

/**
 * Binding of one passenger appraisal: the stars, the comment and its date. The bean variable
 * supplies all three.
 */
public abstract class ItemEvaluationAppraisesBinding extends ViewDataBinding {


    // variables
    @Nullable
    protected EvaluationAppraisesBean mBean;

    /**
     * The subclass passes 1 as localFieldCount, one slot for observing the bean.
     */
    protected ItemEvaluationAppraisesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Returns whatever setBean last stored, or null before the first call.
     */
    @Nullable
    public EvaluationAppraisesBean getBean() {
        return mBean;
    }

    /**
     * Implementations must store the bean in mBean and schedule a rebind, because getBean reads
     * that field.
     */
    public abstract void setBean(@Nullable EvaluationAppraisesBean bean);

    /**
     * The parent resolves the root's layout params, and attachToRoot decides whether the row is
     * also added to it.
     */
    @NonNull
    public static ItemEvaluationAppraisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationAppraisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEvaluationAppraisesBinding>inflate(inflater, R.layout.item_evaluation_appraises, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemEvaluationAppraisesBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as the three-argument form, but without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEvaluationAppraisesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, so the root does not get layout params from a
        // parent.
        return DataBindingUtil.<ItemEvaluationAppraisesBinding>inflate(inflater, R.layout.item_evaluation_appraises, null, false, bindingComponent);
    }

    /**
     * The view must come from item_evaluation_appraises; setBean still has to be called before
     * anything is shown.
     */
    public static ItemEvaluationAppraisesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_evaluation_appraises.
     */
    public static ItemEvaluationAppraisesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout id tells ViewDataBinding which binding to produce.
        return (ItemEvaluationAppraisesBinding) bind(bindingComponent, view, R.layout.item_evaluation_appraises);
    }
}
