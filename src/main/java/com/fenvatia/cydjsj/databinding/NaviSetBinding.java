/*
 * Exposes the views of the activity_navi_set layout (two radio groups, five radio buttons and
 * three SuperTextView rows) plus a slot for a NaviSetPresenter set through an abstract setter.
 * Static inflate and bind methods create the concrete binding for that layout through
 * DataBindingUtil and cast it to this type. Callers then set the presenter and reach the views
 * through these fields. The constructor only stores what the subclass found in the inflated view
 * tree.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.set.naviset.NaviSetPresenter;

public abstract class  NaviSetBinding extends android.databinding.ViewDataBinding {
    /**
     * Remains null until setNaviSetModel is called, and getNaviSetModel returns it as stored.
     */
    @Nullable
    protected NaviSetPresenter naviSetModel;

    // views
    @NonNull
    public final android.widget.RadioGroup voiceRadioGroup;
    @NonNull
    public final android.widget.RadioGroup vpStyleRadioGroup;
    @NonNull
    public final android.widget.RadioButton voiceMute;
    @NonNull
    public final android.widget.RadioButton voiceOpen;
    @NonNull
    public final android.widget.RadioButton vpDay;
    @NonNull
    public final android.widget.RadioButton vpNight;
    @NonNull
    public final android.widget.RadioButton vpYellow;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView textItemFirst;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView textItemSecond;
    @NonNull
    public final com.zalnonix.ui.widget.text.SuperTextView textItemThird;

    /**
     * The argument order must match the order in which the subclass passes the located views:
     * several share a type, so a mix-up would still compile and silently swap views.
     */
    protected NaviSetBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RadioGroup voiceRadioGroup
        , android.widget.RadioGroup vpStyleRadioGroup
        , android.widget.RadioButton voiceMute
        , android.widget.RadioButton voiceOpen
        , android.widget.RadioButton vpDay
        , android.widget.RadioButton vpNight
        , android.widget.RadioButton vpYellow
        , com.zalnonix.ui.widget.text.SuperTextView textItemFirst
        , com.zalnonix.ui.widget.text.SuperTextView textItemSecond
        , com.zalnonix.ui.widget.text.SuperTextView textItemThird
    ) {
        super(bindingComponent, root, localFieldCount);
        this.voiceRadioGroup = voiceRadioGroup;
        this.vpStyleRadioGroup = vpStyleRadioGroup;
        this.voiceMute = voiceMute;
        this.voiceOpen = voiceOpen;
        this.vpDay = vpDay;
        this.vpNight = vpNight;
        this.vpYellow = vpYellow;
        this.textItemFirst = textItemFirst;
        this.textItemSecond = textItemSecond;
        this.textItemThird = textItemThird;
    }

    /**
     * The subclass decides how setting the presenter marks bindings dirty and schedules a rebind.
     */
    public abstract void setNaviSetModel(@Nullable NaviSetPresenter naviSetModel);

    @Nullable
    public NaviSetPresenter getNaviSetModel() {
        return naviSetModel;
    }

    @NonNull
    public static NaviSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null when none has been installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NaviSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new view is added to root; with false, root only supplies
        // layout parameters. The cast relies on activity_navi_set being bound to this class.
        return (NaviSetBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_navi_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NaviSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NaviSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root view's layout attributes
        // are not applied against any parent.
        return (NaviSetBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_navi_set, null, false, bindingComponent);
    }
    public static NaviSetBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NaviSetBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_navi_set instead of inflating a new tree.
        return (NaviSetBinding)bind(bindingComponent, view, R.layout.activity_navi_set);
    }
}
