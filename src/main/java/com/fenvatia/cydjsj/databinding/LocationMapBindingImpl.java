/*
 * Concrete binding for the location-map layout that wires five clickable views to commands on a
 * SelectLocationMapViewModel. The root is slot 0, views with commands use slots 1 to 5, and views
 * found by id, including the map, use slots 6 to 12. setViewModel stores the model, sets bit 0x1
 * and asks for a rebind. executeBindings swaps the flags for zero under the lock and, when either
 * low bit is set, passes all five commands to ClickBindingAdapter.clickCommand.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.citylocation.locationmap.SelectLocationMapViewModel;
import com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter;

public class LocationMapBindingImpl extends ActivitySelectLocationMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id get slots 6 to 12. ll_title lands in slot 6 and is later cast to
        // RelativeLayout, and the map view takes slot 8.
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.iv_circle, 7);
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.rl_location, 9);
        sViewsWithIds.put(R.id.iv_marker, 10);
        sViewsWithIds.put(R.id.tv_loc_name, 11);
        sViewsWithIds.put(R.id.tv_loc_detail, 12);
    }
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final ImageView ivImage;

    public LocationMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LocationMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slots 7 and 10 are the two ImageViews,
        // slots 6 and 9 the RelativeLayouts, slot 8 the map view, and slots 1, 2, 4, 12, 11 and 3
        // the text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.amap.api.maps.MapView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // ivImage, from slot 5, is the only view with a command that is held here rather than in
        // the base class.
        this.ivImage = (android.widget.ImageView) bindings[5];
        this.ivImage.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvAddress.setTag(null);
        // Only the root and the five views with commands have their tags cleared; setRootTag then
        // attaches this binding to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2; either value passes the 0x3 check in
                // executeBindings.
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
        // 111 is also the id passed to notifyPropertyChanged in setViewModel; any other id returns
        // false.
        if (111 == variableId) {
            setViewModel((SelectLocationMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectLocationMapViewModel ViewModel) {
        // The field is written outside the lock. Bit 0x1 is then set under the lock, observers are
        // notified and a rebind is requested.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock lets a setViewModel call made during this pass
            // raise a new bit for a later pass.
            mDirtyFlags = 0;
        }
        SelectLocationMapViewModel ViewModel = this.viewModel;
        ReplyCommand viewModelImageClickCommand = null;
        ReplyCommand viewModelTitleClickCommand = null;
        ReplyCommand viewModelSubtitleClickCommand = null;
        ReplyCommand viewModelConfirmClickCommand = null;
        ReplyCommand viewModelAddressClickCommand = null;
        // 0x1 & 0x3 = 0x1 after setViewModel, and 0x2 & 0x3 = 0x2 after invalidateAll; either way
        // all five views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // Model-to-view mapping: tvConfirm gets confirmCommand, tvSubtitle closeCommand,
                // tvAddress poiCommand, ivImage locationCommand and tvTitle cityCommand.
                viewModelConfirmClickCommand = ViewModel.confirmCommand;
                viewModelSubtitleClickCommand = ViewModel.closeCommand;
                viewModelAddressClickCommand = ViewModel.poiCommand;
                viewModelImageClickCommand = ViewModel.locationCommand;
                viewModelTitleClickCommand = ViewModel.cityCommand;
            }
            // a missing view model binds null commands
            ClickBindingAdapter.clickCommand(this.ivImage, viewModelImageClickCommand);
            ClickBindingAdapter.clickCommand(this.tvTitle, viewModelTitleClickCommand);
            ClickBindingAdapter.clickCommand(this.tvSubtitle, viewModelSubtitleClickCommand);
            ClickBindingAdapter.clickCommand(this.tvConfirm, viewModelConfirmClickCommand);
            ClickBindingAdapter.clickCommand(this.tvAddress, viewModelAddressClickCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no field change ever
        // schedules a rebind.
        return false;
    }

    // bit 0x1: view model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
