/*
 * Finds the views of activity_base_header, observes an ActionBarBean and copies its title onto the
 * toolbar. setBean, or a change event from the bean, sets a bit in mDirtyFlags and asks for a
 * rebind. Later, executeBindings takes the bits under the lock, clears them and, if any bit is
 * set, reads the title and applies it.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalnonix.ui.BR;
import com.zalnonix.ui.R;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.widget.CompatibleNestedScrollView;
import com.zalnonix.ui.widget.statelayout.StateLayout;

public class ActivityBaseHeaderBindingImpl extends ActivityBaseHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the FrameLayout root, and the toolbar, which is not in this table, takes slot
        // 1, so the table starts at 2.
        sViewsWithIds.put(R.id.cns, 2);
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.rl_toolbar, 6);
        sViewsWithIds.put(R.id.iv_toolbar_bg, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityBaseHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are needed: the root, the toolbar and the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBaseHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which setBean registers the bean under.
        super(bindingComponent, root, 1
            , (CompatibleNestedScrollView) bindings[2]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (StateLayout) bindings[4]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on both the root and the toolbar are cleared here, before setRootTag links the
        // root to this binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses bit 0x4, which falls inside the 0x7 mask, so the title is
                // applied again even when no bean has been set.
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
        // Any other variable id is rejected by returning false.
        if (BR.bean == variableId) {
            setBean((ActionBarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable ActionBarBean Bean) {
        // Local field id 0 matches case 0 in onFieldChange, which sends change events for
        // this bean to onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
    private boolean onChangeBean(ActionBarBean Bean, int fieldId) {
        // BR._all means the whole bean changed and sets bit 0x1, while a change to title alone
        // sets 0x2. Any other field returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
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
        java.lang.String beanTitle = null;
        com.zalnonix.ui.bean.ActionBarBean bean = mBean;

        // Any of the bits 0x1, 0x2 and 0x4 triggers the update. For example, a title change leaves
        // 0x2, and 0x2 & 0x7 is nonzero, so the title is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (bean != null) {
                        // read bean.title
                        beanTitle = bean.getTitle();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no bean, beanTitle stays null and the toolbar title is set to null.
            this.toolbar.setTitle(beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.title
        flag 2 (0x4L): null
    flag mapping end*/
}
