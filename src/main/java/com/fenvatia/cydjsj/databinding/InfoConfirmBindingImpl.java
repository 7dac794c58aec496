/*
 * Turns an inflated activity_infoconfirm tree into an InfoConfirmBinding. One mapBindings pass
 * fills a six-slot array, with the root in slot 0 and the five views in slots 1 to 5. The
 * constructor then casts each slot and passes it to the parent. After construction the binding
 * holds one dirty flag. executeBindings clears that flag without touching any view, because the
 * layout binds no data.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;

/**
 * Finds the rows and the button of activity_infoconfirm by id. Nothing is bound to data.
 */
public class InfoConfirmBindingImpl extends InfoConfirmBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for the mapped array. The constructor below reads the same numbers, so the
        // two must change together.
        sViewsWithIds.put(R.id.city_view, 1);
        sViewsWithIds.put(R.id.driver_name_view, 2);
        sViewsWithIds.put(R.id.id_card_view, 3);
        sViewsWithIds.put(R.id.driver_type_view, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InfoConfirmBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root in slot 0 plus five views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfoConfirmBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, slot 5
        // (confirm_button) goes second, to confirmButton, and slot 3 (id_card_view) goes last, to
        // idCardView.
        super(bindingComponent, root, 0
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[2]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[4]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that was used to find the root. setRootTag then links this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no children to check, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns false, so any caller setting a variable learns the layout has none for
        // that id.
        boolean variableSet = true;
        // activity_infoconfirm declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock pairs with invalidateAll, so a flag set
            // later stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
