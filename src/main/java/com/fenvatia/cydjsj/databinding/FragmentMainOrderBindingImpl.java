/*
 * Construction fills a three-slot array through mapBindings, hands slots 1 and 2 to the parent's
 * fields, tags the root and flags a first binding pass. setVariable routes one variable id to
 * setOrderBean. onFieldChange turns field id 0 on the observed OrderBean into bit 0x1.
 * executeBindings takes and clears the mask under the instance lock.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderBean;

public class FragmentMainOrderBindingImpl extends FragmentMainOrderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray idToIndexMap;
    static {
        // Slot 0 is the root ConstraintLayout, found without an id; refreshLayout takes slot 1 and
        // xrv takes slot 2, which is why mapBindings is asked for 3 slots.
        idToIndexMap = new android.util.SparseIntArray();
        idToIndexMap.put(R.id.refreshLayout, 1);
        idToIndexMap.put(R.id.xrv, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public FragmentMainOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, idToIndexMap));
    }
    private FragmentMainOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count; local field 0 is the one onFieldChange handles.
        super(bindingComponent, root, 1
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to exactly 0x2, a bit apart from the orderBean bit 0x1, so
                // hasPendingBindings reports true until the next executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 115 is accepted; any other id returns false, and a value that is not an
        // OrderBean fails at the cast.
        if (115 == variableId) {
            setOrderBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markOrderBeanDirty((OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean markOrderBeanDirty(OrderBean object, int fieldId) {
    // Field id 0 raises bit 0x1 under the lock and returns true; other ids return false.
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
            // Snapshot and reset happen together under the lock, so a concurrent
            // markOrderBeanDirty lands either in this snapshot or in the mask for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBean
    flag mapping end*/
}
