/*
 * Declares the handle to the title TextView of info_window_choose_start and static factories for
 * the binding. The inflate overloads create a new tree from the layout, and the default binding
 * component is used when none is given. The bind overloads wrap a tree that already exists. All
 * paths pass R.layout.info_window_choose_start to DataBindingUtil, and the concrete subclass
 * supplies the title view through the protected constructor.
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
 * Views of info_window_choose_start, the info window over the point chosen on the map: its title,
 * such as where the trip starts or goes. It declares no variables.
 */
public abstract class InfoWindowChooseStartBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * localFieldCount is the number of observed fields; the subclass passes 0.
     */
    protected InfoWindowChooseStartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static InfoWindowChooseStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoWindowChooseStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout params. The caller adds the view
        // itself, for example when handing it to the map as a window.
        return DataBindingUtil.<InfoWindowChooseStartBinding>inflate(inflater, R.layout.info_window_choose_start, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InfoWindowChooseStartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved, so the returned root has no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoWindowChooseStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the root is attached nowhere.
        return DataBindingUtil.<InfoWindowChooseStartBinding>inflate(inflater, R.layout.info_window_choose_start, null, false, bindingComponent);
    }

    public static InfoWindowChooseStartBinding bind(@NonNull View view) {
        // Uses the default component, the same as the inflate overloads without a component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from info_window_choose_start.
     */
    public static InfoWindowChooseStartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the view already carries a binding, that binding is returned. The cast is valid only
        // when the view came from this layout.
        return (InfoWindowChooseStartBinding) bind(bindingComponent, view, R.layout.info_window_choose_start);
    }
}
