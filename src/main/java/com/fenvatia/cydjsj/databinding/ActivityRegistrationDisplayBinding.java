/*
 * Typed handle for the activity_registration_display layout, holding a Button and a WebView plus a
 * WebViewModel layout variable named vm. The static inflate overloads create the layout, and the
 * bind overloads wrap an existing view. Each routes to DataBindingUtil or the inherited bind with
 * this layout's id and casts the result to this type. Overloads without a component use the
 * default one. The variable is read through getVm, while the abstract setVm lets the concrete
 * subclass store it and schedule rebinding.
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
import android.webkit.WebView;
import android.widget.Button;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.webview.WebViewModel;

public abstract class ActivityRegistrationDisplayBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final WebView webView;
    /**
     * Set only by the subclass's setVm. It is null until then, and getVm returns it as is.
     */
    protected WebViewModel vm;

    protected ActivityRegistrationDisplayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnNext
            , WebView webView
    ){
        // The root and observed-field count go to the superclass before the two view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.webView = webView;
    }
    /**
     * Implementations store the model in vm and request a rebind so the next-button command
     * follows it.
     */
    public abstract void setVm(@Nullable WebViewModel vm);
    @Nullable
    public WebViewModel getVm() {
        return vm;
    }
    @NonNull
    public static ActivityRegistrationDisplayBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and defers to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistrationDisplayBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree joins root. The cast fails if the layout id maps to
        // another binding type.
        return (ActivityRegistrationDisplayBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_registration_display, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegistrationDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistrationDisplayBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false attach flag leave the caller to place the binding's root view.
        return (ActivityRegistrationDisplayBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_registration_display, null, false, bindingComponent);
    }
    public static ActivityRegistrationDisplayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegistrationDisplayBinding bind(@NonNull View view,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view via the inherited bind keyed by this layout's id.
        return (ActivityRegistrationDisplayBinding) bind(bindingComponent, view, R.layout.activity_registration_display);
    }
}
