/*
 * Binds a system-message row that holds a time TextView and a content TextView, plus one
 * SystemBean variable. setVariable routes variable id 54 to setSysBean, which only stores the
 * bean. onFieldChange routes observed-field slot 0 to onChangeSysBean, which raises the bean's
 * dirty bit. Dirty bits are shared under the instance lock, with 0x1 for the bean and 0x2 for
 * invalidate-all, and executeBindings takes and clears them.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean;

public class SystemItemBindingImpl extends SystemItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sys_time, 1);
        sViewsWithIds.put(R.id.tv_sys_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SystemItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SystemItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observed-field slot 0, the only case that onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 because 0x1 belongs to sysBean. For example, after construction the
                // flags are 0x2; a whole-bean change raises them to 0x3; the next executeBindings
                // resets them to 0.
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
        // Returns false for any id other than 54, so callers can tell that the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 54 is the variable id of sysBean
        if (54 == variableId) {
            setSysBean((SystemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSysBean(@Nullable SystemBean SysBean) {
        // Only assigns the field: no dirty bit is set and no rebind is requested here.
        this.sysBean = SysBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSysBean((SystemBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSysBean(SystemBean SysBean, int fieldId) {
        // fieldId 0 stands for a change of the whole object rather than one property. Any other id
        // returns false and leaves the flags untouched.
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
            // Copies and zeroes the flags atomically with respect to onChangeSysBean and
            // invalidateAll, which take the same lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
