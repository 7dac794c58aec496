/*
 * Connects the order list layout to its two views and tracks pending rebinds in one dirty-flag
 * word. The public constructor calls mapBindings to collect views into an array. The private
 * constructor casts array slots 1 and 2 to the refresh layout and recycler view, passes them to
 * the superclass, then calls invalidateAll to mark the binding dirty and request a rebind.
 * setVariable routes id 115 to setOrderBean. onFieldChange and onBeanChanged set bit 0x1 when the
 * observed bean reports field 0. executeBindings takes the flags and clears them under the
 * object's lock.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderBean;

public class OrderFragmentBindingImpl extends OrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // kept for the root, so R.id.refreshLayout lands in slot 1 and R.id.xrv in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.xrv, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array size: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base binding there is one observable local field, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns but before this line, so invalidateAll
        // replaces the all-ones starting flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // This is an assignment rather than an OR, so any earlier bits are dropped.
                    // The nonzero value keeps hasPendingBindings true until executeBindings clears
                    // it.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 115 leaves state untouched and returns false, so the caller knows this
        // binding has no such variable.
        if (115 == variableId) {
            setOrderBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the variable orderBean to the specified value.
     *
     * @param orderBean The variable value to be set. May be null.
     */
    @Override
    public void setOrderBean(@Nullable OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChanged((OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onBeanChanged(OrderBean orderBean, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // OR keeps bits that are already pending; for example, 0x2 left by
                        // invalidateAll becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Field ids other than 0 do not mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Readers and writers share one lock, so a flag set after this read survives for the
            // next pass instead of being wiped by the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL; /* flag mapping
        flag 0 - orderBean 
    flag mapping end*/

}
