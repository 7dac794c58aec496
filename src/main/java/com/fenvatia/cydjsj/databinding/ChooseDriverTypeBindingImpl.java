/*
 * Concrete binding for the driver-type layout that makes its content container run the view
 * model's register command on click. There is no id map, so mapBindings finds both views by
 * binding tag: the root LinearLayout goes in slot 0 and the RelativeLayout in slot 1. Setting the
 * view model sets bit 0 and schedules a rebind. executeBindings snapshots and clears the flags
 * under the lock. When bit 0 or bit 1 was set, it passes registerCommand, or null, to the click
 * adapter.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter;
import com.fenvatia.cydjsj.main.frag.cygo.registerdriver.ChooseDriverTypeViewModel;

public class ChooseDriverTypeBindingImpl extends ChooseDriverTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 (value 1) marks a new view model and bit 1 (value 2) a full invalidation. Starting at
     * -1 keeps a pass pending until the first run.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final RelativeLayout rlContent;

    public ChooseDriverTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChooseDriverTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llRoot = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these two views.
        this.llRoot.setTag(null);
        this.rlContent = (RelativeLayout) bindings[1];
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 2; executeBindings still picks this up through its mask of 3.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 117 is the id this binding accepts for the view model. Other ids return false, so the
        // caller knows nothing was set.
        if (117 == variableId) {
            setDriverTypeVM((ChooseDriverTypeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDriverTypeVM(@Nullable ChooseDriverTypeViewModel DriverTypeVM) {
        this.driverTypeVM = DriverTypeVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ReplyCommand replyCommand;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing inside the same lock as the read means a setter running concurrently leaves
            // its bit for the next pass and isn't lost.
            this.mDirtyFlags = 0;
        }
        ChooseDriverTypeViewModel DriverTypeVM = this.driverTypeVM;
        // For example, invalidateAll followed by setDriverTypeVM gives 2 | 1 = 3, so
        // registerCommand is read. If the view model is null, the adapter receives null instead.
        if ((3 & j) != 0 && DriverTypeVM != null) {
            replyCommand = DriverTypeVM.registerCommand;
        } else {
            replyCommand = null;
        }
        if ((j & 3) != 0) {
            ClickBindingAdapter.clickCommand(this.rlContent, replyCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never causes a rebind.
        return false;
    }
}
