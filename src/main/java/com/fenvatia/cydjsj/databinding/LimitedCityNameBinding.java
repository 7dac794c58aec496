/*
 * Binds one city row: it fills a TextView with the city name from a SelectLimitedCityBean. Calling
 * setBean, or a change notification from the observed bean, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes those bits and clears them under the lock, then pushes the
 * text to the view. The superclass holds the bean field and the inflate/bind factories; this class
 * owns the two views and the dirty bits.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvatia.cydjsj.citylocation.bean.SelectLimitedCityBean;

public class LimitedCityNameBinding extends SelectLimitedCityItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvCityName;
    /**
     * Pending-update bits: 0x1 means the bean was replaced or all its fields changed, 0x2 means
     * field id 34 changed, and 0x4 means a full invalidation. The field starts at -1, but the
     * constructor's invalidateAll overwrites that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LimitedCityNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into the array. The private constructor expects slot 0 to
        // be the root LinearLayout and slot 1 the city TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LimitedCityNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0 is the bean that setBean registers for change
        // callbacks.
        super(bindingComponent, root, 1
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCityName = (TextView) bindings[1];
        this.tvCityName.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the text is written even before setBean is called;
        // with a null bean the TextView receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced. 0x4 still falls inside
            // the 0x7 mask, so the next pass rewrites the text.
            mDirtyFlags = 0x4L;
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
        // Only variable id 9 is accepted. Any other id returns false, telling the caller that this
        // binding has no such variable.
        if (9 == variableId) {
            setBean((SelectLimitedCityBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable SelectLimitedCityBean Bean) {
        // Registers the new bean as observed field 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((SelectLimitedCityBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(SelectLimitedCityBean Bean, int fieldId) {
        // Field id 0 marks the whole bean as changed (0x1) and id 34 sets 0x2. Any other id
        // returns false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits inside the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCityname = null;
        SelectLimitedCityBean Bean = bean;

        // Any of the three bits causes the city name to be re-read. For example, a lone field-34
        // change gives 0x2 & 0x7 = 0x2, so the text is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Bean != null) {
                // read Bean.cityname
                beanCityname = Bean.getCityname();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvCityName, beanCityname);
        }
    }
}
