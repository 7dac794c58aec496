/*
 * Binds a point-of-interest row: it shows a PoiItem's title and snippet in two TextViews. setPoi
 * stores the item, sets dirty bit 0x1 and requests a rebind, and executeBindings then reads the
 * title and snippet and writes them. The PoiItem is not observed, so changes inside it reach the
 * views only through another setPoi or invalidateAll. A static id table lets mapBindings locate
 * the recent icon, the POI container and the radio group by view id.
 */
package com.fenvatia.cydjsj.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.fenvatia.cydjsj.R;

public class SelectPoiDetailBinding extends SelectPoiItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps six view ids to binding slots 3 to 8, so those views are found by id; the outer
        // container, title and snippet use slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_recent, 3);
        sViewsWithIds.put(R.id.ll_poi, 4);
        sViewsWithIds.put(R.id.rg_sub, 5);
        sViewsWithIds.put(R.id.rb_sub_one, 6);
        sViewsWithIds.put(R.id.rb_sub_two, 7);
        sViewsWithIds.put(R.id.rb_sub_three, 8);
    }

    @NonNull
    private final LinearLayout llPoi2;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvSnippet;
    /**
     * Bits: 0x1 means the poi was replaced, and 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SelectPoiDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, indexed as in the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SelectPoiDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed. The radio buttons are passed from slots 6, 8
        // and 7, which by the id table are rb_sub_one, rb_sub_three and rb_sub_two, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (AppCompatRadioButton) bindings[6]
                , (AppCompatRadioButton) bindings[8]
                , (AppCompatRadioButton) bindings[7]
                , (RadioGroup) bindings[5]
        );
        this.llPoi2 = (LinearLayout) bindings[0];
        this.llPoi2.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSnippet = (TextView) bindings[2];
        this.tvSnippet.setTag(null);
        setRootTag(root);
        // The first pass leaves both texts null until setPoi is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 58 is handled, and it routes to setPoi.
        if (58 == variableId) {
            setPoi((PoiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPoi(@Nullable PoiItem Poi) {

        // The item is stored without registering for change callbacks, consistent with the zero
        // local fields passed to the superclass.
        this.poi = Poi;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the bits under the lock.
            mDirtyFlags = 0;
        }
        java.lang.String poiSnippet = null;
        java.lang.String poiTitle = null;
        PoiItem Poi = poi;

        // Either bit refreshes both texts; a null poi writes null to each.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Poi != null) {
                // read Poi.snippet
                poiSnippet = Poi.getSnippet();
                // read Poi.title
                poiTitle = Poi.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, poiTitle);
            TextViewBindingAdapter.setText(this.tvSnippet, poiSnippet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered, so no field change can call
        // for a rebind.
        return false;
    }
}
