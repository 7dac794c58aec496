/*
 * Typed handle for the activity_register_djdriver layout: seven SuperTextView fields plus a
 * DjDriverRegisterViewModel layout variable named djVM. Static inflate overloads create the layout
 * from a LayoutInflater, and bind overloads wrap an existing view. All of them go through
 * DataBindingUtil or the inherited bind with this layout's id and cast the result to this type.
 * The variable is read through getDjVM and written only through the abstract setDjVM, so a
 * concrete subclass decides how storing a view model triggers rebinding.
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

import com.zalnonix.ui.widget.text.SuperTextView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.registerdriver.DjDriverRegisterViewModel;

public abstract class ActivityRegisterDjdriverBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView stvIdCard;
    @NonNull
    public final SuperTextView stvDriverLicense;
    @NonNull
    public final SuperTextView stvVehicle;
    @NonNull
    public final SuperTextView stvPlate;
    @NonNull
    public final SuperTextView stvPhone;
    @NonNull
    public final SuperTextView stvName;
    @NonNull
    public final SuperTextView stvSubmit;
    /**
     * Holds the view model last given to setDjVM. It is null until set, and the subclass setter
     * must assign it here so getDjVM sees it.
     */
    protected DjDriverRegisterViewModel djVM;

    /**
     * Seven SuperTextViews share one type, so the parameter order is the only thing that routes
     * each view to its field.
     */
    protected ActivityRegisterDjdriverBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SuperTextView stvIdCard
            , SuperTextView stvDriverLicense
            , SuperTextView stvVehicle
            , SuperTextView stvPlate
            , SuperTextView stvPhone
            , SuperTextView stvName
            , SuperTextView stvSubmit
    ) {
        // The superclass receives the root and observed-field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.stvIdCard = stvIdCard;
        this.stvDriverLicense = stvDriverLicense;
        this.stvVehicle = stvVehicle;
        this.stvPlate = stvPlate;
        this.stvPhone = stvPhone;
        this.stvName = stvName;
        this.stvSubmit = stvSubmit;
    }

    @NonNull
    public static ActivityRegisterDjdriverBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterDjdriverBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root. The cast fails if this layout id
        // yields another binding type.
        return (ActivityRegisterDjdriverBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_register_djdriver, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterDjdriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterDjdriverBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // Null root and attachToRoot false leave the caller to add the binding's root view to a
        // container.
        return (ActivityRegisterDjdriverBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_register_djdriver, null, false, bindingComponent);
    }

    public static ActivityRegisterDjdriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterDjdriverBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view via the inherited bind keyed by this layout id.
        return (ActivityRegisterDjdriverBinding) bind(bindingComponent, view, R.layout.activity_register_djdriver);
    }

    /**
     * Subclasses store the value in djVM and request a rebind so click commands follow the new
     * view model.
     */
    public abstract void setDjVM(@Nullable DjDriverRegisterViewModel djVM);

    @Nullable
    public DjDriverRegisterViewModel getDjVM() {
        return djVM;
    }
}
