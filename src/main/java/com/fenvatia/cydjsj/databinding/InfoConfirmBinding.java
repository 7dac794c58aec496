/*
 * Declares the typed handles to the rows and button of activity_infoconfirm, plus static ways to
 * obtain them. inflate builds a new view tree from the layout, while bind wraps a tree that
 * already exists. Every overload ends in DataBindingUtil with R.layout.activity_infoconfirm, and
 * the default binding component is used when none is passed. A concrete subclass finds the views
 * and passes them through the protected constructor. Each field is then assigned once and cannot
 * be swapped.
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
 * Views of activity_infoconfirm: four rows showing the registration entries and the confirm
 * button. It declares no variables.
 */
public abstract class InfoConfirmBinding extends ViewDataBinding {

    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView cityView;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView driverNameView;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView driverTypeView;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView idCardView;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already cast to their final types.
     */
    protected InfoConfirmBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.zalnonix.ui.widget.text.SuperTextView cityView
            , android.widget.TextView confirmButton
            , com.zalnonix.ui.widget.text.SuperTextView driverNameView
            , com.zalnonix.ui.widget.text.SuperTextView driverTypeView
            , com.zalnonix.ui.widget.text.SuperTextView idCardView) {
        super(bindingComponent, root, localFieldCount);
        this.cityView = cityView;
        this.confirmButton = confirmButton;
        this.driverNameView = driverNameView;
        this.driverTypeView = driverTypeView;
        this.idCardView = idCardView;
    }

    @NonNull
    public static InfoConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.setDefaultComponent, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params, and the returned binding's
        // root is not added to it.
        return DataBindingUtil.<InfoConfirmBinding>inflate(inflater, R.layout.activity_infoconfirm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the new root gets no layout params from a container and is attached
        // nowhere. The caller must add it to a view tree.
        return DataBindingUtil.<InfoConfirmBinding>inflate(inflater, R.layout.activity_infoconfirm, null, false, bindingComponent);
    }

    public static InfoConfirmBinding bind(@NonNull View view) {
        // Uses the default component, as the three-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from activity_infoconfirm.
     */
    public static InfoConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the view already carries a binding, that binding is returned; otherwise one is built.
        // The cast holds only for views inflated from this layout.
        return (InfoConfirmBinding) bind(bindingComponent, view, R.layout.activity_infoconfirm);
    }
}
