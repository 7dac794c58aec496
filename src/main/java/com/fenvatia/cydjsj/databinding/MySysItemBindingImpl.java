/*
 * Concrete binding for item_my_sys. The constructor finds the four non-root views by id and the
 * root by its tag, passes them to MySysItemBinding, then stores itself on the root. It accepts the
 * SysBean variable under id 54 and keeps a dirty-bit word guarded by the object lock.
 * executeBindings consumes the pending bits.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class MySysItemBindingImpl extends MySysItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Every non-root view here has an id, so slots 1 to 4 come from this table. Slot 0 is the
        // root, found through its binding tag.
        sViewsWithIds.put(R.id.tv_sys_title, 1);
        sViewsWithIds.put(R.id.tv_sys_time, 2);
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.tv_sys_content, 4);
    }

    public MySysItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MySysItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
        );
        // Clears the root's binding tag after mapping; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 for a full invalidation. hasPendingBindings reports true until
            // executeBindings clears it.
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
        // Only id 54 is handled; any other id returns false.
        if (54 == variableId) {
            setSysBean((com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSysBean(@Nullable com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean SysBean) {
        // Only stores the reference. This call registers no observer and requests no rebind.
        this.mSysBean = SysBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot checked; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSysBean((com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSysBean(com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean SysBean, int fieldId) {
        // Field id 0 sets bit 0x1; any other field id is ignored and returns false.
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
            // Takes and clears the pending bits inside the same lock that the other synchronized
            // blocks use.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
