/*
 * Binds one route list item to a ZXRouteBean. The title text shows the route's end address, the
 * content text its start address, and the root background switches between a selected and a normal
 * drawable according to the bean's check flag. setZxRoute registers the bean as an observable in
 * slot 0, so later change notifications arrive through onFieldChange, set dirty bits and trigger a
 * rebind. executeBindings then takes the bits and refreshes only the parts whose mask they hit.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class RouteItemBindingImpl extends AcceptOrderModeRouteItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the arrow image is found by id, at slot 3; slots 1 and 2 are text views found by
     * binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_right_arrows, 3);
    }

    public RouteItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RouteItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as localFieldCount reserves the single observable slot that setZxRoute uses
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the views this class updates, after mapBindings has used them
        // to find the views.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // 失效所有
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the bean and check bits but inside both the 0x7 and 0x5 masks,
                // so a full invalidation refreshes the background and both texts.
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
        // Id 93 matches the id that setZxRoute passes to notifyPropertyChanged; any other id
        // returns false.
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
        // Moves the slot 0 listener to the new bean and drops the old one, so the previous route
        // no longer triggers rebinds of this item.
        updateRegistration(0, ZxRoute);
        this.mZxRoute = ZxRoute;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRouteChanged((com.fenvatia.cydjsj.main.bean.ZXRouteBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed and maps to the bean bit, and 101 maps to the check
     * bit; any other field change returns false and causes no rebind.
     */
    private boolean onRouteChanged(com.fenvatia.cydjsj.main.bean.ZXRouteBean ZxRoute, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 101: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
        com.fenvatia.cydjsj.main.bean.ZXRouteBean zxRoute = this.mZxRoute;
        java.lang.String routeStartAddressDetail = null;
        java.lang.String routeEndAddressDetail = null;
        android.graphics.drawable.Drawable androidBackgroundDrawableCheckInt0DrawableCreatezxorderChoosepathListItemSelectedBgDrawableCreatezxorderChoosepathListItemNormalBg = null;

        // Mask 0x7 means the background is recomputed on a new bean, a check change or a full
        // invalidation; a null bean counts as unchecked and gets the normal drawable.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read check
                    boolean check = false;
                    if (zxRoute != null) {
                        // read zxRoute.check
                        check = zxRoute.isCheck();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(check) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read check ? @drawable/createzxorder_choosepath_list_item_selected_bg : @drawable/createzxorder_choosepath_list_item_normal_bg
                    androidBackgroundDrawableCheckInt0DrawableCreatezxorderChoosepathListItemSelectedBgDrawableCreatezxorderChoosepathListItemNormalBg = check ? getDrawableFromResource(rootLayout, R.drawable.createzxorder_choosepath_list_item_selected_bg) : getDrawableFromResource(rootLayout, R.drawable.createzxorder_choosepath_list_item_normal_bg);
        }
        // Mask 0x5 leaves out the check bit. If only check changes, the flags are 0x2: 0x2 & 0x7
        // is nonzero, so the background is redrawn, but 0x2 & 0x5 is 0, so the texts are left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {

                if (zxRoute != null) {
                    // read zxRoute.startAddressDetail
                    routeStartAddressDetail = zxRoute.getStartAddressDetail();
                    // read zxRoute.endAddressDetail
                    routeEndAddressDetail = zxRoute.getEndAddressDetail();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidBackgroundDrawableCheckInt0DrawableCreatezxorderChoosepathListItemSelectedBgDrawableCreatezxorderChoosepathListItemNormalBg);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title gets the end address and the content gets the start address; with a null
            // bean both are set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, routeEndAddressDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, routeStartAddressDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zxRoute
        flag 1 (0x2L): zxRoute.check
        flag 2 (0x4L): null
    flag mapping end*/
}
