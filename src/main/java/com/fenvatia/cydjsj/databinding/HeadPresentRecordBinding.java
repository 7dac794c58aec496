/*
 * Wraps a layout whose only referenced view is a TextView, kept in tipText. Static factories
 * inflate or bind R.layout.activity_head_presentrecord through DataBindingUtil and cast the result
 * to this type, and a subclass supplies the located TextView through the protected constructor.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;

public abstract class HeadPresentRecordBinding extends android.databinding.ViewDataBinding {
    /**
     * localFieldCount is passed through to the superclass as the number of observable slots the
     * subclass uses.
     */
    protected HeadPresentRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.tipText = tipText;
    }

    @NonNull
    public final android.widget.TextView tipText;

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static HeadPresentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadPresentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HeadPresentRecordBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_head_presentrecord, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadPresentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadPresentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment.
        return (HeadPresentRecordBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_head_presentrecord, null, false, bindingComponent);
    }

    public static HeadPresentRecordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeadPresentRecordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from R.layout.activity_head_presentrecord for the cast to succeed.
        return (HeadPresentRecordBinding) bind(bindingComponent, view, R.layout.activity_head_presentrecord);
    }
}
