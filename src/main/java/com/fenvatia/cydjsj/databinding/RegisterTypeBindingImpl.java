/*
 * Binds the name and remark of a RegisterTypeBean to two TextViews of item_register_type using two
 * dirty bits. Bit 0x1 marks a new or changed bean and is set by setBean and onChangeBean. Bit 0x2
 * marks invalidateAll and is set from the constructor. executeBindings reads and clears both bits
 * under the lock before copying the texts. Because setBean registers the bean at local field 0,
 * its change notices reach onFieldChange and follow the same path.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterTypeBean;

/**
 * Binds the name and remark of the RegisterTypeBean into item_register_type. The bean is
 * observed, so a whole-object change rebinds both texts.
 */
public class RegisterTypeBindingImpl extends RegisterTypeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. The three slots, the root and the two texts, come from the
     * layout's bound views, so mapBindings gets size 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RegisterTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegisterTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that setBean fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in. Since executeBindings tests both bits with
                // one mask, a pending 0x1 lost here changes nothing.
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
        if (9 == variableId) {
            setBean((RegisterTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RegisterTypeBean Bean) {
        // Moves the change listener from the previous bean to this one before storing it, so only
        // the current bean can mark this binding dirty; passing null just removes the old
        // listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 9, the id setVariable maps to setBean, has
        // changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterTypeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterTypeBean Bean, int fieldId) {
        // Only fieldId 0 counts. A change reported for any other property id returns false and
        // sets no bit, so no rebind follows from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String beanName = null;
        java.lang.String beanRemark = null;
        com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterTypeBean bean = mBean;

        // The 0x3 mask covers both bits, so either a new bean (0x1) or invalidateAll (0x2)
        // triggers the read. For example, dirty 0x2 right after construction with a null bean
        // leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
                // read bean.remark
                beanRemark = bean.getRemark();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together even when only one value changed, because a single
            // bit stands for the whole bean.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
