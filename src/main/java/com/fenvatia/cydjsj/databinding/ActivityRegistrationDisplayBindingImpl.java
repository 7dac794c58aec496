/*
 * Concrete binding for activity_registration_display that attaches the view model's onClickNext
 * command to the next button. mapBindings fills three slots: the root at 0, the button at 1 found
 * by its binding tag, and the WebView at 2 found through the id map. setVm and setVariable store
 * the model, set dirty bit 0 and request a rebind. executeBindings clears the flags under the lock
 * and passes the command, or null when no model is set, to ClickBindingAdapter.clickCommand. The
 * WebView is never written by this binding.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter;
import com.fenvatia.cydjsj.main.webview.WebViewModel;

public class ActivityRegistrationDisplayBindingImpl extends ActivityRegistrationDisplayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only webview_detail needs an id entry; the button and root carry binding tags that
        // mapBindings uses directly.
        sViewsWithIds.put(R.id.webview_detail, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits set initially, so a bind is reported pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegistrationDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: root, button and WebView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRegistrationDisplayBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0
                , (Button) objects[1]
                , (WebView) objects[2]
        );
        // The button's binding tag is cleared once mapped, as is the root's below.
        this.btnNext.setTag(null);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is bit 1, the full-invalidation bit tested by the mask 3.
            this.mDirtyFlags = 2;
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
        boolean variableSet = true;
        // Id 107 is the only variable id accepted. Other ids return false with nothing stored.
        if (107 == variableId) {
            setVm((WebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable WebViewModel vm) {
        // The field is written before bit 0 is set, so a pass triggered by this call sees the new
        // model.
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Signals a change for the same id 107 and schedules the rebind.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ReplyCommand onClickNext = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a setVm arriving after this point triggers
            // another pass.
            this.mDirtyFlags = 0;
        }
        WebViewModel vm = this.vm;
        // bit 0: view model changed, bit 1: full invalidation
        if ((dirtyFlags & 3) != 0) {
            // With a null model, onClickNext stays null and null is what reaches the button below.
            if (vm != null) {
                onClickNext = vm.onClickNext;
            }
        }
        // Runs for flags 1, 2 or 3. For example, after construction 2 & 3 = 2, so the button is
        // wired even before setVm.
        if ((dirtyFlags & 3) != 0) {
            ClickBindingAdapter.clickCommand(this.btnNext, onClickNext);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }
}
