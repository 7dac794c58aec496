/*
 * Holds the record list screen's two views, a SmartRefreshLayout and a RecyclerView, for the
 * layout R.layout.activity_present_record. The class has no binding variables. The inflate
 * overloads chain down to DataBindingUtil.inflate, the bind overloads to ViewDataBinding.bind, and
 * each result is cast to this type. A concrete subclass supplies the two views through the
 * protected constructor.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenvatia.cydjsj.R;

public abstract class PresentRecordBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views are required and stored once. The refresh layout comes first, then the recycler
     * view.
     */
    protected PresentRecordBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
      , SmartRefreshLayout refreshLayout, RecyclerView recyclerView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }



    @NonNull
    public static PresentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
) {
            // Forwards with the default component.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PresentRecordBinding inflate(@NonNull LayoutInflater inflater
) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PresentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent
) {
            // The root is returned detached, with no parent layout parameters, because parent is
            // null and attachToParent is false.
            return (PresentRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_present_record, null, false, bindingComponent);
    }

    @NonNull
    public static PresentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent
) {
        return(PresentRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_present_record, parent, attachToParent, bindingComponent);
    }

    public static PresentRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PresentRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the layout id to choose the binding class for a view inflated from
        // activity_present_record.
        return (PresentRecordBinding)bind(bindingComponent, view, R.layout.activity_present_record);
    }

}
