/*
 * Exposes the one ImageView of the review header item layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Every inflate overload ends
 * in DataBindingUtil.inflate with the same layout resource. Overloads without a component fill in
 * DataBindingUtil's current default component. The bind overloads go through ViewDataBinding's
 * bind with the same layout id, so the runtime returns the concrete binding registered for that
 * layout.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvatia.cydjsj.R;

public abstract class ReviewHeaderItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from whatever view the subclass passes, so the layout must
     * contain an ImageView with id iv_schedule.
     */
    @NonNull
    public final ImageView ivSchedule;
    protected ReviewHeaderItemBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView ivSchedule) {
        super(bindingComponent, root_, localFieldCount);
        this.ivSchedule = ivSchedule;
    }
    @NonNull
    public static ReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attach, so the returned root is detached and gets no
        // layout params from a parent.
        return (ReviewHeaderItemBinding)android.databinding.DataBindingUtil.<ReviewHeaderItemBinding>inflate(inflater, R.layout.maincy_register_in_review_recyclerview_header_item, null, false, bindingComponent);
    }
    @NonNull
    public static ReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReviewHeaderItemBinding)android.databinding.DataBindingUtil.<ReviewHeaderItemBinding>inflate(inflater, R.layout.maincy_register_in_review_recyclerview_header_item, root, attachToRoot, bindingComponent);
    }
    public static ReviewHeaderItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReviewHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Does not inflate anything: view must already be the root of this layout, or the cast to
        // this type fails.
        return (ReviewHeaderItemBinding)bind(bindingComponent, view, R.layout.maincy_register_in_review_recyclerview_header_item);
    }

}
