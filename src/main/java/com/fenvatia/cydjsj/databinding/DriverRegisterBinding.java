/*
 * Holds typed references to the views of the driver registration layout and offers static
 * factories that inflate or bind that layout. Every factory passes
 * R.layout.activity_driverregister to DataBindingUtil and casts the result to this type, so the
 * object DataBindingUtil builds for that layout must extend this class. The protected constructor
 * receives each view already located and stores it in a final field, so callers reach widgets
 * through these fields instead of looking them up by id. The layout declares no variables, so
 * there are no setters and the view fields are the whole state.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;

/**
 * Abstract, so only a subclass that knows how to locate the views can construct it; every field is
 * public final and assigned once in the constructor.
 */
public abstract class DriverRegisterBinding extends android.databinding.ViewDataBinding {
    /**
     * Arguments are stored by position, and many share a type, such as the TextViews. A subclass
     * that passes two of them in swapped order still compiles but wires the wrong widget to a
     * field. localFieldCount goes to the superclass as the number of observable slots the subclass
     * will register.
     */
    protected DriverRegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout chooseCityLayout, ConstraintLayout drivingLicenceLayout, ConstraintLayout idCardBackLayout
            , ConstraintLayout idCardFrontLayout, ImageView idCardFrontCameraIcon, ImageView idCardBackCameraIcon
            , ImageView drivingLicenceCameraIcon, ImageView drivingLicenceImage, ImageView idCardBackImage
            , ImageView idCardFrontImage, LinearLayout seeDetailsLayout, TextView againUploadFrontText
            , TextView againUploadBackText, TextView againUploadLicenceText, TextView chooseCityResultText
            , TextView cityTextId, TextView drivingLicenceText, TextView idCardBackText, TextView idCardFrontText
            , ImageView intoText, TextView nextStepText, TextView seeRegisterDemandText
            , TextView uploadFrontText, TextView uploadBackText, TextView uploadLicenceText
    ) {
        // The superclass has to be initialised before any field is assigned, as Java requires for
        // a constructor call.
        super(bindingComponent, root, localFieldCount);
        this.chooseCityLayout = chooseCityLayout;
        this.drivingLicenceLayout = drivingLicenceLayout;
        this.idCardBackLayout = idCardBackLayout;
        this.idCardFrontLayout = idCardFrontLayout;
        this.idCardFrontCameraIcon = idCardFrontCameraIcon;
        this.idCardBackCameraIcon = idCardBackCameraIcon;
        this.drivingLicenceCameraIcon = drivingLicenceCameraIcon;
        this.drivingLicenceImage = drivingLicenceImage;
        this.idCardBackImage = idCardBackImage;
        this.idCardFrontImage = idCardFrontImage;
        this.seeDetailsLayout = seeDetailsLayout;
        this.againUploadFrontText = againUploadFrontText;
        this.againUploadBackText = againUploadBackText;
        this.againUploadLicenceText = againUploadLicenceText;
        this.chooseCityResultText = chooseCityResultText;
        // The parameter named cityTextId is kept in the field cityTipText, so callers must use the
        // field's name.
        this.cityTipText = cityTextId;
        this.drivingLicenceText = drivingLicenceText;
        this.idCardBackText = idCardBackText;
        this.idCardFrontText = idCardFrontText;
        this.intoText = intoText;
        this.nextStepText = nextStepText;
        this.seeRegisterDemandText = seeRegisterDemandText;
        this.uploadFrontText = uploadFrontText;
        this.uploadBackText = uploadBackText;
        this.uploadLicenceText = uploadLicenceText;
    }

    @NonNull
    public final android.support.constraint.ConstraintLayout chooseCityLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout drivingLicenceLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout idCardBackLayout;
    @NonNull
    public final android.support.constraint.ConstraintLayout idCardFrontLayout;//身份证正面 layout


    //camera icon
    @NonNull
    public final ImageView idCardFrontCameraIcon;
    @NonNull
    public final ImageView idCardBackCameraIcon;
    @NonNull
    public final ImageView drivingLicenceCameraIcon;
    //image
    @NonNull
    public final ImageView drivingLicenceImage;//驾驶证 image
    @NonNull
    public final ImageView idCardBackImage;//身份证反面 image
    @NonNull
    public final ImageView idCardFrontImage;//身份证正面 image
    @NonNull
    public final LinearLayout seeDetailsLayout;
    ///////////////////////////////////////////////////////////////////////////
    // 文本 控件
    ///////////////////////////////////////////////////////////////////////////
    @NonNull
    public final TextView againUploadFrontText;//重新上传正面  text
    @NonNull
    public final TextView againUploadBackText;//重新上传 反面 text
    @NonNull
    public final TextView againUploadLicenceText;//重新上传 驾驶证 text

    @NonNull
    public final TextView chooseCityResultText;//选择城市结果
    @NonNull
    public final TextView cityTipText;// “选择城市”提示语text

    @NonNull
    public final TextView drivingLicenceText;//驾驶证 text

    @NonNull
    public final TextView idCardBackText;//身份证反面 text
    @NonNull
    public final TextView idCardFrontText;//身份证正面 text

    /**
     * Declared as an ImageView even though its name ends in Text, so callers must not treat it as
     * a TextView.
     */
    @NonNull
    public final ImageView intoText;

    @NonNull
    public final TextView nextStepText;//下一步  text
    @NonNull
    public final TextView seeRegisterDemandText;//"查看注册要求"
    @NonNull
    public final TextView uploadFrontText;//上传正面  text
    @NonNull
    public final TextView uploadBackText;//上传 反面 text
    @NonNull
    public final TextView uploadLicenceText;//上传 驾驶证 text

    /**
     * Uses the default binding component. When attachToRoot is true, the new hierarchy is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DriverRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because the object DataBindingUtil returns for this layout id is a
     * DriverRegisterBinding.
     */
    @NonNull
    public static DriverRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DriverRegisterBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_driverregister, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent container, using the default component.
     */
    @NonNull
    public static DriverRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DriverRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null root and false leaves the inflated view unattached, with no layout
        // parameters taken from a container.
        return (DriverRegisterBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_driverregister, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static DriverRegisterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DriverRegisterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to the inherited bind with this layout id; the view must come from
        // R.layout.activity_driverregister for the cast to hold.
        return (DriverRegisterBinding) bind(bindingComponent, view, R.layout.activity_driverregister);
    }
}
