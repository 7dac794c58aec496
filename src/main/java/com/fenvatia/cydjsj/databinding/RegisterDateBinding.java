/*
 * Declares the view and variable contract for the frag_register_date layout: ivPic, llBottom and
 * tvContent as fixed views, plus a nullable RegisterDateViewModel variable. Subclasses implement
 * setViewModel, which stores the model in the protected field that getViewModel reads. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given and
 * cast the result to this type.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.date.RegisterDateViewModel;

public abstract class RegisterDateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvContent;
    // variables
    @Nullable
    protected RegisterDateViewModel viewModel;

    protected RegisterDateBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , ImageView ivPic
        , LinearLayout llBottom
        , TextView tvContent
        ) {
        super(bindingComponent, root_view, localFieldCount);
        this.ivPic = ivPic;
        this.llBottom = llBottom;
        this.tvContent = tvContent;
    }
    /**
     * RegisterDateBindingImpl assigns the viewModel field here, marks its bindings dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable RegisterDateViewModel viewModel);

    @Nullable
    public RegisterDateViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RegisterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters.
        return (RegisterDateBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.frag_register_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller adds the root view where it is
        // needed.
        return (RegisterDateBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.frag_register_date, null, false, bindingComponent);
    }
    public static RegisterDateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegisterDateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works on a view already inflated from frag_register_date instead of inflating a new one.
        return (RegisterDateBinding)bind(bindingComponent, view, R.layout.frag_register_date);
    }
}
