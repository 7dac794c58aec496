/*
 * Locates the four info rows in activity_my_info and keeps the dirty-flag bookkeeping the binding
 * framework expects, but binds no data. setVariable stores nothing and executeBindings only clears
 * the flags, so a rebind pass leaves the views as they are.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class MyInfoBindingImpl extends MyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the mapped array is the root and slots 1 to 4 are the id views listed here, which
     * is why mapBindings below allocates five slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_idcard_no, 2);
        sViewsWithIds.put(R.id.tv_get_driving_licence_date, 3);
        sViewsWithIds.put(R.id.tv_get_driving_licence_type, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MyInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3, 4, 2 and 1 pick the date, type, id-card and name rows according to the ids
        // put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[3]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[4]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[2]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // 失效所有
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id without storing the value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
