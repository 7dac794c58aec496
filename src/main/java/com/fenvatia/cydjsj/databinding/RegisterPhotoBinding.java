/*
 * Declares the views and variable of the frag_register_photo layout: two Buttons, an ImageView, a
 * RelativeLayout and two TextViews, plus a nullable RegisterPhotoViewModel. Concrete subclasses
 * resolve the views and pass them to the constructor in a fixed order. They also implement
 * setViewModel to store the model in the protected field and request a rebind. Each static factory
 * without a component forwards DataBindingUtil's default one, then casts what DataBindingUtil or
 * ViewDataBinding.bind returns to this type.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.photo.RegisterPhotoViewModel;

public abstract class RegisterPhotoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button btnFirst;
    @NonNull
    public final Button btnSecond;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final RelativeLayout rlHandle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    protected RegisterPhotoViewModel viewModel;

    /**
     * Parameter order matters: RegisterPhotoBindingImpl passes views by position, so swapping two
     * parameters of the same type, such as tvContent and tvTitle, would still compile but assign
     * the wrong views.
     */
    protected RegisterPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root_view, int localFieldCount
        , Button btnFirst
        , Button btnSecond
        , ImageView ivPic
        , RelativeLayout rlHandle
        , TextView tvContent
        , TextView tvTitle
        ) {
        super(bindingComponent, root_view, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.ivPic = ivPic;
        this.rlHandle = rlHandle;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable RegisterPhotoViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null if none has been set.
     */
    @Nullable
    public RegisterPhotoViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static RegisterPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (RegisterPhotoBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.frag_register_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent; the caller attaches the returned root view.
        return (RegisterPhotoBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.frag_register_photo, null, false, bindingComponent);
    }
    public static RegisterPhotoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegisterPhotoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view tree from this layout instead of inflating one.
        return (RegisterPhotoBinding)bind(bindingComponent, view, R.layout.frag_register_photo);
    }
}
