/*
 * Declares the frag_register_province layout's CardView cvColor and XRecyclerView xrv, plus a
 * nullable RegisterProvincePresenter variable stored in a field named viewModel. Subclasses fill
 * the view fields through the constructor and implement setViewModel; getViewModel only returns
 * the stored field. The static inflate and bind overloads supply DataBindingUtil's default
 * component when none is given and cast the result to this type.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.province.RegisterProvincePresenter;

public abstract class RegisterProvinceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cvColor;
    @NonNull
    public final XRecyclerView xrv;
    // variables
    @Nullable
    protected RegisterProvincePresenter viewModel;

    protected RegisterProvinceBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , CardView cvColor
        , XRecyclerView xrv
        ) {
        super(bindingComponent, root_view, localFieldCount);
        this.cvColor = cvColor;
        this.xrv = xrv;
    }
    /**
     * RegisterProvinceBindingImpl stores the presenter here, sets its dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable RegisterProvincePresenter viewModel);

    @Nullable
    public RegisterProvincePresenter getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RegisterProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the inflated layout is added to root as a child.
        return (RegisterProvinceBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.frag_register_province, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterProvinceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterProvinceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent; the caller must attach the returned root view.
        return (RegisterProvinceBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.frag_register_province, null, false, bindingComponent);
    }
    public static RegisterProvinceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegisterProvinceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast fails with ClassCastException if the view's binding is of another type.
        return (RegisterProvinceBinding)bind(bindingComponent, view, R.layout.frag_register_province);
    }
}
