/*
 * Binds a TakeOrderDetailBean to an order row. The title fills titleText and decides whether the
 * title row (mboundView1) is shown. titleEnd fills titleEndText, and detail fills detailText and
 * decides whether detailText is shown. Each property has its own dirty bit, so a change to one
 * refreshes only the views that depend on it: 0x2 for field 8, 0x4 for field 142 and 0x8 for field
 * 50. Bit 0x1 (a new bean or field 0) and bit 0x10 (invalidateAll) refresh everything.
 * executeBindings takes the bits under the lock and tests one mask per property.
 */
package com.fenvatia.cydjsj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvatia.cydjsj.R;

public class NewOrderItemBindingImpl extends NewOrderItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the icon is found by id. Slots 0 to 4 are views that carry binding tags, so the
        // array holds 6 entries.
        sViewsWithIds.put(R.id.iv_icon, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public NewOrderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NewOrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is the root. Slot 1 is the title row, whose visibility executeBindings sets from
        // the title.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags of the text views that executeBindings writes.
        this.detailText.setTag(null);
        this.titleEndText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit. It appears in all three masks (0x13, 0x15, 0x19),
            // so the first pass writes every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setBean((com.fenvatia.cydjsj.order.bean.TakeOrderDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.fenvatia.cydjsj.order.bean.TakeOrderDetailBean Bean) {
        // Moves the property observer to the new bean under local field 0, so its changes reach
        // onFieldChange; null just unregisters the old bean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed, then schedules a rebind for the
        // new bean.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((com.fenvatia.cydjsj.order.bean.TakeOrderDetailBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(com.fenvatia.cydjsj.order.bean.TakeOrderDetailBean Bean, int fieldId) {
        // Field 0 means every property may have changed, so bit 0x1 is set, and that bit is
        // present in all three masks.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unknown field id returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDetail = null;
        // Reads the bean once into a local, so all getters in this pass use the same object even
        // if setBean runs meanwhile.
        com.fenvatia.cydjsj.order.bean.TakeOrderDetailBean bean = mBean;
        int beanTitleTextTextViewVISIBLEBeanTitleTextTextViewGONE = 0;
        java.lang.String beanTitleEnd = null;
        boolean beanTitleBeanDetailEmpty = false;
        java.lang.String beanTitle = null;
        int beanDetailBeanDetailText2 = 0;
        boolean beanTitleEmpty = false;

        // 0x1f is the union of the five source bits; with none set, the pass writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (bean != null) {
                        beanTitle = bean.getTitle();
                    }


                    // For example, a title of "Pick up" gives false and the row stays VISIBLE. A
                    // null bean, a null title or an empty title gives true, and the whole title
                    // row goes GONE.
                    beanTitleEmpty = android.text.TextUtils.isEmpty(beanTitle);
                if((dirtyFlags & 0x13L) != 0) {
                    if(beanTitleEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    beanTitleTextTextViewVISIBLEBeanTitleTextTextViewGONE = beanTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Needs 0x1, 0x4 or 0x10. A null bean leaves beanTitleEnd null, and titleEndText is
            // cleared.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (bean != null) {
                        beanTitleEnd = bean.getTitleEnd();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (bean != null) {
                        beanDetail = bean.getDetail();
                    }


                    // Despite its name, this flag tests only the detail text. An empty or null
                    // detail hides detailText; any other value shows it.
                    beanTitleBeanDetailEmpty = android.text.TextUtils.isEmpty(beanDetail);
                if((dirtyFlags & 0x19L) != 0) {
                    if(beanTitleBeanDetailEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    beanDetailBeanDetailText2 = beanTitleBeanDetailEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Hides or shows the title row together with its texts, while the title string is
            // still written even when empty.
            this.mboundView1.setVisibility(beanTitleTextTextViewVISIBLEBeanTitleTextTextViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, beanDetail);
            // The text is written before the visibility is applied, so a hidden detailText still
            // holds the latest value.
            this.detailText.setVisibility(beanDetailBeanDetailText2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // titleEndText has no visibility rule; when the title row is hidden, it is hidden only
            // by its parent row.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleEndText, beanTitleEnd);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
