/*
 * Holds the city picker's views for the layout R.layout.activity_pick_city: an IndexableLayout
 * list, a search field with its icon, and a progress bar. There are no binding variables, so the
 * class only stores views handed in by a concrete subclass. The static inflate and bind overloads
 * all narrow to DataBindingUtil calls with the default or a given component. They cast the result
 * to this type.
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
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class PickCityBinding extends ViewDataBinding {

    @NonNull
    public final IndexableLayout cityIndexLayout;
    @NonNull
    public final XEditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Views must be passed in this order, and each is stored once in a public final field.
     */
    protected PickCityBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , IndexableLayout cityIndexLayout, XEditText etSearch, ImageView ivSearch, ProgressBar progressBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.cityIndexLayout = cityIndexLayout;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.progressBar = progressBar;
    }



    @NonNull
    public static PickCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
) {
            // Forwards with the default component to the overload that calls DataBindingUtil.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickCityBinding inflate(@NonNull LayoutInflater inflater
) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
) {
            // Inflates without a parent, so the root stays detached and gets no layout parameters
            // from a parent.
            return (PickCityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pick_city, null, false, bindingComponent);
    }

    @NonNull
    public static PickCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent
) {
        // Pass attachToParent true to add the root to parent during inflation.
        return(PickCityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pick_city, parent, attachToParent, bindingComponent);
    }

    public static PickCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PickCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the layout id to choose the binding class for a view inflated from
        // activity_pick_city.
        return (PickCityBinding)bind(bindingComponent, view, R.layout.activity_pick_city);
    }

}
