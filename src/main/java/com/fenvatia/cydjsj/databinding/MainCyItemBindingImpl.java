/*
 * Binds a MainCyBean to a row so that the bean's title appears in the content TextView; the other
 * views are only exposed as references. setBean registers the bean for property changes and sets
 * dirty bit 0x1. invalidateAll sets bit 0x2, and onFieldChange sets 0x1 when the bean reports
 * field 0. Each call then schedules a rebind. executeBindings takes the bits under the object lock
 * and rewrites the title when either bit is set.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class MainCyItemBindingImpl extends MainCySysBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot indices for views found by plain id. Slots 0 and 1 are found through their binding
        // tags by mapBindings, which is why the array holds 5 entries.
        sViewsWithIds.put(R.id.iv_main_sys_delete, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.tv_main_sys_content, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public MainCyItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainCyItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // After mapBindings has used the tags to find views, the tags are cleared. setRootTag then
        // stores this binding on the root view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the content text is written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. This replaces the all-ones start value with 0x2, which
            // executeBindings treats the same as a bean change.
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
        // Only variable id 9 is accepted. Any other id returns false, so a caller can tell this
        // layout has no such variable.
        if (9 == variableId) {
            setBean((com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean Bean) {
        // Moves the property observer from the previous bean to this one under local field 0.
        // Passing null just drops the old registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed, then schedules a rebind to pick
        // up the new bean.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBean((com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean Bean, int fieldId) {
        // Only field id 0, which covers a change to any property, marks the bean dirty. Other ids
        // return false.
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
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean bean = mBean;

        // The mask 0x3 covers both a bean change (0x1) and invalidateAll (0x2). With a null bean,
        // beanTitle stays null and the content text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanTitle = bean.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, beanTitle);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
