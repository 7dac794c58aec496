/*
 * Concrete binding for the settings screen that wires eight clickable views to commands taken from
 * a SetViewModel. The constructor takes the views from the array mapBindings fills, clears their
 * tags and schedules a first pass with invalidateAll. Setting the model ORs in a dirty bit and
 * requests a rebind. executeBindings then swaps the flags for zero under the lock and, if either
 * low bit is set, reads all eight commands and passes each to ClickBindingAdapter.clickCommand. No
 * observable fields are tracked, so a command replaced on the model reaches the views only on the
 * next model set or full invalidation.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter;
import com.fenvatia.cydjsj.main.frag.my.set.SetViewModel;

public class ActivitySetBindingImpl extends ActivitySetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // stv_screen_light is looked up by id and stored in slot 9, the last of the ten slots
        // sized below. The views in slots 0 to 8 are found by mapBindings without this table.
        sViewsWithIds.put(R.id.stv_screen_light, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final com.zalnonix.ui.widget.text.SuperTextView stvFirst;
    @NonNull
    private final com.zalnonix.ui.widget.text.SuperTextView stvSecond;
    @NonNull
    private final com.zalnonix.ui.widget.text.SuperTextView stvThird;
    @NonNull
    private final com.zalnonix.ui.widget.text.SuperTextView stvFourth;
    @NonNull
    private final com.zalnonix.ui.widget.text.SuperTextView stvFifth;
    @NonNull
    private final com.zalnonix.ui.widget.text.SuperTextView stvSixth;
    @NonNull
    private final com.zalnonix.ui.widget.text.SuperTextView stvSeventh;

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, one for each view this binding reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false. Slot 9 becomes
        // stvScreenLight and slot 8 becomes tvExit in the base class.
        super(bindingComponent, root, 0
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        // Each collected view, the root included, has its tag reset to null; after that,
        // setRootTag stores the binding on the root.
        this.clRoot.setTag(null);
        this.stvFirst = (com.zalnonix.ui.widget.text.SuperTextView) bindings[1];
        this.stvFirst.setTag(null);
        this.stvSecond = (com.zalnonix.ui.widget.text.SuperTextView) bindings[2];
        this.stvSecond.setTag(null);
        this.stvThird = (com.zalnonix.ui.widget.text.SuperTextView) bindings[3];
        this.stvThird.setTag(null);
        this.stvFourth = (com.zalnonix.ui.widget.text.SuperTextView) bindings[4];
        this.stvFourth.setTag(null);
        this.stvFifth = (com.zalnonix.ui.widget.text.SuperTextView) bindings[5];
        this.stvFifth.setTag(null);
        this.stvSixth = (com.zalnonix.ui.widget.text.SuperTextView) bindings[6];
        this.stvSixth.setTag(null);
        this.stvSeventh = (com.zalnonix.ui.widget.text.SuperTextView) bindings[7];
        this.stvSeventh.setTag(null);
        this.tvExit.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the first executeBindings runs the
        // command block even when no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; the 0x3 mask in
                // executeBindings still treats 0x2 as a reason to rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, including the all-ones starting value that
            // exists before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the same id passed to notifyPropertyChanged in setSetModel. Any other id leaves
        // the binding unchanged and returns false, which tells the caller the variable is not part
        // of this layout.
        if (109 == variableId) {
            setSetModel((SetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetModel(@Nullable SetViewModel setModel) {
        // The field is written outside the lock and only the dirty bit update is synchronized; the
        // rebind request that follows makes a later executeBindings read the new model.
        this.setModel = setModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setSetModel call made while
            // bindings run sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetViewModel setModel = this.setModel;
        ReplyCommand setModelFirstItemCommand = null;
        ReplyCommand setModelSecondItemCommand = null;
        ReplyCommand setModelThirdItemCommand = null;
        ReplyCommand setModelFourthItemCommand = null;
        ReplyCommand setModelFifthItemCommand = null;
        ReplyCommand setModelSixthItemCommand = null;
        ReplyCommand setModelSeventhItemCommand = null;
        ReplyCommand setModelExitCommand = null;
        // Both bits pass this test. After setSetModel alone the flags are 0x1, and 0x1 & 0x3 =
        // 0x1; after invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Either way all eight views
        // are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (setModel != null) {
                // The model's fields do not follow view order. stvFirst gets
                // changePasswordCommand, stvSecond changePhoneCommand, stvThird naviSetCommand,
                // stvFourth checkUpdateCommand, stvFifth aboutCommand, stvSixth contactUsCommand,
                // stvSeventh adviceCommand and tvExit logoutCommand.
                setModelSecondItemCommand = setModel.changePhoneCommand;
                setModelFifthItemCommand = setModel.aboutCommand;
                setModelFourthItemCommand = setModel.checkUpdateCommand;
                setModelThirdItemCommand = setModel.naviSetCommand;
                setModelSeventhItemCommand = setModel.adviceCommand;
                setModelFirstItemCommand = setModel.changePasswordCommand;
                setModelExitCommand = setModel.logoutCommand;
                setModelSixthItemCommand = setModel.contactUsCommand;
            }
            // a missing model binds null commands
            ClickBindingAdapter.clickCommand(this.stvFirst, setModelFirstItemCommand);
            ClickBindingAdapter.clickCommand(this.stvSecond, setModelSecondItemCommand);
            ClickBindingAdapter.clickCommand(this.stvThird, setModelThirdItemCommand);
            ClickBindingAdapter.clickCommand(this.stvFourth, setModelFourthItemCommand);
            ClickBindingAdapter.clickCommand(this.stvFifth, setModelFifthItemCommand);
            ClickBindingAdapter.clickCommand(this.stvSixth, setModelSixthItemCommand);
            ClickBindingAdapter.clickCommand(this.stvSeventh, setModelSeventhItemCommand);
            ClickBindingAdapter.clickCommand(this.tvExit, setModelExitCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // requests a rebind.
        return false;
    }

    // bit 0x1: set model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
