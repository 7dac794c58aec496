/*
 * Gives typed access to the POI search header (back icon, marker icon, keyword box and city text)
 * and holds the SelectLocationPoiViewModel in mViewModel. setViewModel is abstract, and the
 * subclass wires the model's commands and city into these views. getViewModel returns the field,
 * which is null until set. Inflating goes through DataBindingUtil and binding an existing view
 * goes through ViewDataBinding, both keyed by R.layout.header_select_location_poi, with the
 * default DataBindingComponent when none is passed.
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
import com.fenvatia.cydjsj.citylocation.locationpoi.SelectLocationPoiViewModel;

/**
 * Views of header_select_location_poi, the search bar above the POI list: back, current city,
 * start or end marker and the keyword box. The viewModel variable supplies the commands and the
 * city shown.
 */
public abstract class HeaderSelectLocationPoiBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCircle;
    @NonNull
    public final android.widget.EditText keywordEdit;
    @NonNull
    public final android.widget.TextView tvCity;

    // variables
    @Nullable
    protected SelectLocationPoiViewModel mViewModel;

    /**
     * The views are stored in the order back, circle, keyword, city, and the subclass passes slots
     * 1, 4, 3, 2 in that order.
     */
    protected HeaderSelectLocationPoiBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivCircle
            , android.widget.EditText keywordEdit
            , android.widget.TextView tvCity) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivCircle = ivCircle;
        this.keywordEdit = keywordEdit;
        this.tvCity = tvCity;
    }

    @Nullable
    public SelectLocationPoiViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable SelectLocationPoiViewModel viewModel);

    @NonNull
    public static HeaderSelectLocationPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderSelectLocationPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the header to root; false only borrows root's layout parameters.
        return DataBindingUtil.<HeaderSelectLocationPoiBinding>inflate(inflater, R.layout.header_select_location_poi, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderSelectLocationPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderSelectLocationPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the header comes back detached.
        return DataBindingUtil.<HeaderSelectLocationPoiBinding>inflate(inflater, R.layout.header_select_location_poi, null, false, bindingComponent);
    }

    public static HeaderSelectLocationPoiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a view inflated from header_select_location_poi.
     */
    public static HeaderSelectLocationPoiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or makes the binding for this layout id on view and casts it.
        return (HeaderSelectLocationPoiBinding) bind(bindingComponent, view, R.layout.header_select_location_poi);
    }
}
