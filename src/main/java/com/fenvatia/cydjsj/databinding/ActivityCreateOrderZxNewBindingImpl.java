/*
 * Concrete binding for activity_create_order_zx_new that maps six slots, gives slots 1 to 5 to the
 * named views and keeps slot 0 as the root ConstraintLayout. It accepts one variable, the
 * presenter, and observes no fields, so only invalidateAll and the initial -1 state mark it dirty.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.order.zx.createorder.CreateZxOrderNewPresenter;

public class ActivityCreateOrderZxNewBindingImpl extends ActivityCreateOrderZxNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index order decides the casts below, e.g. tv_title at 1 becomes tvTitle and
        // cl_create_order at 3 becomes clCreateOrder.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.xrv_content, 2);
        sViewsWithIds.put(R.id.cl_create_order, 3);
        sViewsWithIds.put(R.id.iv_create_order, 4);
        sViewsWithIds.put(R.id.tv_create_order, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout constraintRoot;

    public ActivityCreateOrderZxNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderZxNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which returns false for every
        // notification.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (XRecyclerView) bindings[2]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false so the caller knows this layout has no such variable.
        if (111 == variableId) {
            setViewModel((CreateZxOrderNewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CreateZxOrderNewPresenter ViewModel) {
        // Only stores the presenter; getViewModel in the superclass reads the same field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, matching the locked write in invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
