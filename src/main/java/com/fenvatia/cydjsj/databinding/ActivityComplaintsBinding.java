/*
 * Declares the typed binding for the activity_complaints layout. It holds nine public final view
 * references, handed in once by a subclass constructor. It has two nullable variables, a
 * ComplaintViewModel and a ComplaintsListBean, whose setters subclasses supply. Static factories
 * inflate or bind the layout: the ones without a DataBindingComponent argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, which calls
 * the library and casts the result to this type.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.ComplaintsListBean;
import com.fenvatia.cydjsj.main.frag.order.complaint.ComplaintViewModel;

public abstract class ActivityComplaintsBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;
    @NonNull
    public final Guideline glCenter;
    @NonNull
    public final Guideline glLeft;
    @NonNull
    public final Guideline glRight;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RecyclerView rlvComplaint;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvTip;
    /**
     * Backing field for getComplaintVM; it stays null until the subclass setter stores a view
     * model through setComplaintVM or setVariable.
     */
    protected ComplaintViewModel complaintVM;
    /**
     * Backing field for getComplaintBean; it is null until setComplaintBean stores a bean.
     */
    protected ComplaintsListBean complaintBean;

    /**
     * The view arguments arrive already resolved from the inflated hierarchy, and localFieldCount
     * tells the base class how many observable fields it must track for this binding.
     */
    protected ActivityComplaintsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        EditText etContent, Guideline glCenter, Guideline glLeft, Guideline glRight, RelativeLayout rlContent, RecyclerView rlvComplaint, TextView tvCommit, TextView tvNumber, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.glCenter = glCenter;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.rlContent = rlContent;
        this.rlvComplaint = rlvComplaint;
        this.tvCommit = tvCommit;
        this.tvNumber = tvNumber;
        this.tvTip = tvTip;
    }

    public abstract void setComplaintVM(@Nullable ComplaintViewModel complaintVM);

    @Nullable
    public ComplaintViewModel getComplaintVM() {
        return complaintVM;
    }

    public abstract void setComplaintBean(@Nullable ComplaintsListBean complaintBean);

    @Nullable
    public ComplaintsListBean getComplaintBean() {
        return complaintBean;
    }

    @NonNull
    public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the library creates the implementation class registered for
        // R.layout.activity_complaints; with attachToRoot true the inflated view is added to root.
        return (ActivityComplaintsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_complaints, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent and
        // the caller must add it to a hierarchy itself.
        return (ActivityComplaintsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_complaints, null, false, bindingComponent);
    }

    public static ActivityComplaintsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComplaintsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from activity_complaints instead of inflating a
        // new one, resolving the binding from the view and the layout id.
        return (ActivityComplaintsBinding)bind(bindingComponent, view, R.layout.activity_complaints);
    }
}
