/*
 * Holds the one text view of the item_car_model layout and offers the ways to build that holder.
 * The inflate overloads create a new view tree through DataBindingUtil, while the bind overloads
 * attach to a tree that was already inflated. Both paths end in a concrete subclass that supplies
 * modelText from the mapped views. That leaves modelText as the only thing callers read or write.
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
 * Views of one car model row: the model name and description. It declares no variables.
 */
public abstract class ItemCarModelBinding extends ViewDataBinding {

    /**
     * Never null after construction, because the subclass passes the view mapped for model_text.
     */
    @NonNull
    public final android.widget.TextView modelText;

    /**
     * localFieldCount is the number of observed objects, and the subclass passes 0.
     */
    protected ItemCarModelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView modelText) {
        super(bindingComponent, root, localFieldCount);
        this.modelText = modelText;
    }

    /**
     * With a non-null parent, the root's layout params are resolved against it; attachToRoot
     * decides whether the view is also added.
     */
    @NonNull
    public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, and the four-argument overload accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCarModelBinding>inflate(inflater, R.layout.item_car_model, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the default component, like the three-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Has no parent and does not attach, so the root keeps whatever layout params the XML
        // alone gives it.
        return DataBindingUtil.<ItemCarModelBinding>inflate(inflater, R.layout.item_car_model, null, false, bindingComponent);
    }

    /**
     * Attaches to a view that was inflated elsewhere, which must be from item_car_model.
     */
    public static ItemCarModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from item_car_model.
     */
    public static ItemCarModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding picks the binding class from the layout id, and that choice is what
        // makes the cast valid.
        return (ItemCarModelBinding) bind(bindingComponent, view, R.layout.item_car_model);
    }
}
