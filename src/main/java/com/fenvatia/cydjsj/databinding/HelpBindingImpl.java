/*
 * Builds the binding for activity_help. One mapBindings pass finds the root LinearLayout and six
 * views by id, and the constructor hands them on to the parent class. The binding then marks
 * itself dirty. setVariable and setHelpVM store the helpVM reference, but neither sets a dirty
 * flag. executeBindings only takes and clears the single flag, so the content of these views has
 * to be set through the view fields.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.my.help.HelpViewModel;

/**
 * Finds the views of activity_help by id and holds the helpVM variable, which no expression
 * reads.
 */
public class HelpBindingImpl extends HelpBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the array that mapBindings fills. Slot 0 is reserved for
        // the root, so the ids take 1 to 6. The private constructor casts by these same numbers,
        // so a renumbered id needs its cast index changed too.
        sViewsWithIds.put(R.id.help_recycler_view, 1);
        sViewsWithIds.put(R.id.contact_super_text, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.back_icon, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.content_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // root_layout in slot 3 goes first and help_recycler_view in slot 1 goes third. If the
        // layout changes a view's type, its cast throws while the binding is built.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.zalnonix.ui.widget.text.SuperTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root in slot 0.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so that DataBindingUtil.getBinding on that view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so "all dirty" is just 0x1. After construction the
                // flags stay at 1 until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags can make a rebind
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 77 is accepted, and its value is cast to HelpViewModel. A value of another type
        // under that id throws ClassCastException. Any other id returns false and leaves the
        // binding unchanged.
        if (77 == variableId) {
            setHelpVM((HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpVM(@Nullable HelpViewModel HelpVM) {
        // Stores the reference only. No flag is set and no rebind is requested.
        this.helpVM = HelpVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the parent is 0), so this
        // always returns false and never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock as invalidateAll means a flag set after
            // this point survives for the next pass.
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
