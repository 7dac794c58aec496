/*
 * Concrete binding for activity_set_model that attaches five click commands from a ModelViewModel
 * to two icons and three text views. The root is slot 0 of the mapBindings array, views with
 * commands use slots 1 to 5, and views found by id use slots 6 to 10. setModelView sets bit 0x1
 * and asks for a rebind. executeBindings then clears the flags and, if either bit was set, rebinds
 * every command; the radio buttons, radio group and time row receive no bindings from this class.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter;
import com.fenvatia.cydjsj.main.model.ModelViewModel;

public class ActivitySetModelBindingImpl extends ActivitySetModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids are resolved by lookup. rb_model goes to slot 6 and becomes rgModel, and
        // ll_set_model_time goes to slot 10 and becomes llModelTime, so these field names differ
        // from their ids.
        sViewsWithIds.put(R.id.rb_model, 6);
        sViewsWithIds.put(R.id.rb_real_time, 7);
        sViewsWithIds.put(R.id.rb_make_appointment, 8);
        sViewsWithIds.put(R.id.rb_all, 9);
        sViewsWithIds.put(R.id.ll_set_model_time, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;

    public ActivitySetModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10: the root, five views with commands and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySetModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order: ivFirst is slot 4, ivSecond slot 2, tvModelTitle slot
        // 3, tvModelDesc slot 5 and tvModelTip slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the five views with commands have their tags cleared; the views from
        // slots 6 to 10 are left as they were found.
        this.ivFirst.setTag(null);
        this.ivSecond.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvModelTitle.setTag(null);
        this.tvModelDesc.setTag(null);
        this.tvModelTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, dropping any pending 0x1; the 0x3 mask in
                // executeBindings still treats 0x2 as a full rebind.
                mDirtyFlags = 0x2L;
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
        // 55 matches the id sent to notifyPropertyChanged in setModelView; any other id returns
        // false and changes nothing.
        if (55 == variableId) {
            setModelView((ModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModelView(@Nullable ModelViewModel modelView) {
        this.modelView = modelView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside the lock, so a model set during this pass
            // raises a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelViewModel modelView = this.modelView;
        ReplyCommand modelViewFirstIconCommand = null;
        ReplyCommand modelViewSecondIconCommand = null;
        ReplyCommand modelViewTitleCommand = null;
        ReplyCommand modelViewDescCommand = null;
        ReplyCommand modelViewTipCommand = null;
        // Flags of 0x1 after setModelView or 0x2 after invalidateAll both give a nonzero result
        // with 0x3, so all five commands are rebound together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (modelView != null) {
                // Model-to-view mapping: tvModelTitle gets pickEndTimeCommand, tvModelTip
                // pickStartTimeCommand, tvModelDesc submitCommand, ivSecond clearStartTimeCommand
                // and ivFirst clearEndTimeCommand.
                modelViewTitleCommand = modelView.pickEndTimeCommand;
                modelViewTipCommand = modelView.pickStartTimeCommand;
                modelViewDescCommand = modelView.submitCommand;
                modelViewSecondIconCommand = modelView.clearStartTimeCommand;
                modelViewFirstIconCommand = modelView.clearEndTimeCommand;
            }
            // a missing model binds null commands
            ClickBindingAdapter.clickCommand(this.ivFirst, modelViewFirstIconCommand);
            ClickBindingAdapter.clickCommand(this.ivSecond, modelViewSecondIconCommand);
            ClickBindingAdapter.clickCommand(this.tvModelTitle, modelViewTitleCommand);
            ClickBindingAdapter.clickCommand(this.tvModelDesc, modelViewDescCommand);
            ClickBindingAdapter.clickCommand(this.tvModelTip, modelViewTipCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so field changes never trigger a
        // rebind here.
        return false;
    }

    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
