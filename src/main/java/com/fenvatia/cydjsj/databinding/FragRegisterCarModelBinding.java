/*
 * Declares the view handle for the car-model registration layout: a CardView and two XRecyclerView
 * lists, one for brands and one for models, plus a CarModelViewModel variable. A concrete subclass
 * supplies the views through the protected constructor and implements setViewModel, which fills
 * mViewModel; getViewModel reads it back and is null until a model is set. Instances come from the
 * inflate overloads, which create a tree from R.layout.frag_register_car_model, or from the bind
 * overloads, which wrap one already inflated from it.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.car.model.CarModelViewModel;

public abstract class FragRegisterCarModelBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCarModel;

  @NonNull
  public final XRecyclerView rvBrand;

  @NonNull
  public final XRecyclerView rvModel;

  /**
   * Null until setViewModel runs on the subclass; this class never assigns it.
   */
  protected CarModelViewModel mViewModel;

  protected FragRegisterCarModelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cvCarModel, XRecyclerView rvBrand, XRecyclerView rvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCarModel = cvCarModel;
    this.rvBrand = rvBrand;
    this.rvModel = rvModel;
  }

  /**
   * Abstract here; the subclass decides how setting the model updates the views.
   */
  public abstract void setViewModel(@Nullable CarModelViewModel viewModel);

  @Nullable
  public CarModelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragRegisterCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRegisterCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragRegisterCarModelBinding>inflate(inflater, R.layout.frag_register_car_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragRegisterCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragRegisterCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragRegisterCarModelBinding>inflate(inflater, R.layout.frag_register_car_model, null, false, component);
  }

  public static FragRegisterCarModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from frag_register_car_model instead of creating one; the
   * overloads without a component pass DataBindingUtil's default component.
   */
  public static FragRegisterCarModelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragRegisterCarModelBinding)bind(component, view, R.layout.frag_register_car_model);
  }
}
