/*
 * Concrete binding for the activity_order_details layout. The public constructor maps 29 slots out
 * of the view tree, and the private constructor passes 28 of them to the parent in the order of
 * its parameters while keeping the ScrollView root itself. Three variables can be set by id
 * through setVariable. Two of them, the item bean and the details bean, have field-change handlers
 * that OR a bit into mDirtyFlags. Every read or write of the flags happens under this object's
 * monitor. executeBindings takes a snapshot of the flags and resets them to zero.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsItemBean;
import com.fenvatia.cydjsj.main.frag.order.details.OrderDetailsPresenter;

public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are what the private constructor indexes; for example, tv_order_amount is
        // stored at 7, and bindings[7] becomes the tvOrderAmount argument.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.iv_order_state, 2);
        sViewsWithIds.put(R.id.tv_order_state, 3);
        sViewsWithIds.put(R.id.tv_order_comment, 4);
        sViewsWithIds.put(R.id.cl_cost_details, 5);
        sViewsWithIds.put(R.id.tv_order_amount_unit, 6);
        sViewsWithIds.put(R.id.tv_order_amount, 7);
        sViewsWithIds.put(R.id.iv_right_arrows, 8);
        sViewsWithIds.put(R.id.ll_journey_info, 9);
        sViewsWithIds.put(R.id.ll_wait_pay, 10);
        sViewsWithIds.put(R.id.tv_dept, 11);
        sViewsWithIds.put(R.id.tv_received_cash, 12);
        sViewsWithIds.put(R.id.cl_enter_journey, 13);
        sViewsWithIds.put(R.id.iv_enter_journey, 14);
        sViewsWithIds.put(R.id.tv_enter_journey, 15);
        sViewsWithIds.put(R.id.cl_passenger_info, 16);
        sViewsWithIds.put(R.id.iv_portrait, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.iv_call, 19);
        sViewsWithIds.put(R.id.v_line, 20);
        sViewsWithIds.put(R.id.tv_order_time, 21);
        sViewsWithIds.put(R.id.iv_start_address, 22);
        sViewsWithIds.put(R.id.tv_start_address, 23);
        sViewsWithIds.put(R.id.cl_end_address, 24);
        sViewsWithIds.put(R.id.iv_end_address, 25);
        sViewsWithIds.put(R.id.tv_end_address, 26);
        sViewsWithIds.put(R.id.cl_complaint, 27);
        // The highest slot is 28, so together with root slot 0 the array needs 29 entries.
        sViewsWithIds.put(R.id.iv_complaint, 28);
    }

    // views
    @NonNull
    private final android.widget.ScrollView rootLayout2;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 must stay one larger than the highest slot registered above, or the cast of
        // bindings[28] would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 means two observable variables, numbered 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (android.support.constraint.ConstraintLayout) bindings[27]
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (android.support.constraint.ConstraintLayout) bindings[24]
                , (android.support.constraint.ConstraintLayout) bindings[13]
                , (android.support.constraint.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[20]
        );
        // Slot 0 always holds the root view, here a ScrollView kept apart from the inner llRoot in
        // slot 1.
        this.rootLayout2 = (android.widget.ScrollView) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initialiser; this call replaces that with 0x8
        // and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the 0x1 and 0x2 bits used by the two change handlers, so a full
            // invalidation can be told apart from a single variable's change.
            mDirtyFlags = 0x8L;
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
        // The ids are compared one by one. For example, setVariable(90, bean) calls
        // setOrderdetails and returns true, while setVariable(7, x) leaves every field untouched
        // and returns false. A value of the wrong type throws ClassCastException on the cast.
        if (60 == variableId) {
            setOrderbean((OrderDetailsItemBean) variable);
        } else if (90 == variableId) {
            setOrderdetails((OrderDetailsBean) variable);
        } else if (130 == variableId) {
            setDetailsViewModel((OrderDetailsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested here.
     */
    @Override
    public void setOrderbean(@Nullable OrderDetailsItemBean orderbean) {
        this.orderbean = orderbean;
    }

    @Override
    public void setOrderdetails(@Nullable OrderDetailsBean orderdetails) {
        this.orderdetails = orderdetails;
    }

    /**
     * The parameter name is capitalised, so this.detailsViewModel is needed to tell the field
     * apart from the parameter.
     */
    @Override
    public void setDetailsViewModel(@Nullable OrderDetailsPresenter DetailsViewModel) {
        this.detailsViewModel = DetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the item bean and 1 is the details bean; any other id returns false
        // and leaves the flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeOrderbean((OrderDetailsItemBean) object, fieldId);
            case 1:
                return onChangeOrderdetails((OrderDetailsBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderbean(OrderDetailsItemBean Orderbean, int fieldId) {
        // Only fieldId 0 counts as a change; any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps bits that are already set. For example, flags of 0x8 become 0x9, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderdetails(OrderDetailsBean Orderdetails, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Marks the details bean with 0x2; flags of 0x1 become 0x3.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are captured and cleared in one locked step, so bits set by another thread
            // right afterwards remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
