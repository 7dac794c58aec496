/*
 * Binds a route row that shows a selection icon, start and end address details and a remark.
 * Calling setBean, or a change reported by the observed ZXRouteBean, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then reads the bean and turns each value into either text or
 * a VISIBLE/GONE choice. A lone change to field id 101 refreshes only the icon, while replacing
 * the bean or invalidating refreshes every view. RouteItemBinding supplies the bean field, the
 * four public views and the inflate factories.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.main.bean.ZXRouteBean;

public class RouteItemDetailBinding extends RouteItemBinding {

    // include
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    // id
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView tvEndAddressDetail;
    @NonNull
    private final TextView tvStartAddressDetail;
    @NonNull
    private final LinearLayout llEndAddress;
    @NonNull
    private final View vDivider;
    @NonNull
    private final TextView tvRemark;
    /**
     * Bits: 0x1 means the bean was replaced or all its fields changed, 0x2 means field id 101
     * changed, and 0x4 means a full invalidation. The constructor's invalidateAll overwrites the
     * initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RouteItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, and the private constructor depends on their indexes. Each
        // cast there must match the view type found in that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RouteItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon, slot 4 goes to llStart, slot 2 to llEnd and slot 0 is the root
        // RelativeLayout. One local field is tracked: the bean.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        this.tvStartAddressDetail = (TextView) bindings[3];
        this.tvEndAddressDetail = (TextView) bindings[5];
        this.vDivider = (View) bindings[6];
        this.llEndAddress = (LinearLayout) bindings[7];
        this.tvRemark = (TextView) bindings[8];
        this.ivIcon.setTag(null);
        this.llEnd.setTag(null);
        this.llStart.setTag(null);
        this.tvStartAddressDetail.setTag(null);
        this.tvEndAddressDetail.setTag(null);
        this.vDivider.setTag(null);
        this.llEndAddress.setTag(null);
        this.tvRemark.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Queues the first pass. With no bean yet, the icon and the detail rows become GONE and
        // the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 maps to setBean; any other id returns false.
        if (9 == variableId) {
            setBean((ZXRouteBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ZXRouteBean Bean) {
        // Registers the bean as observed field 0, so its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((ZXRouteBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ZXRouteBean Bean, int fieldId) {
        // Field id 0 (all properties) sets 0x1 and so refreshes everything. Id 101 sets 0x2, which
        // executeBindings applies to the icon only. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the bits under the lock; any bits set after this point
            // trigger a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZXRouteBean Bean = bean;
        java.lang.String beanRemark = null;
        int beanCheckViewVISIBLEViewGONE = 0;
        java.lang.String beanStartAddressDetail = null;
        int vDividerAndroidVisibilit = 0;
        int startAddressVisibility = 0;
        int endAddressVisibility = 0;
        java.lang.String beanEndAddressDetail = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null bean leaves beanCheck false, so the icon becomes GONE.
            boolean beanCheck = false;

            if (Bean != null) {
                // read Bean.check
                beanCheck = Bean.isCheck();
            }
            // Bits 0x200 and 0x400 record which branch the check took. They are set only in the
            // local copy and are not written back to mDirtyFlags.
            if ((dirtyFlags & 0x7L) != 0) {
                if (beanCheck) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read check ? View.VISIBLE : View.GONE
            beanCheckViewVISIBLEViewGONE = ((beanCheck) ? (View.VISIBLE) : (View.GONE));

            // Mask 0x5 covers the bean bit and the invalidate bit but not 0x2. A lone field-101
            // change therefore skips the three texts, since 0x2 & 0x5 = 0.
            if ((dirtyFlags & 0x5L) != 0) {

                if (Bean != null) {
                    // read Bean.remark
                    beanRemark = Bean.getRemark();
                    // read Bean.startAddressDetail
                    beanStartAddressDetail = Bean.getStartAddressDetail();
                    // read Bean.endAddressDetail
                    beanEndAddressDetail = Bean.getEndAddressDetail();
                }

                // TextUtils.isEmpty is true for both null and an empty string, so a missing bean
                // or an empty value hides the matching view.
                boolean beanRemarkEmpty = TextUtils.isEmpty(beanRemark);
                boolean beanStartAddressDetailEmpty = TextUtils.isEmpty(beanStartAddressDetail);
                boolean beanEndAddressDetailEmpty = TextUtils.isEmpty(beanEndAddressDetail);

                // Each of these three checks records its branch in bits 0x8 to 0x100 of the local
                // copy only.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (beanRemarkEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (beanStartAddressDetailEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (beanEndAddressDetailEmpty) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // read TextUtils.isEmpty(Bean.remark) ? View.GONE : View.VISIBLE
                vDividerAndroidVisibilit = ((beanRemarkEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(Bean.startAddressDetail) ? View.GONE : View.VISIBLE
                startAddressVisibility = ((beanStartAddressDetailEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(Bean.endAddressDetail) ? View.GONE : View.VISIBLE
                endAddressVisibility = ((beanEndAddressDetailEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The icon is updated for any of the three bits, including a lone field-101 change.
        if ((dirtyFlags & 0x7L) != 0) {

            this.ivIcon.setVisibility(beanCheckViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.llStart.setVisibility(endAddressVisibility);
            this.llEnd.setVisibility(startAddressVisibility);
            TextViewBindingAdapter.setText(this.tvStartAddressDetail, beanStartAddressDetail);
            TextViewBindingAdapter.setText(this.tvEndAddressDetail, beanEndAddressDetail);
            // The divider and the end-address block both follow the remark's visibility: GONE when
            // the remark is empty, VISIBLE otherwise.
            this.vDivider.setVisibility(vDividerAndroidVisibilit);
            this.llEndAddress.setVisibility(vDividerAndroidVisibilit);
            // The remark text is written even when it is empty; its hidden containers stay GONE in
            // that case.
            TextViewBindingAdapter.setText(this.tvRemark, beanRemark);
        }
    }
}
