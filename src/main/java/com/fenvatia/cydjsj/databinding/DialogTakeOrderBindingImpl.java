/*
 * Copies a TakeOrderBean and a TakeOrderViewModel onto the take-order dialog's views. Setters and
 * order field-change callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits under the lock and recomputes just the sections whose mask
 * matches. Bit 0x1 stands for the order object, 0x2 for the view model, 0x4, 0x8 and 0x10 for
 * single order fields, and 0x20 for a full refresh set by invalidateAll. Order data drives texts
 * and visibilities, while the view model only supplies click commands and its own fields are not
 * observed.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.take.TakeOrderViewModel;
import com.fenvatia.cydjsj.utils.FormatUtils;

public class DialogTakeOrderBindingImpl extends DialogTakeOrderBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 24 to 34, after slots 0 to 23
        // read for the bound views; the constructor casts the array by these fixed indices, so the
        // numbers must match the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.ll_map, 25);
        sViewsWithIds.put(R.id.map_view, 26);
        sViewsWithIds.put(R.id.ll_data, 27);
        sViewsWithIds.put(R.id.tv_tip, 28);
        sViewsWithIds.put(R.id.sv_order, 29);
        sViewsWithIds.put(R.id.ll_desc, 30);
        sViewsWithIds.put(R.id.ll_progress, 31);
        sViewsWithIds.put(R.id.progressBar, 32);
        sViewsWithIds.put(R.id.tv_progress_text, 33);
        sViewsWithIds.put(R.id.iv_rotate, 34);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Root LinearLayout at bindings[0]; the other mboundView fields are bound views the base class
     * exposes no field for, named by their slot.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final View mboundView11;

    @NonNull
    private final LinearLayout mboundView12;

    @NonNull
    private final TextView mboundView13;

    @NonNull
    private final View mboundView14;

    @NonNull
    private final LinearLayout mboundView15;

    @NonNull
    private final TextView mboundView16;

    @NonNull
    private final TextView mboundView18;

    @NonNull
    private final TextView mboundView20;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final TextView mboundView8;
    /**
     * mapBindings walks the inflated tree once and fills a 35-slot array, one slot for each view
     * this binding reads.
     */
    public DialogTakeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, the single observable slot used for the order; after
     * storing the views it clears the tags used to locate them, stores this binding on the root so
     * it can be looked up from that view, and calls invalidateAll so the first pass binds
     * everything.
     */
    private DialogTakeOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (com.amap.api.maps.MapView) bindings[26]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ScrollView) bindings[29]
            , (com.fenvatia.cydjsj.weight.GestureTextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (com.fenvatia.cydjsj.weight.GestureTextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            );
        this.ivCancel.setTag(null);
        this.ivConfirm.setTag(null);
        this.ivCall.setTag(null);
        this.llTop.setTag(null);
        this.llDetail.setTag(null);
        this.llOrder.setTag(null);
        this.llDestination.setTag(null);
        this.llMessage.setTag(null);
        this.llReservation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvStart.setTag(null);
        this.tvEnd.setTag(null);
        this.tvCancelOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone is enough because every mask in
                // executeBindings includes it, so it replaces the all-ones start value and any
                // pending bits with one full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the refresh bit, means executeBindings has not consumed
            // it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setOrder((TakeOrderBean) variable);
        }
        else if (111 == variableId) {
            setViewModel((TakeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable TakeOrderBean Order) {
        // Moves observed slot 0 to the new order, dropping the old one, so later property changes
        // on it arrive in onFieldChange; passing null only unregisters.
        updateRegistration(0, Order);
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x1 is part of all four order masks, so every order section recomputes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TakeOrderViewModel ViewModel) {
        // The view model is not registered, so later changes to its command fields are not picked
        // up until it is set again or invalidateAll runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches only the click-command section; order-driven views are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeOrder((TakeOrderBean) object, fieldId);
        }
        return false;
    }
    // Marks the parts of the order that changed: 0x4 reservation address, 0x8 destination, 0x10 message
    private boolean onChangeOrder(TakeOrderBean Order, int fieldId) {
        // Field id 0 is treated as a change to the whole order and sets the same bit as setOrder;
        // unknown field ids return false, telling the caller nothing was invalidated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock first, so a setter or field change arriving
     * while views are being updated sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once; a setter called during this pass affects only the next
        // pass.
        TakeOrderBean order = mOrder;
        TakeOrderViewModel viewModel = mViewModel;
        java.lang.String orderPointNumText = null;
        java.lang.String orderPeopleText = null;
        java.lang.String orderAddAmountText = null;
        java.lang.String orderAmountText = null;
        java.lang.String orderDestination = null;
        java.lang.String orderReservationAddress = null;
        java.lang.String orderMessage = null;
        // Visibility locals start at 0, which is View.VISIBLE, but each is applied only under the
        // same mask that computes it, so a default is never written to a view.
        int orderPeopleVisibility = 0;
        int orderAddAmountVisibility = 0;
        int orderAmountVisibility = 0;
        int orderAppointVisibility = 0;
        int orderNotAppointVisibility = 0;
        int orderDestinationVisibility = 0;
        int orderReservationAddressVisibility = 0;
        int orderMessageVisibility = 0;
        ReplyCommand viewModelCancelCommand = null;
        ReplyCommand viewModelConfirmCommand = null;
        ReplyCommand viewModelCallCommand = null;
        ReplyCommand viewModelStartCommand = null;
        ReplyCommand viewModelEndCommand = null;
        ReplyCommand viewModelCancelOrderCommand = null;
        // 0x3d is the union of every order bit and 0x20; a view-model-only change (0x2) skips all
        // order work.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Numeric fields have no field-change bit of their own, so they are re-read only when
            // the order object changed or on a full refresh.
            if ((dirtyFlags & 0x21L) != 0) {
                    int orderPointNum = 0;
                    int orderPeople = 0;
                    double orderAddAmount = 0;
                    double orderAmount = 0;
                    int orderAppointFlag = 0;
                    // A null order is bound as all zeros: the people, addAmount and amount rows
                    // become GONE, ivCall INVISIBLE and llOrder VISIBLE.
                    if (order != null) {
                        orderPointNum = order.getPointNum();
                        orderPeople = order.getPeople();
                        orderAddAmount = order.getAddAmount();
                        orderAmount = order.getAmount();
                        orderAppointFlag = order.getAppointFlag();
                    }
                    orderPointNumText = FormatUtils.withUnitCount(orderPointNum);
                    boolean orderPeopleEqualsZero = orderPeople == 0;
                    orderPeopleText = FormatUtils.withUnitPeople(orderPeople);
                    // Exact comparison with 0.0: an amount of 0.01 counts as non-zero and keeps
                    // its row visible.
                    boolean orderAddAmountEqualsZero = orderAddAmount == 0.0;
                    orderAddAmountText = FormatUtils.chineseAmount(orderAddAmount);
                    orderAmountText = FormatUtils.chineseAmount(orderAmount);
                    boolean orderAmountEqualsZero = orderAmount == 0.0;
                    boolean orderAppointFlagEqualsOne = orderAppointFlag == 1;
                    // The branch bits ORed in from here on go only into the local copy and never
                    // reach mDirtyFlags, so they last for this pass only.
                    if((dirtyFlags & 0x21L) != 0) {
                        if(orderPeopleEqualsZero) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(orderAddAmountEqualsZero) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(orderAmountEqualsZero) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x21L) != 0) {
                        // Example: appointFlag 1 shows ivCall and hides llOrder with INVISIBLE,
                        // which keeps its space in the layout; appointFlag 0, 2 or any other value
                        // does the opposite.
                        if(orderAppointFlagEqualsOne) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read order.people == 0 ? View.GONE : View.VISIBLE
                    orderPeopleVisibility = ((orderPeopleEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read order.addAmount == 0 ? View.GONE : View.VISIBLE
                    orderAddAmountVisibility = ((orderAddAmountEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read order.amount == 0 ? View.GONE : View.VISIBLE
                    orderAmountVisibility = ((orderAmountEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read order.appointFlag == 1 ? View.VISIBLE : View.INVISIBLE
                    orderAppointVisibility = ((orderAppointFlagEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read order.appointFlag == 1 ? View.INVISIBLE : View.VISIBLE
                    orderNotAppointVisibility = ((orderAppointFlagEqualsOne) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x29 covers the order object, the destination bit and a full refresh, so a change
            // reported for field id 124 recomputes only this section.
            if ((dirtyFlags & 0x29L) != 0) {
                    // Example: a null order, or a null or empty destination, hides llDestination
                    // with GONE; mboundView8 is still set, to that null or empty text.
                    if (order != null) {
                        // read order.destination
                        orderDestination = order.getDestination();
                    }
                    // read TextUtils.isEmpty(order.destination)
                    boolean orderDestinationEmpty = TextUtils.isEmpty(orderDestination);
                    if((dirtyFlags & 0x29L) != 0) {
                        if(orderDestinationEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read TextUtils.isEmpty(order.destination) ? View.GONE : View.VISIBLE
                    orderDestinationVisibility = ((orderDestinationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for the reservation address, keyed on bit 0x4.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (order != null) {
                        // read order.reservationAddress
                        orderReservationAddress = order.getReservationAddress();
                    }
                    // read TextUtils.isEmpty(order.reservationAddress)
                    boolean orderReservationAddressEmpty = TextUtils.isEmpty(orderReservationAddress);
                    if((dirtyFlags & 0x25L) != 0) {
                        if(orderReservationAddressEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read TextUtils.isEmpty(order.reservationAddress) ? View.GONE : View.VISIBLE
                    orderReservationAddressVisibility = ((orderReservationAddressEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for the message, keyed on bit 0x10.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (order != null) {
                        // read order.message
                        orderMessage = order.getMessage();
                    }
                    // read TextUtils.isEmpty(order.message)
                    boolean orderMessageEmpty = TextUtils.isEmpty(orderMessage);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(orderMessageEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read TextUtils.isEmpty(order.message) ? View.GONE : View.VISIBLE
                    orderMessageVisibility = ((orderMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // ivCancel gets closeCommand, ivConfirm refuseCommand, tvStart hideMapCommand, tvEnd
        // showMapCommand and tvCancelOrder takeCommand.
        if ((dirtyFlags & 0x22L) != 0 && viewModel != null) {
            // TakeOrderViewModel has no call command, so ivCall keeps a null one.
            viewModelStartCommand = viewModel.hideMapCommand;
            viewModelCancelOrderCommand = viewModel.takeCommand;
            viewModelEndCommand = viewModel.showMapCommand;
            viewModelCancelCommand = viewModel.closeCommand;
            viewModelConfirmCommand = viewModel.refuseCommand;
        }
        // Not guarded on viewModel, so with a null view model the adapter is still called, once
        // per view, with null commands.
        if ((dirtyFlags & 0x22L) != 0) {
            ClickBindingAdapter.clickCommand(this.ivCancel, viewModelCancelCommand);
            ClickBindingAdapter.clickCommand(this.ivConfirm, viewModelConfirmCommand);
            ClickBindingAdapter.clickCommand(this.ivCall, viewModelCallCommand);
            ClickBindingAdapter.clickCommand(this.tvStart, viewModelStartCommand);
            ClickBindingAdapter.clickCommand(this.tvEnd, viewModelEndCommand);
            ClickBindingAdapter.clickCommand(this.tvCancelOrder, viewModelCancelOrderCommand);
        }
        // Example: people 0, amount 12.5 and addAmount 0 hide mboundView12, 14 and 15 and llTop,
        // while llDetail and mboundView11 stay visible; the texts are written either way, even
        // into hidden views.
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivCall.setVisibility(orderAppointVisibility);
            this.llTop.setVisibility(orderAddAmountVisibility);
            this.llDetail.setVisibility(orderAmountVisibility);
            this.llOrder.setVisibility(orderNotAppointVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, orderAmountText);
            this.mboundView11.setVisibility(orderAmountVisibility);
            this.mboundView12.setVisibility(orderPeopleVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, orderPointNumText);
            this.mboundView14.setVisibility(orderPeopleVisibility);
            this.mboundView15.setVisibility(orderPeopleVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, orderPeopleText);
            TextViewBindingAdapter.setText(this.mboundView18, orderAddAmountText);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so a refresh with unchanged data does not reset the text.
        if ((dirtyFlags & 0x29L) != 0) {
            this.llDestination.setVisibility(orderDestinationVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, orderDestination);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.llMessage.setVisibility(orderMessageVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, orderMessage);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.llReservation.setVisibility(orderReservationAddressVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, orderReservationAddress);
        }
    }
}
