/*
 * Concrete binding for activity_register_djdriver that wires click commands from a
 * DjDriverRegisterViewModel onto the layout's views. mapBindings fills nine slots with no id map
 * (sExcludes is null): the root at 0, the seven SuperTextViews at 1 to 7 and a submit Button at 8.
 * setDjVM and setVariable store the view model, set dirty bit 0 and request a rebind.
 * executeBindings snapshots and clears the flags under the lock, reads eight ReplyCommand fields
 * from the model and passes each to ClickBindingAdapter.clickCommand for one view. Bit 1 marks
 * full invalidation, so the first pass after construction also runs.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zalnonix.ui.widget.text.SuperTextView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter;
import com.fenvatia.cydjsj.main.frag.cygo.registerdriver.DjDriverRegisterViewModel;

public class ActivityRegisterDjdriverBindingImpl extends ActivityRegisterDjdriverBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sExcludes;

    static {
        // No included layouts and no id map, so mapBindings finds every view by its binding tag.
        sIncludes = null;
        sExcludes = null;
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final Button btnSubmit;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first bind pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterDjdriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: the root, seven SuperTextViews and btnSubmit.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sExcludes));
    }

    private ActivityRegisterDjdriverBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The slot indexes do not follow parameter order; for example stvIdCard comes from slot 3
        // and stvSubmit from slot 1, so remapping a view means changing both index and position.
        super(bindingComponent, view, 0
                , (SuperTextView) objects[3]
                , (SuperTextView) objects[6]
                , (SuperTextView) objects[2]
                , (SuperTextView) objects[4]
                , (SuperTextView) objects[7]
                , (SuperTextView) objects[5]
                , (SuperTextView) objects[1]
        );
        // Tags on the root, the button and every SuperTextView are cleared after mapping, since
        // they were only needed to locate the views.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.btnSubmit = (Button) objects[8];
        this.btnSubmit.setTag(null);
        this.stvIdCard.setTag(null);
        this.stvDriverLicense.setTag(null);
        this.stvVehicle.setTag(null);
        this.stvPlate.setTag(null);
        this.stvPhone.setTag(null);
        this.stvName.setTag(null);
        this.stvSubmit.setTag(null);
        setRootTag(view);
        // Sets bit 1 and schedules a pass, so listeners are attached to the views even before a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, the full-invalidation bit checked by the mask 3 in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 86 is the only variable id accepted. For any other id the method returns false and
        // nothing is stored.
        if (86 == variableId) {
            setDjVM((DjDriverRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDjVM(@Nullable DjDriverRegisterViewModel djVM) {
        // Stores first, then sets bit 0 under the lock, so the next executeBindings reads the new
        // model.
        this.djVM = djVM;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Raises a change for the same id 86 that setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ReplyCommand cLickIDCard = null;
        ReplyCommand onClickVehicle = null;
        ReplyCommand onClickLicenseDate = null;
        ReplyCommand onClickDriverLicensePhoto = null;
        ReplyCommand onClickLicenseType = null;
        ReplyCommand onClickIDCardDetailPhoto = null;
        ReplyCommand onClickSubmit = null;
        ReplyCommand cLickLicensePhoto = null;
        // Snapshot and clear happen atomically. A setDjVM that runs after this point sets bit 0
        // again and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one view model even if it is replaced
        // meanwhile.
        DjDriverRegisterViewModel djVM = this.djVM;
        // bit 0: view model changed, bit 1: full invalidation
        if ((dirtyFlags & 3) != 0) {
            // With a null model all eight commands stay null and are still passed to clickCommand
            // below.
            if (djVM != null) {
                cLickIDCard = djVM.licenseTypeCommand;
                onClickLicenseType = djVM.nameCommand;
                onClickIDCardDetailPhoto = djVM.cityCommand;
                onClickSubmit = djVM.submitCommand;
                onClickLicenseDate = djVM.licenseDateCommand;
                onClickDriverLicensePhoto = djVM.idCardPhotoCommand;
                cLickLicensePhoto = djVM.drivingLicensePhotoCommand;
                onClickVehicle = djVM.idCardCommand;
            }
        }
        // Runs for flags 1, 2 or 3: after construction the value is 2 and 2 & 3 = 2, so views are
        // wired; with flags 0 the pass touches nothing.
        if ((dirtyFlags & 3) != 0) {
            // Each view gets the command read into the local named here, for example stvIdCard
            // gets djVM.cityCommand through onClickIDCardDetailPhoto. Changing a pairing needs
            // edits in both blocks.
            ClickBindingAdapter.clickCommand(this.btnSubmit, onClickSubmit);
            ClickBindingAdapter.clickCommand(this.stvIdCard, onClickIDCardDetailPhoto);
            ClickBindingAdapter.clickCommand(this.stvDriverLicense, onClickDriverLicensePhoto);
            ClickBindingAdapter.clickCommand(this.stvVehicle, onClickVehicle);
            ClickBindingAdapter.clickCommand(this.stvPlate, onClickLicenseDate);
            ClickBindingAdapter.clickCommand(this.stvPhone, cLickLicensePhoto);
            ClickBindingAdapter.clickCommand(this.stvName, onClickLicenseType);
            ClickBindingAdapter.clickCommand(this.stvSubmit, cLickIDCard);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark the binding dirty.
        return false;
    }
}
