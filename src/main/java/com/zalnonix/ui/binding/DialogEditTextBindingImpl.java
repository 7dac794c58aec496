/*
 * Finds the edit text and both buttons of dialog_edit_text in one walk of the view tree and keeps
 * the LinearLayout root in a private field. mDirtyFlags records whether a rebind is pending. The
 * constructor sets it, executeBindings clears it under the object's lock, and hasPendingBindings
 * reports whether it is non-zero. No variables or observable fields are involved, so a rebind
 * changes nothing on screen.
 */
package com.zalnonix.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnonix.ui.R;

public class DialogEditTextBindingImpl extends DialogEditTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id'd view a slot from 1 to 3 in the mapBindings array; slot 0 is the root,
        // which the constructor casts to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_text, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    // Non-zero while bindings are waiting to be executed
    private long mDirtyFlags = -1;

    public DialogEditTextBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow sViewsWithIds: btn_cancel is 2, btn_confirm is 3 and edt_text is 1.
        // That is why the order here is 2, 3, 1 for the parent's cancel, confirm and edit-text
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.support.v7.widget.AppCompatEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This shares the lock with executeBindings, so a set and a clear never
                // interleave.
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Any id and any value, null included, is reported as accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 under the lock; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is registered, so this returns false
        // for every call.
        return false;
    }

}
