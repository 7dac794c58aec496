/*
 * Exposes the advertising banner and the register button of
 * maincy_unregistered_recyclerview_header_item to code that fills and wires them itself. The
 * layout has no variables. The inflate overloads all resolve to DataBindingUtil.inflate with this
 * layout and the chosen component, and the parentless ones pass null and false. bind looks up or
 * builds the binding for a view that is already inflated.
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
 * Views of the home list header for a driver not yet registered: the advertising banner and the
 * register button. It declares no variables.
 */
public abstract class MaincyUnregisteredRecyclerviewHeaderItemBinding extends ViewDataBinding {

    /**
     * A BGABanner whose pages must be supplied by the caller, since no binding code touches it.
     */
    @NonNull
    public final cn.bingoogolapple.bgabanner.BGABanner advertisingBanner;
    /**
     * A TextView acting as the button. Click handling is set by the caller.
     */
    @NonNull
    public final android.widget.TextView btnCyRegister;

    protected MaincyUnregisteredRecyclerviewHeaderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , cn.bingoogolapple.bgabanner.BGABanner advertisingBanner
            , android.widget.TextView btnCyRegister) {
        // 0 is passed by the implementing class, because nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.advertisingBanner = advertisingBanner;
        this.btnCyRegister = btnCyRegister;
    }

    @NonNull
    public static MaincyUnregisteredRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaincyUnregisteredRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With the list as parent and attachToRoot false, the header keeps its layout params and
        // is not added here.
        return DataBindingUtil.<MaincyUnregisteredRecyclerviewHeaderItemBinding>inflate(inflater, R.layout.maincy_unregistered_recyclerview_header_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MaincyUnregisteredRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaincyUnregisteredRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the layout's root loses its layout_ attributes.
        return DataBindingUtil.<MaincyUnregisteredRecyclerviewHeaderItemBinding>inflate(inflater, R.layout.maincy_unregistered_recyclerview_header_item, null, false, bindingComponent);
    }

    public static MaincyUnregisteredRecyclerviewHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from maincy_unregistered_recyclerview_header_item.
     */
    public static MaincyUnregisteredRecyclerviewHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, which is then cast to this type.
        return (MaincyUnregisteredRecyclerviewHeaderItemBinding) bind(bindingComponent, view, R.layout.maincy_unregistered_recyclerview_header_item);
    }
}
