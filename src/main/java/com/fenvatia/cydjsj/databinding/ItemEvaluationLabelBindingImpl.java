/*
 * Shows one evaluation label as its name followed by its count in brackets, and keeps that text in
 * step with the bean it holds. setBean or a change notice from the bean sets flag 0x1, and
 * invalidateAll sets flag 0x2; each of these requests a rebind. executeBindings later takes the
 * flags and clears them under the lock. If either flag was set, it rebuilds the text and writes it
 * to the one TextView. The dirty flags are the only state shared between the caller's thread and
 * the binding pass.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationLabelBean;

/**
 * Binds an EvaluationLabelBean into item_evaluation_label as "labelName(count)".
 */
public class ItemEvaluationLabelBindingImpl extends ItemEvaluationLabelBinding {

    /**
     * Both tables are null because the layout includes no other layouts and no view is looked up
     * by id, so mapBindings fills both slots from the views' binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings returns a two-slot array: slot 0 is the root FrameLayout and slot 1 is the
     * TextView that gets the label text.
     */
    public ItemEvaluationLabelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEvaluationLabelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the bean, which setBean registers as local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the views are mapped, their binding tags are cleared so the tags are free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same root finds it.
        setRootTag(root);
        // Called last, after both views are assigned, because the rebind it requests writes to
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier flags rather than adding to them; that loses
                // nothing, since 0x2 alone already makes executeBindings rebuild the whole text.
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
        // Only variable id 9 is accepted, and the value is cast to EvaluationLabelBean. Any other
        // id returns false and changes nothing.
        if (9 == variableId) {
            setBean((EvaluationLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable EvaluationLabelBean Bean) {
        // Ties local field 0 to the new bean, so change notices from a previously set bean no
        // longer reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 9 changed, then asks for a rebind pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean registered in setBean. No other local field exists, so every
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.fenvatia.cydjsj.main.frag.my.bean.EvaluationLabelBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.fenvatia.cydjsj.main.frag.my.bean.EvaluationLabelBean Bean, int fieldId) {
        // Only field id 0 sets the bean flag and returns true. A notice for any other field id
        // returns false and leaves the flags unchanged, so no rebind follows.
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
        // The flags are copied and cleared under the lock, so a setBean that arrives while the
        // views are being written sets fresh flags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLabelName = null;
        int beanCount = 0;
        java.lang.String beanLabelNameCountText = null;
        com.fenvatia.cydjsj.main.frag.my.bean.EvaluationLabelBean bean = mBean;

        // The mask 0x3 covers both the bean flag and the invalidateAll flag. For example, after
        // setBean alone the flags are 0x1, and 0x1 & 0x3 = 1, so the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no bean, labelName stays null and count stays 0, and Java concatenation yields
            // "null(0)". With labelName "Polite" and count 3 it yields "Polite(3)".
            if (bean != null) {
                // read bean.labelName
                beanLabelName = bean.getLabelName();
                // read bean.count
                beanCount = bean.getCount();
            }
            // bean.labelName + "(" + bean.count + ")"
            beanLabelNameCountText = (((beanLabelName) + ("(")) + (beanCount)) + (")");
        }
        // The text is written only under the same condition, so a pass with no flags set leaves
        // the TextView untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanLabelNameCountText);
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
