/*
 * Gives typed access to the search field, the search icon and the IndexableLayout list of
 * activity_select_city, and holds a SelectLocationCityPresenter. The static inflate and bind
 * overloads resolve this layout id through DataBindingUtil and cast the result to this abstract
 * type. The subclass supplies the views through the protected constructor, after which the final
 * fields are fixed. The presenter is stored through setViewModel and read back through
 * getViewModel.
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

import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.citylocation.locationcity.SelectLocationCityPresenter;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs.
     */
    protected SelectLocationCityPresenter viewModel;
    @NonNull
    public final XEditText etSearch;
    @NonNull
    public final IndexableLayout indexLayout;
    @NonNull
    public final ImageView ivSearch;

    /**
     * The views come in already cast, in the order search field, index layout, search icon, which
     * differs from their slot order in the subclass.
     */
    protected ActivitySelectCityBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , XEditText etSearch
        , IndexableLayout indexLayout
        , ImageView ivSearch
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.etSearch = etSearch;
        this.indexLayout = indexLayout;
        this.ivSearch = ivSearch;
    }
    /**
     * In the implementation this only stores the presenter.
     */
    public abstract void setViewModel(@Nullable SelectLocationCityPresenter viewModel);
    @Nullable
    public SelectLocationCityPresenter getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only because this layout id resolves to this type.
        return (ActivitySelectCityBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_select_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent.
        return (ActivitySelectCityBinding)DataBindingUtil
            .inflate(inflater, R.layout.activity_select_city, null, false, bindingComponent);
    }
    /**
     * Use this for a view already inflated from activity_select_city.
     */
    public static ActivitySelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding for the view against this layout id.
        return (ActivitySelectCityBinding)bind(bindingComponent, view, R.layout.activity_select_city);
    }
}
