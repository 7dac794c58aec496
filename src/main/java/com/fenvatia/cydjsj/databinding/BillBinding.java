/*
 * Declares the fields, the BillViewModel variable and the static factories for the activity_bill
 * layout. Its views include month arrows, income and expense totals, a MagicIndicator, a
 * StickyHeadContainer with its header view, and a RecyclerView. A subclass locates the views and
 * passes them to the constructor, which stores each in a public final field. setBillVM,
 * implemented by the subclass, feeds mBillVM, which getBillVM returns, and callers obtain an
 * instance through inflate or bind.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.wallet.bill.BillViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BillBinding extends ViewDataBinding {
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final View stickHeader;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final StickyHeadContainer stickyHeadContainer;
    @NonNull
    public final TextView allExpendText;
    @NonNull
    public final TextView allExpendTipText;
    @NonNull
    public final TextView allIncomeText;
    @NonNull
    public final TextView allIncomeTipText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView symbolRmb1Text;
    @NonNull
    public final TextView symbolRmb2Text;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The last model passed to setBillVM; null until one is set.
     */
    protected BillViewModel mBillVM;

    /**
     * _localFieldCount sizes the observable slots in the base class; BillBindingImpl passes 0
     * because it observes nothing.
     */
    protected BillBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Guideline centerGuideline
        , View stickHeader
        , ImageView leftImage
        , ImageView rightImage
        , MagicIndicator indicator
        , StickyHeadContainer stickyHeadContainer
        , TextView allExpendText
        , TextView allExpendTipText
        , TextView allIncomeText
        , TextView allIncomeTipText
        , TextView dateText
        , TextView symbolRmb1Text
        , TextView symbolRmb2Text
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerGuideline = centerGuideline;
        this.stickHeader = stickHeader;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.indicator = indicator;
        this.stickyHeadContainer = stickyHeadContainer;
        this.allExpendText = allExpendText;
        this.allExpendTipText = allExpendTipText;
        this.allIncomeText = allIncomeText;
        this.allIncomeTipText = allIncomeTipText;
        this.dateText = dateText;
        this.symbolRmb1Text = symbolRmb1Text;
        this.symbolRmb2Text = symbolRmb2Text;
        this.recyclerView = recyclerView;
    }
    /**
     * The subclass decides what setting the model triggers; in BillBindingImpl it marks a rebind
     * of the month arrows.
     */
    public abstract void setBillVM(@Nullable BillViewModel billVM);
    /**
     * Returns whatever setBillVM stored, possibly null.
     */
    @Nullable
    public BillViewModel getBillVM() {
        return mBillVM;
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot chooses whether the inflated view is
     * added to root.
     */
    @NonNull
    public static BillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BillBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_bill, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the view stays detached and parent layout parameters are not
     * applied.
     */
    @NonNull
    public static BillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BillBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_bill, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_bill, using the default component.
     */
    public static BillBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to ViewDataBinding.bind with the activity_bill layout id and casts the result to
     * this type.
     */
    public static BillBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (BillBinding)bind(bindingComponent, view, R.layout.activity_bill);
    }
}
