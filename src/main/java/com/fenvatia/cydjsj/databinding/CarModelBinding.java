/*
 * Concrete binding for a layout whose root is a LinearLayout; it passes one CardView and two
 * XRecyclerView views to FragRegisterCarModelBinding and wires the view model's backCommand as the
 * root's click command. The constructor maps the views and then calls invalidateAll, which
 * requests a rebind; setViewModel sets another dirty bit and requests one too. executeBindings
 * takes and clears the dirty bits under the object's lock, reads backCommand and hands it to
 * ClickBindingAdapter.clickCommand.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class CarModelBinding extends FragRegisterCarModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is the root, which has no entry
        // here.
        sViewsWithIds.put(R.id.xrv_model, 1);
        sViewsWithIds.put(R.id.cv_color, 2);
        sViewsWithIds.put(R.id.xrv_color, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarModelBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized at 4: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarModelBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[2]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1]
            , (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet a pending 0x1 bit has no lost effect, since
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // Only variable id 111 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (111 == variableId) {
            setViewModel((com.fenvatia.cydjsj.main.frag.cygo.register.common.car.model.CarModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenvatia.cydjsj.main.frag.cygo.register.common.car.model.CarModelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand backCommand = null;
        com.fenvatia.cydjsj.main.frag.cygo.register.common.car.model.CarModelViewModel viewModel = this.mViewModel;

        // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the
        // root is bound with backCommand still null, because no model has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    backCommand = viewModel.backCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter.clickCommand(this.mboundView0, backCommand);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered (localFieldCount is 0), so changes
        // inside the model never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
