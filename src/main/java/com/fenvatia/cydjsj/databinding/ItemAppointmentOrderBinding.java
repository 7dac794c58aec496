/*
 * Gives typed access to an inflated item_appointment_order tree, though the only view reachable
 * through it is the root from ViewDataBinding. inflate builds a new tree, while bind wraps a tree
 * that already exists. Every overload ends in DataBindingUtil with
 * R.layout.item_appointment_order, and the default component is used when none is given.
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

/**
 * Binding of item_appointment_order. No screen binds or looks up its views, so it has none
 * beyond the root and declares no variables.
 */
public abstract class ItemAppointmentOrderBinding extends ViewDataBinding {


    /**
     * The constructor takes no views because the layout has none found by id. localFieldCount is
     * the number of observed fields.
     */
    protected ItemAppointmentOrderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout params. An adapter that inflates rows
        // must leave attaching to the list, so it passes false.
        return DataBindingUtil.<ItemAppointmentOrderBinding>inflate(inflater, R.layout.item_appointment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that passes no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppointmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the row root gets no layout params from a container and is attached
        // nowhere.
        return DataBindingUtil.<ItemAppointmentOrderBinding>inflate(inflater, R.layout.item_appointment_order, null, false, bindingComponent);
    }

    public static ItemAppointmentOrderBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_appointment_order.
     */
    public static ItemAppointmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the view already carries a binding, that binding is returned. The cast is valid only
        // for a view inflated from this layout.
        return (ItemAppointmentOrderBinding) bind(bindingComponent, view, R.layout.item_appointment_order);
    }
}
