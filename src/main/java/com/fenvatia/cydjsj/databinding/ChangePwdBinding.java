/*
 * Declares typed handles for the views of the activity_modity_pwd layout and a slot for its
 * ChangePwdViewModel, plus static factories that inflate or bind that layout through
 * DataBindingUtil and cast the result to this type. Callers get an instance from inflate or bind
 * and then pass the model to setChangePwdModel, which a subclass implements. The constructor only
 * stores the views it is handed.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.set.changephone.ChangePwdViewModel;

public abstract class  ChangePwdBinding extends android.databinding.ViewDataBinding {
    /**
     * Holds the last model given to setChangePwdModel; it stays null until that call, and
     * getChangePwdModel returns it as is.
     */
    @Nullable
    protected ChangePwdViewModel changePwdModel;

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout inputLayout;
    @NonNull
    public final com.xw.repo.XEditText newPwdInput;
    @NonNull
    public final com.xw.repo.XEditText oldPwdInput;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.ImageView tipIcon;
    @NonNull
    public final View divider;

    /**
     * The subclass passes views it has already found in the inflated layout, and localFieldCount
     * tells the base class how many observable slots to track.
     */
    protected ChangePwdBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout inputLayout
        , com.xw.repo.XEditText newPwdInput
        , com.xw.repo.XEditText oldPwdInput
        , android.widget.ImageView tipIcon
        , android.widget.TextView confirmButton
        , android.widget.TextView tipText
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputLayout = inputLayout;
        this.newPwdInput = newPwdInput;
        this.oldPwdInput = oldPwdInput;
        this.tipIcon = tipIcon;
        this.confirmButton = confirmButton;
        this.tipText = tipText;
        this.divider = divider;
    }

    /**
     * Implementations store the model and schedule a rebind so the confirm button gets the model's
     * command.
     */
    public abstract void setChangePwdModel(@Nullable ChangePwdViewModel changePwdModel);

    @Nullable
    public ChangePwdViewModel getChangePwdModel() {
        return changePwdModel;
    }

    @NonNull
    public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null if none has been installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root, and with false root only supplies
        // layout parameters; the cast relies on this layout being bound to this class.
        return (ChangePwdBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_modity_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is not attached and its root layout
        // attributes are not resolved against any parent.
        return (ChangePwdBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_modity_pwd, null, false, bindingComponent);
    }
    public static ChangePwdBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ChangePwdBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_modity_pwd instead of inflating a new tree.
        return (ChangePwdBinding)bind(bindingComponent, view, R.layout.activity_modity_pwd);
    }
}
