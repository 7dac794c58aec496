/*
 * Concrete binding for the action bar layout that copies ActionBarBean values into the title, the
 * right-hand text and the two image views. Its state lives in the mDirtyFlags bitmask.
 * setActionbarBean sets the bean bit, a property change on the watched bean sets that property's
 * bit through onFieldChange, and invalidateAll sets the full-refresh bit. executeBindings then
 * takes and clears the mask under the lock. It updates only the views whose own bit, the bean bit
 * or the refresh bit is set.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnonix.ui.BR;
import com.zalnonix.ui.R;
import com.zalnonix.ui.bean.ActionBarBean;

public class LayoutActionbarBaseBindingImpl extends LayoutActionbarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; cl_left goes into slot 5 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_left, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public LayoutActionbarBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root RelativeLayout, 1 to 4 are the views with
        // expressions, and 5 is cl_left.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutActionbarBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for watching the bound ActionBarBean.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags the layout placed on these views.
        this.ivLeft.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivRight.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x40 alone already selects every view in
                // executeBindings.
                mDirtyFlags = 0x40L;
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
        // Only the actionbarBean variable is accepted; any other id returns false and changes
        // nothing.
        if (BR.actionbarBean == variableId) {
            setActionbarBean((ActionBarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarBean(@Nullable ActionBarBean ActionbarBean) {
        // Registering before storing moves the listener from the previous bean to the new one. The
        // new bean's later notifyPropertyChanged calls then arrive at onFieldChange as local field
        // 0.
        updateRegistration(0, ActionbarBean);
        this.mActionbarBean = ActionbarBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Also notifies observers of this binding itself, then schedules executeBindings.
        notifyPropertyChanged(BR.actionbarBean);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ActionBarBean) object, fieldId);
        }
        return false;
    }
    /**
     * Example: setTitle on the bound bean fires BR.title, which sets bit 0x4. Any other property
     * id returns false and leaves the mask unchanged.
     */
    private boolean onChangeBean(ActionBarBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.left) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.right) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.rightTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the bean is null these defaults are written, so views get a null drawable or text
        // and the title color becomes 0.
        int colorValue = 0;
        android.graphics.drawable.Drawable beanLeft = null;
        android.graphics.drawable.Drawable beanRight = null;
        java.lang.String beanRightTv = null;
        java.lang.String beanTitle = null;
        com.zalnonix.ui.bean.ActionBarBean actionbarBean = mActionbarBean;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins one property bit with the bean bit 0x1 and the refresh bit 0x40. So
            // 0x43 means left changed, a new bean was set, or everything was invalidated.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.left
                        beanLeft = actionbarBean.getLeft();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.title
                        beanTitle = actionbarBean.getTitle();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.titleColor
                        colorValue = actionbarBean.getTitleColor();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.right
                        beanRight = actionbarBean.getRight();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (actionbarBean != null) {
                        // read actionbarBean.rightTv
                        beanRightTv = actionbarBean.getRightTv();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivLeft, beanLeft);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivRight, beanRight);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.tvRight, beanRightTv);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.tvTitle.setTextColor(colorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbarBean
        flag 1 (0x2L): actionbarBean.left
        flag 2 (0x4L): actionbarBean.title
        flag 3 (0x8L): actionbarBean.titleColor
        flag 4 (0x10L): actionbarBean.right
        flag 5 (0x20L): actionbarBean.rightTv
        flag 6 (0x40L): null
    flag mapping end*/
}
