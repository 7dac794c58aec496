/*
 * Holds the address picker's views for the layout R.layout.activity_pick_address: a city row, a
 * search field and icon, a city name label, and a result list. The class declares no binding
 * variables, so its role is to find views and expose them as public final fields. The static
 * inflate overloads narrow down to two DataBindingUtil.inflate calls. The bind overloads wrap an
 * existing view. Each inflate and bind result is cast to this type, and a concrete subclass
 * supplies the views through the protected constructor.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;

public abstract class PickAddressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPickCity;
    @NonNull
    public final XEditText etSearch;
    @NonNull
    public final ImageView ivCityDrop;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recyerView;
    @NonNull
    public final TextView tvCityName;

    /**
     * Parameters arrive in a fixed order and are stored without checks. They are marked NonNull,
     * so the caller must pass views found in activity_pick_address.
     */
    protected PickAddressBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , ConstraintLayout clPickCity, XEditText etSearch, ImageView ivCityDrop, ImageView ivSearch
      , RecyclerView recyerView, TextView tvCityName
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.clPickCity = clPickCity;
        this.etSearch = etSearch;
        this.ivCityDrop = ivCityDrop;
        this.ivSearch = ivSearch;
        // The field keeps the spelling recyerView, matching the view id R.id.recyerView used to
        // find it.
        this.recyerView = recyerView;
        this.tvCityName = tvCityName;
    }



    @NonNull
    public static PickAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
) {
            // Adds the default component so the four-argument overload does the actual inflation.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickAddressBinding inflate(@NonNull LayoutInflater inflater
) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
) {
            // With a null parent and attachToParent false, the returned root is detached and gets
            // no layout parameters from a parent.
            return (PickAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pick_address, null, false, bindingComponent);
    }

    @NonNull
    public static PickAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent
) {
        // Pass a parent with attachToParent false to get that parent's layout parameters without
        // adding the view yet.
        return(PickAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pick_address, parent, attachToParent, bindingComponent);
    }

    public static PickAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PickAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the layout id to pick the matching binding class for a view inflated from
        // activity_pick_address.
        return (PickAddressBinding)bind(bindingComponent, view, R.layout.activity_pick_address);
    }

}
