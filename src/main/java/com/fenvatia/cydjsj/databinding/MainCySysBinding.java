/*
 * Holds the icon, divider, title and content views of the item_main_cy_sys row together with a
 * MainCyBean variable. It also offers the ways to create such a binding or attach it to a view.
 * The four inflate overloads differ only in parent, attach flag and binding component, and each
 * goes through DataBindingUtil.inflate with this layout. bind wraps a view inflated earlier.
 * Storing and showing the bean is left to the implementing class, while getBean only hands back
 * what was last stored.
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
import com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean;

/**
 * Views of one system message row of the home list: the delete icon, the divider, the content
 * text and the bound title text. The bean variable holds the MainCyBean.
 */
public abstract class MainCySysBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView content;

    // variables
    @Nullable
    protected MainCyBean mBean;

    protected MainCySysBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView icon
            , android.view.View line
            , android.widget.TextView title
            , android.widget.TextView content) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.line = line;
        this.title = title;
        this.content = content;
    }

    /**
     * Null until a bean has been stored in mBean.
     */
    @Nullable
    public MainCyBean getBean() {
        return mBean;
    }

    /**
     * Abstract here. The class produced by inflate or bind supplies the body.
     */
    public abstract void setBean(@Nullable MainCyBean bean);

    @NonNull
    public static MainCySysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCySysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot false, the row gets layout params from the list without
        // being added to it, leaving placement to the list.
        return DataBindingUtil.<MainCySysBinding>inflate(inflater, R.layout.item_main_cy_sys, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainCySysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCySysBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, no layout params are generated for the layout's root and its layout_
        // attributes are dropped.
        return DataBindingUtil.<MainCySysBinding>inflate(inflater, R.layout.item_main_cy_sys, null, false, bindingComponent);
    }

    public static MainCySysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_main_cy_sys.
     */
    public static MainCySysBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class is built. The cast back to this type holds
        // only for views from this layout.
        return (MainCySysBinding) bind(bindingComponent, view, R.layout.item_main_cy_sys);
    }
}
