/*
 * Binds a ZXRouteBean to one route row. setZxRoute, or a property change the bean reports, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits
 * and updates only the views they cover: the row background chosen by route.check, and the two
 * address texts. invalidateAll sets 0x4, which every mask includes.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class CreateZxOrderChoosePathItemBindingImpl extends CreateZxOrderChoosePathItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the arrow is found by id. The root and the two address texts, at indexes 0, 1 and
        // 2, are found by mapBindings through their tags, which the constructor clears.
        sViewsWithIds.put(R.id.iv_right_arrows, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CreateZxOrderChoosePathItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, start text at 1, end text at 2, arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreateZxOrderChoosePathItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the route that setZxRoute registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEndAddressDetail.setTag(null);
        this.tvStartAddressDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both 0x7 and 0x5, so the next pass recomputes the background and
                // both texts.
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
        // 93 is the same id that setZxRoute passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (93 == variableId) {
            setZxRoute((com.fenvatia.cydjsj.main.bean.ZXRouteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setZxRoute(@Nullable com.fenvatia.cydjsj.main.bean.ZXRouteBean ZxRoute) {
        // Moves the change listener from the previous route to this one, or drops it when ZxRoute
        // is null, so an old route's changes stop reaching onFieldChange.
        updateRegistration(0, ZxRoute);
        this.zxRoute = ZxRoute;
        synchronized(this) {
            // OR-ing keeps bits from earlier changes until executeBindings consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot reports that nothing was marked.
        switch (localFieldId) {
            case 0 :
                return markRouteDirty((com.fenvatia.cydjsj.main.bean.ZXRouteBean) object, fieldId);
        }
        return false;
    }
    private boolean markRouteDirty(com.fenvatia.cydjsj.main.bean.ZXRouteBean object, int fieldId) {
        // Field id 0 means the whole route changed, so it sets 0x1. Field 101 sets only 0x2, which
        // the background uses but the texts do not. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        boolean routeCheck = false;
        java.lang.String routeStartAddressDetail = null;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableCreatezxorderChoosepathListItemSelectedBgRootLayoutAndroidDrawableCreatezxorderChoosepathListItemNormalBg = null;
        java.lang.String routeEndAddressDetail = null;
        com.fenvatia.cydjsj.main.bean.ZXRouteBean route = this.zxRoute;

        // 0x7 combines the whole-route bit, field 101 and invalidate: the three causes that can
        // change the background.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null route, routeCheck stays false, so the normal background is used.
                if (route != null) {
                    // read route.check
                    routeCheck = route.isCheck();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(routeCheck) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {

                        // read route.check ? @drawable/createzxorder_choosepath_list_item_selected_bg : @drawable/createzxorder_choosepath_list_item_normal_bg
                        rootLayoutAndroidDrawableCreatezxorderChoosepathListItemSelectedBgRootLayoutAndroidDrawableCreatezxorderChoosepathListItemNormalBg = ((routeCheck) ? (getDrawableFromResource(rootLayout, R.drawable.createzxorder_choosepath_list_item_selected_bg)) : (getDrawableFromResource(rootLayout, R.drawable.createzxorder_choosepath_list_item_normal_bg)));
                }
                // 0x5 leaves out 0x2. If only field 101 changed (dirtyFlags 0x2), then 0x2 & 0x7 =
                // 0x2 and the background is redone, but 0x2 & 0x5 = 0, so the addresses are
                // neither read nor rewritten.
                if ((dirtyFlags & 0x5L) != 0) {

                        // A null route leaves both strings null, which clears the two text views.
                        if (route != null) {
                            // read route.startAddressDetail
                            routeStartAddressDetail = route.getStartAddressDetail();
                            // read route.endAddressDetail
                            routeEndAddressDetail = route.getEndAddressDetail();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The drawable is resolved again from rootLayout on each pass; it is not cached.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableCreatezxorderChoosepathListItemSelectedBgRootLayoutAndroidDrawableCreatezxorderChoosepathListItemNormalBg);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddressDetail, routeEndAddressDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddressDetail, routeStartAddressDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zxRoute
        flag 1 (0x2L): zxRoute field 101
        flag 2 (0x4L): null
        flag 3 (0x8L): zxRoute.check == false
        flag 4 (0x10L): zxRoute.check == true
    flag mapping end*/
}
