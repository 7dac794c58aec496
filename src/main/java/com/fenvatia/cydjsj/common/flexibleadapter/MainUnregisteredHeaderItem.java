/*
 * Header row for a driver who has not registered, made of an advertising banner and a register
 * button. When the ad list is non-empty, bindViewHolder installs a banner adapter that loads each
 * ad's picture with Glide. It also sets a delegate that opens the ad's URL in WebViewActivity. The
 * register button opens DriverRegisterActivity. The held Activity is both the Glide context and
 * the start context for both screens.
 */
package com.fenvatia.cydjsj.common.flexibleadapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.main.frag.cygo.bean.AdsBean;
import com.fenvatia.cydjsj.main.frag.cygo.driverregister.DriverRegisterActivity;
import com.fenvatia.cydjsj.webview.WebViewActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MainUnregisteredHeaderItem extends AbstractFlexibleItem<MainUnregisteredHeaderItem.LabelViewHolder> {

    private List<AdsBean> adsDatas;

    private Activity activity;

    public MainUnregisteredHeaderItem(Activity activity, List<AdsBean> adsDatas) {
        this.activity = activity;
        this.adsDatas = adsDatas;
    }

    public List<AdsBean> getAdsDatas() {
        return adsDatas;
    }

    public void setAdsDatas(List<AdsBean> adsDatas) {
        this.adsDatas = adsDatas;
    }

    @Override
    public LabelViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new LabelViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, LabelViewHolder holder, int position, List<Object> payloads) {
        //广告轮播
        if (ObjectUtils.isNotEmpty(getAdsDatas())){
            // With a null or empty ad list the banner is left as it was, with no new adapter or
            // delegate.
            holder.banner.setAdapter(new BGABanner.Adapter<ImageView,AdsBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, AdsBean model, int position) {
                            // Uses the same drawable as placeholder while loading and on failure,
                            // center-cropped and with no fade.
                            Glide.with(activity)
                            .load(model.getPic())
                            .placeholder(R.drawable.ic_main_cy_bg)
                            .error(R.drawable.ic_main_cy_bg)
                            .centerCrop()
                            .dontAnimate()
                            .into(itemView);
                }
            });
            List<AdsBean> adsDatas = getAdsDatas();
            if (ObjectUtils.isNotEmpty(adsDatas)){
                // Hands the ads to the banner together with an empty list of tips.
                holder.banner.setData(adsDatas, new ArrayList<String>());
                holder.banner.setDelegate(new BGABanner.Delegate<ImageView, AdsBean>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable AdsBean model, int position) {
                        // Taps on an ad with an empty URL do nothing; otherwise the page opens
                        // under the notice-details title.
                        if (!TextUtils.isEmpty(model.getUrl())){
                            WebViewActivity.loadUrl(activity, model.getUrl(), ResourceUtils.getString(activity, R.string.sys_notice_details_title));
                        }
                    }
                });
            }
        }

        // Set on every bind, replacing any listener from an earlier bind of this holder.
        holder.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //去司机信息填写界面
                DriverRegisterActivity.start(activity);

            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.maincy_unregistered_recyclerview_header_item;
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, including this item itself.
        return false;
    }

    /**
     * Holds the banner and register button, found once in the constructor.
     */
    public static class LabelViewHolder extends FlexibleViewHolder {

        private BGABanner banner;
        private TextView registerButton;


        public LabelViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);

            banner = (BGABanner) view.findViewById(R.id.advertisingBanner);
            registerButton = (TextView) view.findViewById(R.id.btn_cy_register);

        }

    }
}
