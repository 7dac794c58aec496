package com.fenvatia.cydjsj.order.acceptordermode;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.adapter.OnItemClickListener;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView;
import com.zalnonix.utils.ResourceUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.AcceptOrderModeBinding;
import com.fenvatia.cydjsj.databinding.ActivityAcceptOrderModeAllBinding;
import com.fenvatia.cydjsj.databinding.AcceptOrderModeOptionalBinding;
import com.fenvatia.cydjsj.common.adapter.SimpleViewPagerAdapter;
import com.fenvatia.cydjsj.common.itemdecoration.SimplePaddingDecoration;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;
import com.fenvatia.cydjsj.order.bean.LineOrderBean;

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

/**
 * Also receives route item clicks through OnItemClickListener; the presenter registers itself on
 * the route adapter in setupRouteList.
 */
public class AcceptOrderModePresenter extends BasePresenter<AcceptOrderModeBinding, AcceptOrderModeActivityView> implements OnItemClickListener<ZXRouteBean> {

    /**
     * Tab labels in page order: index 0 is the route-and-time page and index 1 the other page,
     * matching the order in which views are added to pageViews.
     */
    private static final String[] tabTitleArray = {"自选", "全部"};

    private List<String> tabTitles = Arrays.asList(tabTitleArray);
    /**
     * Filled in initPickers and handed to SimpleViewPagerAdapter, so it must hold both pages
     * before initViewPager runs.
     */
    private ArrayList<View> pageViews = new ArrayList<>();

    private SimpleViewPagerAdapter pagerAdapter;
    private AcceptOrderModeOptionalBinding optionalBinding;
    private ActivityAcceptOrderModeAllBinding allBinding;

    /**
     * Page counter for route loading, shared by refresh, load-more, error handling and showRoutes;
     * it starts at 0.
     */
    private int pageIndex;
    private AcceptOrderModeRouteAdapter routeAdapter;

    public AcceptOrderModePresenter(AcceptOrderModeBinding acceptOrderModeBinding, AcceptOrderModeActivityView acceptOrderModeActivityView) {
        super(acceptOrderModeBinding, acceptOrderModeActivityView);
    }

    /**
     * Order matters: initPickers fills pageViews, initViewPager passes them to the adapter, and
     * setupIndicator binds to that ViewPager.
     */
    @Override
    protected void init() {
        initPickers();
        initViewPager();
        setupIndicator();
        setupSubmitButton();
    }

    /**
     * Two-digit strings picked on the wheels; they stay null until a wheel is moved or a saved
     * range is parsed, and submit replaces any null with "00".
     */
    private String startHour, startMinute, endHour, endMinute;
    /**
     * Set from item clicks only; submission reads the check flags on the adapter's data instead of
     * this field.
     */
    private ZXRouteBean selectedRoute;
    // 上次的路线id
    private String lineId;
    // 上次的时间范围
    private String batchTime;
    // 上次的模式
    private int status;

    /**
     * Each page binding is inflated only when still null; the page views are appended only after
     * the wheels and list are wired, while the two loads started here complete later.
     */
    private void initPickers() {
        if (optionalBinding == null) {
            optionalBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView().getmActivity()), R.layout.activity_accept_order_mode_optional, getmBinding().viewPager, false);
        }
        if (allBinding == null) {
            allBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView().getmActivity()), R.layout.activity_accept_order_mode_all, getmBinding().viewPager, false);
        }

        fillTimeData();
        setupWheelPickers();
        setupRouteList();
        loadDriverBatchInfo();
        loadRoutes(pageIndex);

        // This order gives ViewPager position 0 to the wheel-and-route page, which
        // setupSubmitButton relies on.
        pageViews.add(optionalBinding.getRoot());
        pageViews.add(allBinding.getRoot());
    }

    private void initViewPager() {
        pagerAdapter = new SimpleViewPagerAdapter(pageViews);
        getmBinding().viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Item lists shared by the two hour wheels and the two minute wheels; every stored index field
     * points into one of these.
     */
    ArrayList<String> hours = new ArrayList<>();
    ArrayList<String> minutes = new ArrayList<>();

    /**
     * Builds 24 zero-padded hours, "00" through "23", and five minute steps. Each call appends, so
     * a second call would duplicate entries; it is called only from initPickers.
     */
    private void fillTimeData() {
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                hours.add("0" + i);
                continue;
            }
            hours.add(i + "");
        }
        minutes.add("00");
        minutes.add("15");
        minutes.add("30");
        minutes.add("45");
        minutes.add("55");
    }

    /**
     * Configures the start-hour, end-hour, start-minute and end-minute wheels. It runs during init
     * and again after batch info loads, reapplying items, styles and listeners each time; a saved
     * range is applied only when status is 1 and batchTime is non-empty.
     */
    private void setupWheelPickers() {

        int colorNormal = ResourceUtils.getColor(R.color.accept_order_mode_wheelview_colorNormal);
        int colorFocus = ResourceUtils.getColor(R.color.accept_order_mode_wheelview_colorFocus);
        int lineColor = ResourceUtils.getColor(R.color.accept_order_mode_wheelview_linecolor);

        // 分割线
        WheelView.DividerConfig dividerConfig = new WheelView.DividerConfig();
        // One divider config, fully opaque, is shared by all four wheels.
        dividerConfig.setColor(lineColor);
        dividerConfig.setAlpha(255);

        if (status == 1 && !TextUtils.isEmpty(batchTime)) {
            try {
                // Expects "HH:MM-HH:MM"; "08:30-17:45" yields hours "08" and "17" and minutes "30"
                // and "45". A value missing '-' or ':' throws on the array access before any field
                // is assigned, so the earlier values stay.
                String[] split = batchTime.split("-");
                String startTime = split[0];
                String endTime = split[1];
                String[] startParts = startTime.split(":");
                String[] endParts = endTime.split(":");
                String startHour1 = startParts[0];
                String startminute = startParts[1];
                String endHour1 = endParts[0];
                String endMinute1 = endParts[1];

                startHour = startHour1;
                endHour = endHour1;
                startMinute = startminute;
                endMinute = endMinute1;

                // Maps the strings to wheel positions; for "08:30-17:45" that gives hour indices 8
                // and 17 and minute indices 2 and 3. A minute not in the list, such as "10",
                // leaves its index unchanged while the string field still holds "10".
                for (int i = 0; i < hours.size(); i++) {
                    if (hours.get(i).equals(startHour1)) {
                        startHourIndex = i;
                    }
                    if (hours.get(i).equals(endHour1)) {
                        endHourIndex = i;
                    }
                }
                for (int i = 0; i < minutes.size(); i++) {
                    if (minutes.get(i).equals(startminute)) {
                        startMinuteIndex = i;
                    }
                    if (minutes.get(i).equals(endMinute1)) {
                        endMinuteIndex = i;
                    }
                }

            } catch (Exception e) {
                // Parse failures are only logged; the wheels then show whatever indices were
                // stored before.
                e.printStackTrace();
            }
        }

        optionalBinding.wheelOne.setItems(hours, 0);
        optionalBinding.wheelOne.setTextColor(colorNormal, colorFocus);
        optionalBinding.wheelOne.setTextSize(18);
        optionalBinding.wheelOne.setVisibleItemCount(5);
        optionalBinding.wheelOne.setDividerConfig(dividerConfig);
        optionalBinding.wheelOne.setSelectedIndex(startHourIndex);
        // Moving the start hour resets the end time to equal the new start, so the end is never
        // left earlier than the start. For example, picking index 9 with start minute index 2 sets
        // endHour to "09" and moves the end wheels to 9 and 2.
        optionalBinding.wheelOne.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // 结束时间同步为开始时间
                startHourIndex = index;

                startHour = hours.get(index);
                endHour = startHour;
                endMinute = startMinute;
                endHourIndex = startHourIndex;
                endMinuteIndex = startMinuteIndex;

                optionalBinding.wheelTwo.setSelectedIndex(startHourIndex);
                optionalBinding.wheelFour.setSelectedIndex(startMinuteIndex);
            }
        });

        optionalBinding.wheelTwo.setItems(hours, 0);
        optionalBinding.wheelTwo.setTextColor(colorNormal, colorFocus);
        optionalBinding.wheelTwo.setTextSize(18);
        optionalBinding.wheelTwo.setSelectedIndex(endHourIndex);
        optionalBinding.wheelTwo.setVisibleItemCount(5);
        optionalBinding.wheelTwo.setDividerConfig(dividerConfig);
        // End-hour changes are checked against the start; an end earlier than the start is
        // rejected with a toast and the wheel and index return to the previous value.
        optionalBinding.wheelTwo.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                int oldIndex = endHourIndex;
                endHourIndex = index;

                // Hours are compared by index, which works because the list is ascending; minutes
                // are compared only when both hours are equal.
                if (startHourIndex > endHourIndex) {
                    showToast("结束时间不能小于开始时间");
                    endHourIndex = oldIndex;
                    optionalBinding.wheelTwo.setSelectedIndex(oldIndex);
                } else {
                    if (startHourIndex == endHourIndex) {
                        if (startMinuteIndex > endMinuteIndex) {
                            showToast("结束时间不能小于开始时间");
                            endHourIndex = oldIndex;
                            optionalBinding.wheelTwo.setSelectedIndex(oldIndex);
                        }
                    }
                }
                // Runs after a possible revert, so endHour always matches the accepted
                // endHourIndex.
                endHour = hours.get(endHourIndex);
            }
        });

        optionalBinding.wheelThree.setVisibleItemCount(5);
        optionalBinding.wheelThree.setItems(minutes, 0);
        optionalBinding.wheelThree.setTextColor(colorNormal, colorFocus);
        optionalBinding.wheelThree.setTextSize(18);
        optionalBinding.wheelThree.setDividerConfig(dividerConfig);
        optionalBinding.wheelThree.setSelectedIndex(startMinuteIndex);
        // Mirrors the start-hour wheel: changing the start minute snaps the end hour and minute to
        // the start time and moves both end wheels.
        optionalBinding.wheelThree.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                startMinuteIndex = index;

                startMinute = minutes.get(index);
                endMinute = startMinute;
                endHour = startHour;
                endHourIndex = startHourIndex;
                endMinuteIndex = startMinuteIndex;
                optionalBinding.wheelTwo.setSelectedIndex(startHourIndex);
                optionalBinding.wheelFour.setSelectedIndex(startMinuteIndex);
            }
        });

        optionalBinding.wheelFour.setVisibleItemCount(5);
        optionalBinding.wheelFour.setItems(minutes, 0);
        optionalBinding.wheelFour.setTextColor(colorNormal, colorFocus);
        optionalBinding.wheelFour.setTextSize(18);
        optionalBinding.wheelFour.setSelectedIndex(endMinuteIndex);
        optionalBinding.wheelFour.setDividerConfig(dividerConfig);
        optionalBinding.wheelFour.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                int oldIndex = endMinuteIndex;
                endMinuteIndex = index;

                // Same check as the end-hour wheel, here rejecting an end minute below the start
                // minute within one hour; with start 08:30 and end hour 08, choosing "15" is
                // rejected and the earlier end minute restored.
                if (startHourIndex > endHourIndex) {
                    showToast("结束时间不能小于开始时间");
                    endMinuteIndex = oldIndex;
                    optionalBinding.wheelFour.setSelectedIndex(oldIndex);
                } else {
                    if (startHourIndex == endHourIndex) {
                        if (startMinuteIndex > endMinuteIndex) {
                            showToast("结束时间不能小于开始时间");
                            endMinuteIndex = oldIndex;
                            optionalBinding.wheelFour.setSelectedIndex(oldIndex);
                        }
                    }
                }
                endMinute = minutes.get(endMinuteIndex);
            }
        });
    }

    /**
     * Selected positions in hours and minutes, all starting at 0 so "00" shows until a saved range
     * or a wheel change sets them.
     */
    int startHourIndex = 0;
    int startMinuteIndex = 0;
    int endHourIndex = 0;
    int endMinuteIndex = 0;


    /**
     * Builds the tab indicator whose titles switch the pager on click, and binds it to the
     * ViewPager so swiping also moves the highlight.
     */
    private void setupIndicator() {
        getmBinding().magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);

        CommonNavigator navigator = new CommonNavigator(getmView().getmActivity());
        // With adjust mode on and weight 1 for every title, the tabs split the indicator width
        // evenly.
        navigator.setAdjustMode(true);

        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabTitles.get(position));
                clipPagerTitleView.setTextColor(Color.WHITE);
                clipPagerTitleView.setClipColor(Color.parseColor("#5A88E7"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getmBinding().viewPager.setCurrentItem(position);
                    }
                });

                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // The pill fills the bar minus 1dp at top and bottom; for a 40px bar where 1dp is
                // 3px, the line is 34px tall with a 17px corner radius and a 3px offset.
                float height = context.getResources().getDimension(R.dimen.activity_accept_order_mode_MagicIndicator_height);
                float top = (float) UIUtil.dip2px(context, 1);
                height -= top * 2;
                indicator.setLineHeight(height);
                indicator.setRoundRadius(height / (float) 2);
                indicator.setYOffset(top);
                indicator.setColors(Color.WHITE);

                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1f;
            }
        });

        getmBinding().magicIndicator.setNavigator(navigator);

        ViewPagerHelper.bind(getmBinding().magicIndicator, getmBinding().viewPager);
    }

    /**
     * Wires the route list: a header area that resets the route choice, pull-to-refresh and
     * load-more paging, and the adapter whose item clicks come back to onClick.
     */
    private void setupRouteList() {

        optionalBinding.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置成不选择路线
                pageIndex = 0;
                // Resets paging and lineId, then reloads the saved batch info and the first route
                // page; a non-empty batch-info response sets lineId again from the server.
                lineId = "";
                loadDriverBatchInfo();
                loadRoutes(pageIndex);
            }
        });

        optionalBinding.recyclerList.setPullRefreshEnabled(true);
        optionalBinding.recyclerList.setLoadingMoreEnabled(true);
        optionalBinding.recyclerList.setRefreshProgressStyle(22);
        optionalBinding.recyclerList.setLoadingMoreProgressStyle(7);

        optionalBinding.recyclerList.setArrowImageView(R.drawable.ic_xr_arrow_down);
        optionalBinding.recyclerList.setNestedScrollingEnabled(false);
        optionalBinding.recyclerList.setFocusableInTouchMode(false);
        optionalBinding.recyclerList.setItemAnimator(new DefaultItemAnimator());
        optionalBinding.recyclerList.addItemDecoration(new SimplePaddingDecoration(getmView().getmActivity()));
        optionalBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        optionalBinding.recyclerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                loadRoutes(pageIndex);
            }

            @Override
            public void onLoadMore() {
                // Post-increment sends the current counter and then advances it, so from 0 the
                // request asks for page 0 and pageIndex becomes 1.
                loadRoutes(pageIndex++);
            }
        });
        routeAdapter = new AcceptOrderModeRouteAdapter(getmView().getmActivity());
        routeAdapter.setOnItemClickListener(this);
        optionalBinding.recyclerList.setAdapter(routeAdapter);
    }

    /**
     * The parameter shadows the field: the request uses the parameter, while the callbacks below
     * and showRoutes read and adjust the field.
     */
    private void loadRoutes(int pageIndex) {
        add(DriverApi.DriverApiFactory.getInstance().getZXRouteList(pageIndex), new HttpSubscriber<Result<List<ZXRouteBean>>, BaseView>(view, true, false) {
            @Override
            protected void onSuccess(Result<List<ZXRouteBean>> listResult) {
                List<ZXRouteBean> data = listResult.getData();

                // Only when the saved mode status is 1 is the previously used route pre-checked,
                // matched by comparing its id as a string with lineId.
                if (status == 1) {
                    for (ZXRouteBean routeBean : data) {
                        if (String.valueOf(routeBean.getId()).equals(lineId)) {
                            routeBean.setCheck(true);
                        }
                    }
                }

                showRoutes(data);
            }

            @Override
            protected void showError(int errorCode, String errorMsg, String errorData) {
                super.showError(errorCode, errorMsg, errorData);
                // On failure the counter steps back one, so the next load-more asks for the same
                // page number again.
                AcceptOrderModePresenter.this.pageIndex--;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both progress states are closed because the same call serves refresh and
                // load-more.
                optionalBinding.recyclerList.refreshComplete();
                optionalBinding.recyclerList.loadMoreComplete();
            }
        }, false);
    }

    /**
     * Applies one page of routes using the field pageIndex: an empty first page hides the list, an
     * empty later page rolls the counter back, and otherwise the list is shown and the data
     * replaces or extends the adapter's items.
     */
    private void showRoutes(List<ZXRouteBean> data) {
        if (pageIndex == 0 && ObjectUtils.isEmpty(data)) {
            optionalBinding.recyclerList.setVisibility(View.GONE);
            return;
        }

        if (pageIndex > 0 && ObjectUtils.isEmpty(data)) {
            this.pageIndex--;
            return;
        }

        if (optionalBinding.recyclerList.getVisibility() == View.GONE) {
            optionalBinding.recyclerList.setVisibility(View.VISIBLE);
        }
        // No-more is set after every non-empty page.
        optionalBinding.recyclerList.setNoMore(true);

        // Counter values 0 and 1 both replace the adapter data; from 2 upward each page is
        // appended.
        if (pageIndex <= 1) {
            routeAdapter.setData(data);
        } else {
            routeAdapter.addAll(data);
        }
    }

    /**
     * Returns the id of the first route whose check flag is set, or -1 when none is, which the
     * submit handler treats as no route chosen.
     */
    private int getSelectedRouteId() {
        for (ZXRouteBean data : routeAdapter.getData()) {
            if (data.isCheck()) {
                return data.getId();
            }
        }
        return -1;
    }

    private void setupSubmitButton() {
        // The title view acts as the submit button; what is sent depends on the page currently
        // shown.
        getmBinding().tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the route-and-time page, per the order of pageViews.
                if (getmBinding().viewPager.getCurrentItem() == 0) {
                    String timeRange = "";
                    int routeId = getSelectedRouteId();
                    if (routeId == -1) {
                        showToast("请选择路线");
                        return;
                    }

                    StringBuilder builder = new StringBuilder();

                    // Untouched wheels leave these null; each defaults to "00" and the default is
                    // written back into the field.
                    if (startHour == null) {
                        startHour = "00";
                    }
                    if (startMinute == null) {
                        startMinute = "00";
                    }
                    if (endHour == null) {
                        endHour = "00";
                    }
                    if (endMinute == null) {
                        endMinute = "00";
                    }

                    // Produces a range such as "08:30-17:45", the same shape setupWheelPickers
                    // parses from batchTime.
                    builder.append(startHour).append(":").append(startMinute);
                    builder.append("-");
                    builder.append(endHour).append(":").append(endMinute);
                    timeRange = builder.toString();

                    if (TextUtils.isEmpty(timeRange)) {
                        showToast("请选择班次时间范围");
                        return;
                    }

                    submitMode(routeId, timeRange);

                } else {
                    // 退回全部模式
                    submitMode(0, null);
                }
            }
        });
    }

    /**
     * Item-click callback from the route adapter, registered in setupRouteList.
     */
    @Override
    public void onClick(View view, int position, ZXRouteBean zxRouteBean) {
        this.selectedRoute = zxRouteBean;
    }

    /**
     * The parameters shadow the lineId and batchTime fields, so the stored values are not changed
     * here.
     */
    private void submitMode(int lineId, String batchTime) {
        // Disabled while the request runs so a second tap cannot send it again; success shows the
        // server message and finishes the activity, and an error re-enables the button.
        getmBinding().tvTitle.setEnabled(false);
        add(DriverApi.DriverApiFactory.getInstance().updateZXMode(lineId, batchTime), new HttpSubscriber<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result result) {
                getmView().showToast(result.getMsg());
                getmView().getmActivity().finish();
            }

            @Override
            protected void showError(int errorCode, String errorMsg, String errorData) {
                super.showError(errorCode, errorMsg, errorData);
                getmBinding().tvTitle.setEnabled(true);
            }
        }, true);
    }

    // 获取上次选择的路线ID等
    private void loadDriverBatchInfo() {
        // Fetches the last saved line id, mode status and time range; nulls from the server are
        // stored as empty strings, and setupWheelPickers is rerun so the saved range appears on
        // the wheels.
        add(DriverApi.DriverApiFactory.getInstance().getDriverBatchInfo(),
                new HttpSubscriber<Result<LineOrderBean>, BaseView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result<LineOrderBean> result) {
                        LineOrderBean bean = result.getData();
                        if (ObjectUtils.isNotEmpty(bean)) {
                            lineId = bean.getLineId() == null ? "" : bean.getLineId();
                            status = bean.getStatus();
                            batchTime = bean.getBatchTime() == null ? "" : bean.getBatchTime();
                            setupWheelPickers();
                        }
                    }

                    @Override
                    protected void showError(int errorCode, String errorMsg, String errorData) {
                        super.showError(errorCode, errorMsg, errorData);
                    }
                }, true);
    }
}
