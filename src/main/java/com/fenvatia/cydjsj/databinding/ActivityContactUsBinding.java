/*
 * Declares the typed binding for the activity_contact_us layout. It holds seven public final view
 * references, set once by a subclass constructor, and one nullable contactVM variable of type
 * ContactUsPresenter whose setter is abstract. Static factories inflate or bind the layout; those
 * without a DataBindingComponent argument substitute DataBindingUtil.getDefaultComponent() and
 * delegate to the overload that takes one.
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
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.set.cotactus.ContactUsPresenter;

public abstract class ActivityContactUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAppIntro;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvPhoneKey;
    @NonNull
    public final TextView tvPhoneValue;
    @NonNull
    public final View vLine;
    /**
     * Backing field for getContactVM; it stays null until the subclass setter stores a presenter.
     */
    protected ContactUsPresenter contactVM;

    /**
     * Subclasses must pass the views in the fixed order of this parameter list; swapping two
     * TextView arguments would still compile but would wire the wrong fields.
     */
    protected ActivityContactUsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView ivLogo, TextView tvAddress, TextView tvAppIntro, TextView tvAppName, TextView tvPhoneKey, TextView tvPhoneValue, View vLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivLogo = ivLogo;
        this.tvAddress = tvAddress;
        this.tvAppIntro = tvAppIntro;
        this.tvAppName = tvAppName;
        this.tvPhoneKey = tvPhoneKey;
        this.tvPhoneValue = tvPhoneValue;
        this.vLine = vLine;
    }

    public abstract void setContactVM(@Nullable ContactUsPresenter contactVM);

    @Nullable
    public ContactUsPresenter getContactVM() {
        return contactVM;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library picks the implementation class registered for R.layout.activity_contact_us,
        // which is why the cast holds; with attachToRoot true the new view is added to root.
        return (ActivityContactUsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy itself.
        return (ActivityContactUsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, null, false, bindingComponent);
    }

    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_contact_us rather than inflating a new one.
        return (ActivityContactUsBinding)bind(bindingComponent, view, R.layout.activity_contact_us);
    }
}
