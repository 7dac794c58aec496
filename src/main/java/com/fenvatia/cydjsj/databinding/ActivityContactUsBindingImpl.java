/*
 * Implements the contact-us binding, whose one live expression wires a click command from the
 * presenter onto the phone value text. setContactVM and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings then snapshots and clears the bits, reads callCommand from the
 * presenter when one is set, and hands it to ClickBindingAdapter.clickCommand for tvPhoneValue. No
 * observable fields are tracked, so a later change to the presenter's field is picked up only when
 * the presenter is set again or the binding is invalidated.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.set.cotactus.ContactUsPresenter;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_app_intro, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_phone_key, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    
    public ActivityContactUsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, tvPhoneValue at 1 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are registered, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag on the phone value view once it has been resolved into slot 1.
        this.tvPhoneValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (2L) makes executeBindings rerun the click binding even if no presenter
                // has been set.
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
        // 99 is the generated id for contactVM; other ids return false.
        if (99 == variableId) {
            setContactVM((ContactUsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactVM(@Nullable ContactUsPresenter contactVM) {
        this.contactVM = contactVM;
        synchronized(this) {
            // Bit 0 marks the presenter as changed; notifyPropertyChanged(99) then informs this
            // binding's listeners before the rebind is scheduled.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(99);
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
        ReplyCommand callCommand = null;
        ContactUsPresenter contactVM = this.contactVM;

        // Mask 0x3 covers both bits, so either a new presenter or a full invalidation rereads the
        // command. After construction the flags are 2, and 2 & 3 = 2, so this runs once with
        // callCommand still null unless a presenter was set first.
        if ((dirtyFlags & 0x3L) != 0) {

                if (contactVM != null) {
                    // read contactVM.callCommand
                    callCommand = contactVM.callCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When contactVM is null, callCommand stays null and null is what the adapter
            // receives.
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.tvPhoneValue, callCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): contactVM
        flag 1 (0x2L): null
    flag mapping end*/
}
