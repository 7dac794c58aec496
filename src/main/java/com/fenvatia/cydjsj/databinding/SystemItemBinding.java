/*
 * Abstract data-binding base for the item_sys layout: it exposes a name TextView and a content
 * TextView and holds the SystemBean a subclass renders. Every inflate and bind overload ends in
 * DataBindingUtil with item_sys, uses the default binding component unless one is passed, and
 * casts the result to this type. Data enters through the abstract setSysBean.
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
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean;

public abstract class SystemItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvContent;

    /**
     * Protected so the concrete subclass can store the bean; getSysBean returns null until that
     * happens.
     */
    protected SystemBean sysBean;
    /**
     * Subclasses pass the two TextViews found in the inflated layout; localFieldCount is the
     * number of fields they observe.
     */
    protected SystemItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView  tvName
            , TextView  tvContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvContent = tvContent;
    }

    @Nullable
    public SystemBean getSysBean() {
        return sysBean;
    }

    @NonNull
    public static SystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SystemItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_sys, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SystemItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SystemItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent ViewGroup.
        return (SystemItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_sys, null, false, bindingComponent);
    }
    public static SystemItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SystemItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Valid only for views inflated from item_sys.
        return (SystemItemBinding)bind(bindingComponent, view, R.layout.item_sys);
    }

    /**
     * Abstract setter that a concrete subclass must provide; sysBean is the protected field
     * available to it.
     */
    public abstract void setSysBean(@Nullable SystemBean SysBean);
}
