/*
 * Header row for a registration that did not pass review. Its only behaviour is a details link
 * that opens ReviewDetailsActivity with the activity and DriverLicenseInfoBean given to the
 * constructor. The item holds both values and reads them on each click.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.bean.DriverLicenseInfoBean;
import com.fenvatia.cydjsj.main.frag.cygo.reviewdetails.ReviewDetailsActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class MainNoPassHeaderItem extends AbstractFlexibleItem<MainNoPassHeaderItem.LabelViewHolder> {

    private Activity activity;
    private DriverLicenseInfoBean licenseInfo;

    public MainNoPassHeaderItem(Activity activity, DriverLicenseInfoBean licenseInfo) {
        this.activity = activity;
        this.licenseInfo = licenseInfo;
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
        // A new listener is set on each bind and replaces whatever a recycled holder carried, so a
        // click always uses this item's license info.
        holder.detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReviewDetailsActivity.start(activity, licenseInfo);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.maincy_register_no_pass_recyclerview_header_item;
    }


    public static class LabelViewHolder extends FlexibleViewHolder {

        /**
         * Looked up once, when the holder is created, and reused on every bind.
         */
        TextView detailsView;
        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            detailsView = view.findViewById(R.id.tv_see_details);
        }
    }
}
