/*
 * Binds activity_route_zx to a ZXRouteViewModel by setting the model's confirmCommand as the click
 * action of the back view. The constructor finds the views through mapBindings (root in slot 0,
 * back in slot 1, title in 2, list in 3) and then invalidates everything. setViewModel sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, and when
 * bit 0x1 or 0x2 is set it applies the command again through ClickBindingAdapter.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.mode.route.ZXRouteViewModel;

public class ActivityRouteZxBindingImpl extends ActivityRouteZxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and the list are listed by id; the back view, which carries a binding
        // expression, reaches slot 1 through its binding tag instead.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.xrv_route, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    // bit 0x1: viewModel changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ActivityRouteZxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, back, title and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRouteZxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (XRecyclerView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mapBindings no longer needs the back view's binding tag, so clearing it frees the tag.
        this.tvBack.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass binds the click even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the full-rebind bit.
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
        // Variable id 111 is routed to setViewModel; any other id returns false.
        if (111 == variableId) {
            setViewModel((ZXRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZXRouteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR-ing keeps a pending full rebind in place alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding that property 111 changed.
        notifyPropertyChanged(111);
        // Schedules executeBindings instead of running it now.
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
        // Stays null when the model is null, and in that case the click adapter receives null.
        ReplyCommand confirmCommand = null;

        com.fenvatia.cydjsj.main.mode.route.ZXRouteViewModel viewModel = this.viewModel;
        // The mask 0x3 covers both the model bit and the full-rebind bit. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the command is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                confirmCommand = viewModel.confirmCommand;
            }
        }
        // Uses the same mask, so the adapter runs exactly when the command was read again,
        // including when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.tvBack, confirmCommand);
        }
    }
}
