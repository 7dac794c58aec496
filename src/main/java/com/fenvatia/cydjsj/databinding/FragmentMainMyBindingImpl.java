/*
 * Locates fifteen views of fragment_main_my, stores its two variables and tracks pending work in a
 * bit mask. Construction runs mapBindings with idToIndexMap to fill a slot array, then hands the
 * slots to the parent's final fields. It then tags the root and marks a binding pass as pending.
 * setVariable routes numeric variable ids to the setters, onFieldChange turns a change notice for
 * local field 0 into a dirty bit, and executeBindings drains the mask under the same lock.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.MainMyPresenter;
import com.fenvatia.cydjsj.main.frag.my.bean.LoginInfoBean;

public class FragmentMainMyBindingImpl extends FragmentMainMyBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray idToIndexMap;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, which is found without an id, so indices start at 1; the size 15 is these
        // fourteen ids plus the root.
        idToIndexMap = new android.util.SparseIntArray();
        idToIndexMap.put(R.id.cl_personal_info, 1);
        idToIndexMap.put(R.id.iv_header, 2);
        idToIndexMap.put(R.id.tv_name, 3);
        idToIndexMap.put(R.id.tv_phone, 4);
        idToIndexMap.put(R.id.cl_my_wallet, 5);
        idToIndexMap.put(R.id.iv_my_wallet, 6);
        idToIndexMap.put(R.id.cl_my_assessment, 7);
        idToIndexMap.put(R.id.iv_my_assessment, 8);
        idToIndexMap.put(R.id.cl_my_help, 9);
        idToIndexMap.put(R.id.iv_my_help, 10);
        idToIndexMap.put(R.id.cl_my_sys, 11);
        idToIndexMap.put(R.id.iv_my_sys, 12);
        idToIndexMap.put(R.id.cl_my_set, 13);
        idToIndexMap.put(R.id.iv_my_set, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public FragmentMainMyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, idToIndexMap));
    }
    private FragmentMainMyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, bindings[7], the cl_my_assessment
        // view, becomes assessmentLayout, and bindings[1], cl_personal_info, becomes
        // personalInfoLayout. The 1 is the observed-field count.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag then records this binding
        // on the root so a later lookup from the view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but field initializers run right after super
        // returns, so this call replaces that value with 0x4 before construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped; hasPendingBindings
                // then returns true until executeBindings resets the mask to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 goes to setBean and 111 to setViewModel. A value of the wrong class throws
        // ClassCastException at the cast, and any other id returns false.
        if (9 == variableId) {
            setBean((LoginInfoBean) variable);
        }
        else if (111 == variableId) {
            setViewModel((MainMyPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable LoginInfoBean bean) {
        this.bean = bean;
    }
    @Override
    public void setViewModel(@Nullable MainMyPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markBeanDirty((LoginInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean markBeanDirty(LoginInfoBean object, int fieldId) {
    // Field id 0 sets bit 0x1 and reports the change; any other field id returns false and leaves
    // the mask as it was.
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
        // Reads and zeroes the mask in one locked step, so a bit that markBeanDirty sets after the
        // lock is released stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
    flag mapping end*/
}
