/*
 * Static header row for the in-review registration list. It only inflates its layout and binds
 * nothing, so everything it shows comes from the layout file.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.view.View;

import com.fenvatia.cydjsj.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainInReviewHeaderItem extends AbstractFlexibleItem<MainInReviewHeaderItem.LabelViewHolder> {

    public MainInReviewHeaderItem() {
    }

    /**
     * Returns false for every argument, including the item itself.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }



    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter,
                               LabelViewHolder holder,
                               int position,
                               List<Object> payloads) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.maincy_register_in_review_recyclerview_header_item;
    }


    /**
     * This holder keeps no view references because the header has nothing to bind.
     */
    public static class LabelViewHolder extends FlexibleViewHolder {


        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }
    }
}
