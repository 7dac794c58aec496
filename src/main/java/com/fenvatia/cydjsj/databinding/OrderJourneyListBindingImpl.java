/*
 * Builds the binding for activity_orderjourneylist. It maps the root plus four id-bearing views
 * into a five-slot array, passes the views to OrderJourneyListBinding and wires the single order
 * variable. setVariable dispatches by variable id to setOrder. For local field 0, onFieldChange
 * sets bit 0 of mDirtyFlags when the whole order object reports a change. executeBindings clears
 * the flags without updating any view.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class OrderJourneyListBindingImpl extends OrderJourneyListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from this table and slot 0 is the root, which gives the array size of
        // 5 used below.
        sViewsWithIds.put(R.id.slidingUpPanelLayout, 1);
        sViewsWithIds.put(R.id.aMapNaviView, 2);
        sViewsWithIds.put(R.id.xrecyerView, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OrderJourneyListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderJourneyListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, slot 0, which onFieldChange treats as the order. For
        // example, R.id.aMapNaviView sits at slot 2, so bindings[2] becomes naviView, the first
        // view argument. Slot 1, the sliding panel, is passed third to match the parent's
        // parameter order.
        super(bindingComponent, root, 1
            , (com.amap.api.navi.AMapNaviView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 and clears bit 0. onChangeOrder sets bit 0 later.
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
        // setVariable(30, bean) stores bean through setOrder and returns true. setVariable(5,
        // bean) leaves order untouched and returns false. A value for id 30 that is not a
        // TakeOrderBean fails the cast with ClassCastException.
        switch(variableId) {
            // id of the order variable
            case 30 :
                setOrder((com.fenvatia.cydjsj.order.bean.TakeOrderBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.fenvatia.cydjsj.order.bean.TakeOrderBean Order) {
        // Only the field is assigned. No dirty bit is set and no rebind is requested here.
        this.order = Order;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((com.fenvatia.cydjsj.order.bean.TakeOrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrder(com.fenvatia.cydjsj.order.bean.TakeOrderBean OrderObject, int fieldId) {
        // field id 0 stands for the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change concerns this binding, so it can
            // schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bit 0 and bit 1 are dropped
            // together. No expression reads them afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag: bit 0 marks a change of order, bit 1 a full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
