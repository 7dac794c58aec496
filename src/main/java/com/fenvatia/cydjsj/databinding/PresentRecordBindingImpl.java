/*
 * Finds the record list's refresh layout and recycler view under a ConstraintLayout root, and
 * tracks a pending rebind with one flag bit. The public constructor calls mapBindings with the id
 * table. The private constructor passes slots 1 and 2 to the superclass and keeps slot 0 as the
 * root. It then calls invalidateAll. setVariable stores nothing and onFieldChange observes
 * nothing, so the flag is set only by invalidateAll and cleared only by executeBindings.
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

public class PresentRecordBindingImpl extends PresentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The same two ids, R.id.refreshLayout and R.id.xrv, take slots 1 and 2 here as in the
        // order list binding.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.xrv, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PresentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the root slot plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PresentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout binds no observable data.
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and means a full rebind is pending.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can dirty the binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The reset happens under the lock that the other flag methods use, so
            // hasPendingBindings sees either the old or the new state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL; /* flag mapping
        flag 0 (0x1L) : null
    flag mapping end*/

}
