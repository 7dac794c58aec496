/*
 * Exposes the single indexable list view of the bank-choosing layout and static factories that
 * produce a binding for it; no variable is bound. The overloads without a component pass
 * DataBindingUtil's default component. The shorter inflate pair uses no parent and doesn't attach.
 * bind wraps a view already inflated from the same layout.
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

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ChooseBankBinding extends ViewDataBinding {
    @NonNull
    public final IndexableLayout bankIndexLayout;

    /**
     * bankIndexLayout2 is the view resolved from the inflated layout; it is stored once and can't
     * be reassigned.
     */
    protected ChooseBankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, IndexableLayout bankIndexLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankIndexLayout = bankIndexLayout2;
    }

    @NonNull
    public static ChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil returns the binding class registered for this
        // layout id.
        return (ChooseBankBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attaching, the caller places the returned root view itself.
        return (ChooseBankBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_bank, null, false, bindingComponent);
    }

    public static ChooseBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChooseBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for an existing view under the bank layout id, so the view must
        // come from that layout.
        return (ChooseBankBinding) bind(bindingComponent, view, R.layout.activity_choose_bank);
    }
}
