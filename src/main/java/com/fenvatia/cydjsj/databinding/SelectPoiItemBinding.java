/*
 * Abstract data-binding base for the item_select_poi layout: it exposes the recent icon, the POI
 * container and a radio group with three buttons. It also holds the PoiItem a subclass renders.
 * The inflate and bind overloads all delegate to DataBindingUtil with item_select_poi, filling in
 * the default binding component when none is given, and cast to this type. Data arrives through
 * the abstract setPoi.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.amap.api.services.core.PoiItem;
import com.fenvatia.cydjsj.R;

public abstract class SelectPoiItemBinding extends ViewDataBinding {

    // view
    @NonNull
    public final ImageView ivRecent;
    @NonNull
    public final LinearLayout llPoi;

    @NonNull
    public final AppCompatRadioButton rbSubOne;
    @NonNull
    public final AppCompatRadioButton rbSubThree;
    @NonNull
    public final AppCompatRadioButton rbSubTwo;
    @NonNull
    public final RadioGroup rgSub;
    /**
     * Set by the subclass's setPoi; getPoi returns null before then.
     */
    protected PoiItem poi;
    /**
     * The button parameters come in the order one, three, two, not numeric order. A subclass must
     * pass each button in that position, or the fields will hold the wrong button.
     */
    protected SelectPoiItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView ivRecent
            , LinearLayout llPoi
            , AppCompatRadioButton rbSubOne
            , AppCompatRadioButton rbSubThree
            , AppCompatRadioButton rbSubTwo
            , RadioGroup rgSub
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivRecent = ivRecent;
        this.llPoi = llPoi;
        this.rbSubOne = rbSubOne;
        this.rbSubThree = rbSubThree;
        this.rbSubTwo = rbSubTwo;
        this.rgSub = rgSub;
    }

    @Nullable
    public PoiItem getPoi() {
        return poi;
    }

    @NonNull
    public static SelectPoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectPoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SelectPoiItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_poi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectPoiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectPoiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is not attached.
        return (SelectPoiItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_poi, null, false, bindingComponent);
    }
    public static SelectPoiItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectPoiItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only for views inflated from item_select_poi.
        return (SelectPoiItemBinding)bind(bindingComponent, view, R.layout.item_select_poi);
    }

    /**
     * SelectPoiDetailBinding's version stores the item and requests a rebind without observing it.
     */
    public abstract void setPoi(@Nullable PoiItem poi);
}
