/*
 * Gives code the single details link of the maincy_register_no_pass_recyclerview_header_item
 * header. There are no data variables to bind. All inflate overloads end in
 * DataBindingUtil.inflate with this layout and the chosen binding component, and the two without a
 * parent pass null and false. bind looks up or builds the binding for a view inflated elsewhere.
 * Nothing in the binding sets text or clicks on the link, so callers do that through the public
 * field.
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
 * Views of the home list header shown when the registration was rejected: the link to the
 * review details. It declares no variables.
 */
public abstract class MaincyRegisterNoPassRecyclerviewHeaderItemBinding extends ViewDataBinding {

    /**
     * Public and final, so callers reach the link directly. It is assigned once, in the
     * constructor.
     */
    @NonNull
    public final android.widget.TextView tvSeeDetails;

    protected MaincyRegisterNoPassRecyclerviewHeaderItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView tvSeeDetails) {
        // Nothing is observable in this header, so the count passed here is 0.
        super(bindingComponent, root, localFieldCount);
        this.tvSeeDetails = tvSeeDetails;
    }

    @NonNull
    public static MaincyRegisterNoPassRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaincyRegisterNoPassRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating against the list as parent without attaching keeps the header's layout params
        // and leaves adding it to the list.
        return DataBindingUtil.<MaincyRegisterNoPassRecyclerviewHeaderItemBinding>inflate(inflater, R.layout.maincy_register_no_pass_recyclerview_header_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MaincyRegisterNoPassRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MaincyRegisterNoPassRecyclerviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout_ attributes of the layout's root are not applied.
        return DataBindingUtil.<MaincyRegisterNoPassRecyclerviewHeaderItemBinding>inflate(inflater, R.layout.maincy_register_no_pass_recyclerview_header_item, null, false, bindingComponent);
    }

    public static MaincyRegisterNoPassRecyclerviewHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from maincy_register_no_pass_recyclerview_header_item.
     */
    public static MaincyRegisterNoPassRecyclerviewHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, which is cast back to this type.
        return (MaincyRegisterNoPassRecyclerviewHeaderItemBinding) bind(bindingComponent, view, R.layout.maincy_register_no_pass_recyclerview_header_item);
    }
}
