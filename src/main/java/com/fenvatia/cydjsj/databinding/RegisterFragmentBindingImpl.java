/*
 * Implements the register-form binding on top of CommonRegisterBinding. The constructor resolves
 * 22 view slots, hands 20 of them to the parent constructor, keeps the root RelativeLayout and an
 * inner LinearLayout locally, and schedules a first rebind. The only variable is a
 * CommonRegisterViewModel, set through setViewModel or setVariable id 111; setting it marks dirty
 * bit 0 and requests a rebind. executeBindings then reads fifteen ReplyCommand fields from the
 * view model and passes each one to ClickBindingAdapter.clickCommand for a single click target. No
 * observable fields are registered, so replacing a command on an already bound view model takes
 * effect only after the view model is set again or the binding is invalidated.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.CommonRegisterViewModel;

public class RegisterFragmentBindingImpl extends CommonRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_tip, 16);
        sViewsWithIds.put(R.id.rl_driver_license, 17);
        sViewsWithIds.put(R.id.rl_driving_license, 18);
        sViewsWithIds.put(R.id.iv_driving_car_no_arrow, 19);
        sViewsWithIds.put(R.id.tv_driving_car_no_province, 20);
        sViewsWithIds.put(R.id.rl_frag, 21);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * All bits are set at construction, so the binding is pending until the first executeBindings;
     * invalidateAll in the constructor overwrites this with 2L.
     */
    private long mDirtyFlags = -1L;
    
    public RegisterFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, indices 0 through 21: sixteen tagged views including the root, plus the six
        // ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, INCLUDES, sViewsWithIds));
    }
    private RegisterFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing observable is tracked. The argument order must match the
        // parent constructor's parameters, and each index must match its slot; for example
        // bindings[15] is the Button and bindings[19] the ImageView registered as
        // iv_driving_car_no_arrow.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[21]
            , (SuperTextView) bindings[1]
            , (SuperTextView) bindings[11]
            , (SuperTextView) bindings[10]
            , (SuperTextView) bindings[14]
            , (SuperTextView) bindings[12]
            , (SuperTextView) bindings[13]
            , (SuperTextView) bindings[5]
            , (SuperTextView) bindings[3]
            , (SuperTextView) bindings[2]
            , (SuperTextView) bindings[4]
            , (SuperTextView) bindings[9]
            , (SuperTextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            );
        // Each view resolved from a binding tag has that tag cleared here, from the submit button
        // through tvTitle.
        this.btnSubmit.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[8];
        this.contentLayout.setTag(null);
        this.stvName.setTag(null);
        this.stvIdCard.setTag(null);
        this.stvPhone.setTag(null);
        this.stvCarType.setTag(null);
        this.stvLicense.setTag(null);
        this.stvPlate.setTag(null);
        this.stvCity.setTag(null);
        this.stvAddress.setTag(null);
        this.stvEmail.setTag(null);
        this.stvCompany.setTag(null);
        this.stvBank.setTag(null);
        this.stvSex.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone; it lies inside the 0x3 mask, so the first executeBindings
                // wires all fifteen click targets even when no view model has been set.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the generated id for viewModel; any other id returns false.
        if (111 == variableId) {
            setViewModel((CommonRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Sets bit 0 under the lock before notifying property 111 and scheduling the rebind,
            // so the next executeBindings sees the new view model.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so every command below comes from the same view model even if
        // setViewModel runs during this pass.
        CommonRegisterViewModel viewModel = this.viewModel;
        ReplyCommand cityCommand = null;
        ReplyCommand driverLicenseCommand = null;
        ReplyCommand idCardCommand = null;
        ReplyCommand carNoCommand = null;
        ReplyCommand ownerNameCommand = null;
        ReplyCommand carSelectCommand = null;
        ReplyCommand driverNameCommand = null;
        ReplyCommand submitCommand = null;
        ReplyCommand businessCommand = null;
        ReplyCommand noopCommand = null;
        ReplyCommand peopleCarCommand = null;
        ReplyCommand certifyDateCommand = null;
        ReplyCommand provinceCommand = null;
        ReplyCommand driverLicenseDateCommand = null;
        ReplyCommand drivingLicenseCommand = null;

        // Both dirty bits fall inside 0x3: after setViewModel the flags are 1 and after
        // invalidateAll they are 2, and either gives a nonzero result, so all fifteen commands are
        // reread together rather than one at a time.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model every command stays null, and those nulls are what the
                // click targets receive below.
                if (viewModel != null) {
                    // read viewModel.cityCommand
                    cityCommand = viewModel.cityCommand;
                    // read viewModel.drivingLicenseCommand
                    drivingLicenseCommand = viewModel.drivingLicenseCommand;
                    // read viewModel.idCardCommand
                    idCardCommand = viewModel.idCardCommand;
                    // read viewModel.carNoCommand
                    carNoCommand = viewModel.carNoCommand;
                    // read viewModel.ownerNameCommand
                    ownerNameCommand = viewModel.ownerNameCommand;
                    // read viewModel.carSelectCommand
                    carSelectCommand = viewModel.carSelectCommand;
                    // read viewModel.driverNameCommand
                    driverNameCommand = viewModel.driverNameCommand;
                    // read viewModel.submitCommand
                    submitCommand = viewModel.submitCommand;
                    // read viewModel.businessCommand
                    businessCommand = viewModel.businessCommand;
                    // read viewModel.noopCommand
                    noopCommand = viewModel.noopCommand;
                    // read viewModel.peopleCarCommand
                    peopleCarCommand = viewModel.peopleCarCommand;
                    // read viewModel.certifyDateCommand
                    certifyDateCommand = viewModel.certifyDateCommand;
                    // read viewModel.provinceCommand
                    provinceCommand = viewModel.provinceCommand;
                    // read viewModel.driverLicenseDateCommand
                    driverLicenseDateCommand = viewModel.driverLicenseDateCommand;
                    // read viewModel.driverLicenseCommand
                    driverLicenseCommand = viewModel.driverLicenseCommand;
                }
        }
        // Binds fifteen targets in one pass: the submit button, the inner LinearLayout, twelve
        // SuperTextViews and tvTitle. Each target gets the command written on its own line; for
        // example stvName receives cityCommand and contentLayout receives provinceCommand.
        if ((dirtyFlags & 0x3L) != 0) {
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.btnSubmit, submitCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.contentLayout, provinceCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvName, cityCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvIdCard, certifyDateCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvPhone, ownerNameCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvCarType, noopCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvLicense, carSelectCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvPlate, businessCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvCity, driverLicenseDateCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvAddress, idCardCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvEmail, driverNameCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvCompany, driverLicenseCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvBank, drivingLicenseCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.stvSex, peopleCarCommand);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.tvTitle, carNoCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
