/*
 * Concrete binding for activity_register_car. When it is constructed, mapBindings walks the view
 * tree and fills a nine-slot array: the root at index 0, and the eight ids listed in sViewsWithIds
 * at indexes 1 to 8. The private constructor casts each slot to its view type for the superclass.
 * No layout variables or observable fields exist, so the dirty-flag cycle (set by invalidateAll,
 * cleared by executeBindings) writes nothing to the views.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivityRegisterCarBindingImpl extends ActivityRegisterCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        // Index 0 is left free because mapBindings stores the root view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_top, 1);
        sViewsWithIds.put(R.id.iv_tip, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.ll_hot, 4);
        sViewsWithIds.put(R.id.tv_title_hot, 5);
        sViewsWithIds.put(R.id.tagFlowlayout, 6);
        sViewsWithIds.put(R.id.indexLayout, 7);
        sViewsWithIds.put(R.id.rl_frag, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The slot count 9 is the root plus the eight mapped ids. It must grow whenever an id is
        // added to sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterCarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (Guideline) objects[1]
                , (IndexableLayout) objects[7]
                , (ImageView) objects[2]
                , (LinearLayout) objects[4]
                , (RelativeLayout) objects[8]
                , (TagFlowLayout) objects[6]
                , (TextView) objects[3]
                , (TextView) objects[5]
        );
        // The root layout sits at index 0. Its tag is cleared after mapping because the binding no
        // longer needs it to locate the view.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag value 1 is the only bit this binding uses, meaning full invalidation.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and object, though no variable exists to store it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags under the lock, so hasPendingBindings turns false. No
            // view is written afterwards.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }
}
