/*
 * Copies a QABean's title and content into the question and answer views of item_main_cy_qa.
 * setBean stores the bean, registers it as observed local field 0 and sets dirty bit 0x1. A
 * whole-object bean change sets the same bit through onFieldChange, and invalidateAll sets bit
 * 0x2. Each path asks for a rebind. executeBindings later takes and clears the bits under the
 * object's lock. When any bit in 0x3 is set, it writes both texts.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.bean.QABean;

/**
 * Binds the question and answer of item_main_cy_qa to the QABean title and content. The bean
 * is observed, so a whole-object change rebinds both texts.
 */
public class MainCyQaBindingImpl extends MainCyQaBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, landing in slot 3. Slot 0 is the root, and slots 1 and
        // 2 are the two bound text views.
        sViewsWithIds.put(R.id.v_line, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainCyQaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: root, question, answer and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainCyQaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the one observed object, the bean, which
        // setBean registers as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and both text views were located through their tags, so those tags are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvAnswer.setTag(null);
        setRootTag(root);
        // Runs after every view is assigned. With no bean yet, the first pass writes null to both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 instead of OR-ing. That is enough, because any
                // nonzero bit within 0x3 makes executeBindings rewrite both texts.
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
        // Variable id 9 is the only one this row accepts. Any other id stores nothing and returns
        // false.
        if (9 == variableId) {
            setBean((QABean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable QABean Bean) {
        // Registering first moves the change listener from the previous bean to this one before
        // the field is replaced.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 9 changed, then schedules the pass that
        // rewrites the texts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.fenvatia.cydjsj.main.frag.cygo.bean.QABean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.fenvatia.cydjsj.main.frag.cygo.bean.QABean Bean, int fieldId) {
        // Only fieldId 0 marks the row dirty. A change reported for a single property id returns
        // false and leaves the texts as they are until another rebind.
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
            // Taking and clearing the flags under the lock means a bit set by another thread after
            // this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        java.lang.String beanContent = null;
        // Copying the field into a local makes the whole pass read one bean even if setBean runs
        // meanwhile.
        com.fenvatia.cydjsj.main.frag.cygo.bean.QABean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.content
                beanContent = bean.getContent();
            }
        }
        // With a null bean both values stay null, so both views are cleared rather than keeping a
        // previous row's texts.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, beanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, beanTitle);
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
