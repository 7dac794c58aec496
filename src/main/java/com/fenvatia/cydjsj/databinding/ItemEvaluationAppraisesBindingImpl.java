/*
 * Maps the four views of item_evaluation_appraises, observes the bound bean and copies its star
 * count, content and createTime into a RatingBar and two TextViews. setBean stores the bean,
 * registers it in observed slot 0 and raises flag 0x1. invalidateAll raises flag 0x2 instead.
 * Either flag makes executeBindings read the bean again and write all three views. mDirtyFlags is
 * shared state behind this object's lock, so any thread can mark it dirty while the pass itself
 * reads and clears it.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationAppraisesBean;

/**
 * Binds the stars, comment and date of an EvaluationAppraisesBean into item_evaluation_appraises.
 * The date is createTime in milliseconds, shown as yyyy-MM-dd HH:mm:ss; a missing one shows
 * nothing.
 */
public class ItemEvaluationAppraisesBindingImpl extends ItemEvaluationAppraisesBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id, so mapBindings finds slots 1 to 3 through the tags the layout puts on its
     * bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RatingBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemEvaluationAppraisesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root and the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEvaluationAppraisesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0 holds the bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, so it no longer carries the binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind on the same view reuses it.
        setRootTag(root);
        // Flag 0x2 makes the first pass write the views even before any bean is set; with a null
        // bean, the rating goes to 0 and both texts are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that is not tied to the bean, and the executeBindings mask 0x3
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any flag still set means a pass is due.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id that setBean announces through notifyPropertyChanged, so only that id
        // is routed to setBean. A value of another type would fail the cast here.
        if (9 == variableId) {
            setBean((EvaluationAppraisesBean) variable);
        }
        else {
            // Every other id is refused, and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable EvaluationAppraisesBean Bean) {
        // Registers the new bean in observed slot 0 and drops the old one, so change notifications
        // come only from the current bean; this must happen before mBean is replaced.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // ORs in the bean flag without losing a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 9 changed.
        notifyPropertyChanged(9);
        // Schedules the pass that reads the new values.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed object, so every other slot returns false.
            case 0 :
                return onChangeBean((com.fenvatia.cydjsj.main.frag.my.bean.EvaluationAppraisesBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.fenvatia.cydjsj.main.frag.my.bean.EvaluationAppraisesBean Bean, int fieldId) {
        // In the data binding library, field id 0 means "all properties changed", so only a
        // whole-object notification marks the bean dirty. A notification for a single property
        // returns false and leaves the views unchanged.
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
            // The flags are read and zeroed under the lock, so a setBean racing with this pass
            // raises a new flag and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanStar = 0;
        java.lang.String beanContent = null;
        java.lang.String beanCreateTime = null;
        java.lang.String beanCreateTimeText = null;
        // mBean is read into a local once, so the whole pass uses a single bean even if setBean
        // replaces it meanwhile.
        com.fenvatia.cydjsj.main.frag.my.bean.EvaluationAppraisesBean bean = mBean;

        // 0x3 is the mask for both flags. For example, invalidateAll leaves 0x2, which becomes
        // nonzero after the mask, so the views are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean keeps the defaults: star 0, content null and createTime null.
            if (bean != null) {
                // read bean.star
                beanStar = bean.getStar();
                // read bean.content
                beanContent = bean.getContent();
                // read bean.createTime
                beanCreateTime = bean.getCreateTime();
            }
            // bean.createTime != null ? DateUtils.getStrTimes(bean.createTime) : null
            beanCreateTimeText = ((beanCreateTime) != (null)) ? (com.zalnonix.utils.DateUtils.getStrTimes(beanCreateTime)) : (null);
        }
        // The same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {
            // A star value of 4, for example, sets the rating to 4, while a null bean sets it to
            // 0.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView1, beanStar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanContent);
            // The date text is null whenever createTime is null; otherwise it holds the result of
            // DateUtils.getStrTimes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCreateTimeText);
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
