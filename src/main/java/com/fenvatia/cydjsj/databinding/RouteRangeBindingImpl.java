/*
 * Binds the route-range screen to two variables: a ZXRouteBean whose start and end addresses fill
 * two text views, and a ZXModeViewModel whose selectRouteCommand and confirmCommand become click
 * handlers. The route is registered as an observable in slot 0, and its whole-object change
 * notifications rebind it. The view model is read only when it is replaced or everything is
 * invalidated. Each setter sets its own dirty bit and requests a rebind, and executeBindings then
 * updates the text views, the click handlers or both, depending on which bits it took.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;
import com.fenvatia.cydjsj.main.mode.ZXModeViewModel;

public class RouteRangeBindingImpl extends ActivityModeZxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slots 1 to 5 are views found by binding tags; the eleven ids here
     * fill slots 6 to 16, hence the 17 slots given to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.rg_mode, 7);
        sViewsWithIds.put(R.id.rb_mode_optional, 8);
        sViewsWithIds.put(R.id.rb_mode_all, 9);
        sViewsWithIds.put(R.id.tv_route_center, 10);
        sViewsWithIds.put(R.id.ll_route, 11);
        sViewsWithIds.put(R.id.iv_route, 12);
        sViewsWithIds.put(R.id.state_layout_range, 13);
        sViewsWithIds.put(R.id.rl_range, 14);
        sViewsWithIds.put(R.id.tv_range_center, 15);
        sViewsWithIds.put(R.id.xrv_range, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Private handles for the address text views at slots 3 and 4, which executeBindings writes
     * from the route.
     */
    @NonNull
    private final android.widget.TextView startAddressText;
    @NonNull
    private final android.widget.TextView endAddressText;

    public RouteRangeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RouteRangeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the one observable slot that setRoute uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.zalnonix.ui.widget.statelayout.StateLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[16]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startAddressText = (android.widget.TextView) bindings[3];
        this.startAddressText.setTag(null);
        this.endAddressText = (android.widget.TextView) bindings[4];
        this.endAddressText.setTag(null);
        // Clears the binding tags on the three views that receive click handlers, after
        // mapBindings has used the tags to find them.
        this.llNoRoute.setTag(null);
        this.routeIcon.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        // 失效所有
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidation refreshes
                // the address texts and all three click handlers.
                mDirtyFlags = 0x4L;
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
        // Id 40 goes to setRoute and 111 to setViewModel, matching the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (40 == variableId) {
            setRoute((ZXRouteBean) variable);
        }
        else if (111 == variableId) {
            setViewModel((ZXModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoute(@Nullable ZXRouteBean Route) {
        // Moves the slot 0 listener to the new route, so the old bean stops triggering rebinds
        // here.
        updateRegistration(0, Route);
        this.route = Route;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ZXModeViewModel ViewModel) {
        // There is no updateRegistration here, so changes inside the view model cause no rebind;
        // its commands are picked up again only when this setter runs or invalidateAll is called.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRouteChanged((ZXRouteBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-bean change, marks the route dirty; notifications for single
     * fields return false and leave the address texts unchanged.
     */
    private boolean onRouteChanged(ZXRouteBean Route, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZXRouteBean route = this.route;
        ZXModeViewModel viewModel = this.viewModel;
        java.lang.String routeStartAddressDetail = null;
        java.lang.String routeEndAddressDetail = null;
        com.kelin.mvvmlight.command.ReplyCommand selectRouteCommandViewModel = null;
        com.kelin.mvvmlight.command.ReplyCommand confirmCommandViewModel = null;

        // Mask 0x5 covers a new route or a full invalidation; a null route leaves both addresses
        // null, and both texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (route != null) {
                    // read route.startAddressDetail
                    routeStartAddressDetail = route.getStartAddressDetail();
                    // read route.endAddressDetail
                    routeEndAddressDetail = route.getEndAddressDetail();
                }
        }
        // Mask 0x6 covers a new view model or a full invalidation. After setViewModel alone the
        // flags are 0x2, so 0x2 & 0x5 is 0 and the texts are skipped, while 0x2 & 0x6 is nonzero
        // and the handlers are rebound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectRouteCommand
                    selectRouteCommandViewModel = viewModel.selectRouteCommand;
                    // read viewModel.confirmCommand
                    confirmCommandViewModel = viewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startAddressText, routeStartAddressDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endAddressText, routeEndAddressDetail);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The no-route area and the route icon share selectRouteCommand, so a click on either
            // runs the same command; a null view model passes null to all three handlers.
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.llNoRoute, selectRouteCommandViewModel);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.routeIcon, selectRouteCommandViewModel);
            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.btnConfirm, confirmCommandViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): route
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
