/*
 * Concrete binding for activity_review_details: the constructor finds the layout's ten id'd views
 * once and passes them to the parent. sViewsWithIds maps each view id to a slot in the bindings
 * array, with the root ConstraintLayout in slot 0, so mapBindings fills 11 slots. mDirtyFlags
 * records pending work: invalidateAll sets it and requests a rebind, and executeBindings takes and
 * clears it under the same lock. The layout binds no expressions, so executeBindings only resets
 * the flags and setViewModel only stores the presenter.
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

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.reviewdetails.ReviewDetailsPresenter;

public class ActivityReviewDetailsBindingImpl extends ActivityReviewDetailsBinding  {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number is also the index the private constructor reads from the bindings
        // array, so changing a slot here means changing the matching cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_schedule, 1);
        sViewsWithIds.put(R.id.tv_schedule_tip, 2);
        sViewsWithIds.put(R.id.tv_line, 3);
        sViewsWithIds.put(R.id.tv_cur_state_value, 4);
        sViewsWithIds.put(R.id.tv_reason, 5);
        sViewsWithIds.put(R.id.tv_apply_time, 6);
        sViewsWithIds.put(R.id.tv_review_time, 7);
        sViewsWithIds.put(R.id.tv_apply_name, 8);
        sViewsWithIds.put(R.id.tv_apply_phone, 9);
        sViewsWithIds.put(R.id.tv_again_register, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReviewDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReviewDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once mapBindings has used it; setRootTag then ties this
        // binding to root so that bind can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning the value instead of OR-ing it replaces any pending bits with the single
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means executeBindings has not yet consumed a request.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 111 is applied; any other id returns false so the caller can see the
        // value was not taken.
        if (111 == variableId) {
            setViewModel((ReviewDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewDetailsPresenter viewModel) {
        // Sets no dirty bit and requests no rebind, which matches executeBindings having no view
        // to update.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting inside one lock means a request that arrives during the pass
            // sets fresh flags instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
