/*
 * Implements the complaints binding. The constructor resolves views into a ten-slot array, passes
 * them to the parent and schedules a first rebind. Variable ids 36 and 147 route through
 * setVariable to setters that only store the references. A change reported on observable local
 * field 0, the complaints bean, marks dirty bit 0x1. executeBindings consumes and clears the dirty
 * bits under the object lock, and hasPendingBindings reports whether any bit is still set.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.order.bean.ComplaintsListBean;
import com.fenvatia.cydjsj.main.frag.order.complaint.ComplaintViewModel;

public class ActivityComplaintsBindingImpl extends ActivityComplaintsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; for example gl_left lands
     * in slot 1 and becomes glLeft, while slot 0 holds the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gl_left, 1);
        sViewsWithIds.put(R.id.gl_right, 2);
        sViewsWithIds.put(R.id.gl_center, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.rlv_complaint, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set so the binding counts as pending from construction; the
     * constructor then replaces the value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public ActivityComplaintsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids registered above at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }
    private ActivityComplaintsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable local field, the one handled as id 0 in
        // onFieldChange; each cast must match the slot number given in sViewsWithIds.
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (Guideline) bindings[3]
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate the root while mapping bindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 (4L) alone, replacing any earlier bits rather than adding to them.
                mDirtyFlags = 4L;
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
        // 36 and 147 are the generated ids for complaintVM and complaintBean; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (36 == variableId) {
            setComplaintVM((ComplaintViewModel) variable);
        }
        else if (147 == variableId) {
            setComplaintBean((ComplaintsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplaintVM(@Nullable ComplaintViewModel complaintVM) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.complaintVM = complaintVM;
    }

    @Override
    public void setComplaintBean(@Nullable ComplaintsListBean complaintBean) {
        this.complaintBean = complaintBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on local field 0 being registered with a ComplaintsListBean.
                return onChangeBean((ComplaintsListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ComplaintsListBean bean, int fieldId) {
        switch (fieldId) {
            // 0: any property of the bean changed
            case 0: {
                synchronized(this) {
                        // Records the change under the lock; returning true tells the base class
                        // that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen together under the lock, so a flag set concurrently
            // cannot slip in between the two steps; afterwards hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
