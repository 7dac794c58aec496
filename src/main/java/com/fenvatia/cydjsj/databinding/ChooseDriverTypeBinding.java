/*
 * Holds the ChooseDriverTypeViewModel bound to the driver-type layout and exposes no view fields.
 * It offers static factories that inflate that layout or attach to an existing view. Overloads
 * without a component pass DataBindingUtil's default component, and the two-argument inflate uses
 * no parent and doesn't attach. The subclass implements setDriverTypeVM, and getDriverTypeVM
 * returns whatever that setter last stored, or null before then.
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
import com.fenvatia.cydjsj.main.frag.cygo.registerdriver.ChooseDriverTypeViewModel;

public abstract class ChooseDriverTypeBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setter; it is read back by getDriverTypeVM and by the
     * subclass's binding pass.
     */
    protected ChooseDriverTypeViewModel driverTypeVM;

    /**
     * No views are passed up, because the subclass keeps the layout's two views private.
     */
    protected ChooseDriverTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ChooseDriverTypeViewModel getDriverTypeVM() {
        return this.driverTypeVM;
    }

    public abstract void setDriverTypeVM(@Nullable ChooseDriverTypeViewModel chooseDriverTypeViewModel);

    @NonNull
    public static ChooseDriverTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseDriverTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class registered for this
        // layout id.
        return (ChooseDriverTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_driver_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChooseDriverTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseDriverTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ChooseDriverTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_driver_type, null, false, bindingComponent);
    }

    public static ChooseDriverTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChooseDriverTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view under the driver-type layout id, so the view
        // must come from that layout.
        return (ChooseDriverTypeBinding) bind(bindingComponent, view, R.layout.activity_choose_driver_type);
    }
}
