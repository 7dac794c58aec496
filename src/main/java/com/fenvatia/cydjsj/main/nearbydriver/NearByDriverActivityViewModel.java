/*
 * Presenter for the nearby-driver screen that builds a two-tab indicator and a pager holding a
 * list fragment and a map fragment. init sets up the indicator first, where a title click moves
 * the pager. It then creates the fragments and installs them through a fragment pager adapter.
 * ViewPagerHelper links the indicator to the pager, so swipes and title clicks stay in step. The
 * fragment fields let onNewIntent pass new intents to both tabs once they exist.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zalnonix.ui.adapter.BaseFragmentPagerAdapter;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityNearbyDriverBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class NearByDriverActivityViewModel extends BasePresenter<ActivityNearbyDriverBinding, NearByDriverActivityView> implements FlexibleAdapter.OnItemClickListener {

    /**
     * Tab labels, which must follow the order in which setupViewPager adds the fragments (list
     * first, map second), since indicator title i selects page i.
     */
    private static final String[] tabTitles = new String[] { "列表", "地图"};
    private List<String> titles = Arrays.asList(tabTitles);
    private NearbyDriverListFragment listFragment;
    private NearbyDriverMapFragment mapFragment;
    private List<Fragment> fragments = new ArrayList<>();

    public NearByDriverActivityViewModel(ActivityNearbyDriverBinding binding, NearByDriverActivityView view) {
        super(binding, view);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The null checks cover intents that arrive before init has created the fragments.
        if (listFragment != null) {
            listFragment.onNewIntent(intent);
        } 
        if (mapFragment != null) {
            mapFragment.onNewIntent(intent);
        } 
    }

    @Override
    protected void init() {
        setupIndicator();
        setupViewPager();
    }

    private void setupIndicator() {
        getmBinding().magicIndicator.setBackgroundResource(R.drawable.nearbydriver_round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(getmView().getmActivity());
        // Adjust mode spreads the titles across the indicator's width, and getTitleWeight returns
        // 1 for each, so the two tabs get equal halves.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(titles.get(index));
                clipPagerTitleView.setTextColor(0xFFFFFFFF);
                clipPagerTitleView.setClipColor(0xFFFFFFFF);
                clipPagerTitleView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // index is captured per title, so tapping title i switches the
                                // pager to page i.
                                getmBinding().viewPager.setCurrentItem(index);
                            }
                        });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float indicatorHeight = context.getResources().getDimension(R.dimen.activity_nearby_driver_MagicIndicator_height);
                float padding = UIUtil.dip2px(context, 1);
                // The line leaves one dp of padding above and below inside the indicator. For
                // example, a 30 px indicator with 3 px padding gives a 24 px line with a 12 px
                // radius, which draws a pill shape sitting 3 px from the bottom.
                float lineHeight = indicatorHeight - padding * 2 ;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(padding);
                indicator.setColors(Color.parseColor("#5A88E7"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        getmBinding().magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getmBinding().magicIndicator, getmBinding().viewPager);
    }

    private void setupViewPager() {
        listFragment = new NearbyDriverListFragment();
        fragments.add(listFragment);
        mapFragment = new NearbyDriverMapFragment();
        fragments.add(mapFragment);

        // The offscreen limit is size minus one (here 1), which keeps both tabs alive, so
        // switching tabs does not tear down the map or the list.
        getmBinding().viewPager.setOffscreenPageLimit(fragments.size() - 1);
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getmView().getmActivity().getSupportFragmentManager(),
                fragments );
        getmBinding().viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Returns false, which leaves the click unconsumed.
        return false;
    }
}
