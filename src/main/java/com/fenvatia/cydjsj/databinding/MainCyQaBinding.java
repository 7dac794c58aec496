/*
 * Holds the three views of the item_main_cy_qa row and its QABean variable, and gives list code
 * the ways to create such a binding or attach one to an existing view. Every inflate overload ends
 * in DataBindingUtil.inflate with this layout. They differ only in parent, attach flag and binding
 * component. bind wraps a view that was already inflated. The implementing class supplies setBean
 * and turns the bean into the two texts, while getBean only returns the bean last stored.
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
import com.fenvatia.cydjsj.main.frag.cygo.bean.QABean;

/**
 * Views of one question row of the home list: question, answer and the divider above. The bean
 * variable supplies the texts.
 */
public abstract class MainCyQaBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView tvAnswer;
    @NonNull
    public final android.widget.TextView tvQuestion;

    // variables
    @Nullable
    protected QABean mBean;

    protected MainCyQaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.view.View line
            , android.widget.TextView tvAnswer
            , android.widget.TextView tvQuestion) {
        super(bindingComponent, root, localFieldCount);
        this.line = line;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
    }

    /**
     * Returns the field as setBean left it: null before any bean is set, and null again after
     * setBean(null).
     */
    @Nullable
    public QABean getBean() {
        return mBean;
    }

    /**
     * Implementations store the bean, observe it and schedule a rebind, so the texts change on the
     * next binding pass and not inside this call.
     */
    public abstract void setBean(@Nullable QABean bean);

    @NonNull
    public static MainCyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot false, the row gets layout params built from that parent
        // without being added to it, which is what a list adapter needs.
        return DataBindingUtil.<MainCyQaBinding>inflate(inflater, R.layout.item_main_cy_qa, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainCyQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCyQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no layout params are generated for the layout's root and its
        // layout_ attributes are dropped.
        return DataBindingUtil.<MainCyQaBinding>inflate(inflater, R.layout.item_main_cy_qa, null, false, bindingComponent);
    }

    public static MainCyQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_main_cy_qa.
     */
    public static MainCyQaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class, and the result is cast back to this type.
        return (MainCyQaBinding) bind(bindingComponent, view, R.layout.item_main_cy_qa);
    }
}
