/*
 * Binds a time row built from one AppCompatCheckBox: the box's checked state and its label both
 * come from a ZXRouteTimeBean. Calling setBean, or a whole-bean notification from the observed
 * bean, sets a dirty bit and requests a rebind. executeBindings takes the bits under the lock and
 * writes both values. The checkBox and bean fields are inherited from ZXRouteTimeBinding.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.main.bean.ZXRouteTimeBean;

public class RouteTimeItemBinding extends ZXRouteTimeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means the bean was replaced or changed, and 0x2 means a full invalidation. The
     * constructor's invalidateAll overwrites the initial -1.
     */
    private long mDirtyFlags = -1L;

    public RouteTimeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected; the private constructor reads it from slot 0 as the
        // checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RouteTimeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatCheckBox) bindings[0]
        );
        this.checkBox.setTag(null);
        setRootTag(root);
        // The first pass leaves the box unchecked with null text until a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Variable id 9 is the only one accepted; any other id returns false.
        if (9 == variableId) {
            setBean((ZXRouteTimeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ZXRouteTimeBean Bean) {
        // Observes the bean as local field 0, so its notifications reach onChangeBean.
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
                return onChangeBean((ZXRouteTimeBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ZXRouteTimeBean Bean, int fieldId) {
        // Only field id 0 (the whole bean) marks a rebind. A notification for a single property id
        // returns false and leaves the view unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the bits under the lock, so concurrent changes request a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetStartTime = null;
        ZXRouteTimeBean Bean = bean;
        boolean beanCheck = false;

        // Both bits (mask 0x3) lead to the same full refresh. With a null bean the box is
        // unchecked and its text is null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Bean != null) {
                // read Bean.check
                beanCheck = Bean.isCheck();
                // read Bean.startTime
                beanGetStartTime = Bean.getStartTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state and the label are written from the same read of the bean.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, beanCheck);
            TextViewBindingAdapter.setText(this.checkBox, beanGetStartTime);
        }
    }
}
