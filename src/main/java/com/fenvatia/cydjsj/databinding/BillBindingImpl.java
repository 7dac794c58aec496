/*
 * Binds a BillViewModel to the bill layout's two arrow images. setBillVM stores the model and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings hands the model's nextMonthOnClick
 * command to rightImage and previousMonthOnClick to leftImage through
 * ClickBindingAdapter.clickCommand. The other views are only located and exposed through the base
 * class fields. Setters and the binding pass share mDirtyFlags under this object's lock.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.common.bindingadapter.click.ClickBindingAdapter;
import com.fenvatia.cydjsj.main.frag.my.wallet.bill.BillViewModel;

public class BillBindingImpl extends BillBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 hold views found by id, such as the sticky header and the list with id
        // xrv. Slots 0 to 3 (the root, both images and the StickyHeadContainer) are found through
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_bill_stick_head, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.gl_center, 6);
        sViewsWithIds.put(R.id.tv_all_income, 7);
        sViewsWithIds.put(R.id.tv_all_expend, 8);
        sViewsWithIds.put(R.id.tv_symbol_rmb1, 9);
        sViewsWithIds.put(R.id.tv_symbol_rmb2, 10);
        sViewsWithIds.put(R.id.tv_all_income_tip, 11);
        sViewsWithIds.put(R.id.tv_all_expend_tip, 12);
        sViewsWithIds.put(R.id.magicIndicator, 13);
        sViewsWithIds.put(R.id.xrv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BillBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BillBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. The casts put slot 1 into rightImage and slot 2 into
        // leftImage, which fixes which arrow gets which command.
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (com.oubowu.stickyitemdecoration.StickyHeadContainer) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            );
        // Clearing tags removes the markers used to find these views; setRootTag then attaches
        // this binding to root.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stickyHeadContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones initial flags, and mask 0x3 in executeBindings
                // includes it, so the first pass binds both arrows.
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
            // 126 matches the id setBillVM reports; any other id returns false.
            if (126 == variableId) {
                setBillVM((BillViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBillVM(@Nullable BillViewModel BillVM) {
        this.mBillVM = BillVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so later edits to the model's command fields are not picked up
        // until setBillVM is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter running mid-pass mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillViewModel billVM = mBillVM;
        com.kelin.mvvmlight.command.ReplyCommand billVMNextMonthCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand billVMPrevMonthCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both commands stay null and are still passed to clickCommand,
                // so both arrows are always rebound together.
                if (billVM != null) {
                    // read billVM.nextMonthOnClick
                    billVMNextMonthCommand = billVM.nextMonthOnClick;
                    // read billVM.previousMonthOnClick
                    billVMPrevMonthCommand = billVM.previousMonthOnClick;
                }


                // read ClickBindingAdapter.clickCommand(imageView, billVM.nextMonthOnClick)
                ClickBindingAdapter.clickCommand(this.rightImage, billVMNextMonthCommand);
                // read ClickBindingAdapter.clickCommand(imageView, billVM.previousMonthOnClick)
                ClickBindingAdapter.clickCommand(this.leftImage, billVMPrevMonthCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billVM
        flag 1 (0x2L): null
    flag mapping end*/
}
