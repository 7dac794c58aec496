/*
 * Declares the view handle for the city-search result layout, exposing the result list and the
 * no-result panel as public final fields. It binds no variables, so callers use it only to reach
 * those two views. The inflate overloads build a new tree from
 * R.layout.frag_pick_city_search_result, with or without a parent, and the bind overloads wrap a
 * tree already inflated from it; each overload without a component argument passes
 * DataBindingUtil's default component.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvatia.cydjsj.R;

public abstract class FragPickCitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final RecyclerView recyerView;

  /**
   * Receives the two views located by the subclass; _localFieldCount is the number of observable
   * slots, which the subclass sets to 0.
   */
  protected FragPickCitySearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoResult, RecyclerView recyerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoResult = llNoResult;
    this.recyerView = recyerView;
  }

  @NonNull
  public static FragPickCitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static FragPickCitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragPickCitySearchResultBinding>inflate(inflater, R.layout.frag_pick_city_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragPickCitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragPickCitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragPickCitySearchResultBinding>inflate(inflater, R.layout.frag_pick_city_search_result, null, false, component);
  }

  public static FragPickCitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragPickCitySearchResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragPickCitySearchResultBinding)bind(component, view, R.layout.frag_pick_city_search_result);
  }
}
