/*
 * Drives the driver home screen. On init it reads the stored login id, wires pull-to-refresh and
 * load-more, and requests the last service type data. Each successful response is stored in
 * lastServiceTypeBean and its service type is saved to preferences. The driver license status in
 * that response then picks which header and cards fill the shared items list shown by the
 * FlexibleAdapter. Refresh resets the page to 0, while load more advances it and rolls it back
 * when a page fails or comes back empty. Taps on system message cards delete or open them and
 * report them read to the server, and taps on order cards open order details.
 */
package com.fenvatia.cydjsj.main.frag.cygo;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.DateUtils;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.common.order.MsgTypeHolder;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.utils.RelativeDateFormat;
import com.fenvatia.cydjsj.databinding.MainFragmentBinding;
import com.fenvatia.cydjsj.common.flexibleadapter.MainInReviewHeaderItem;
import com.fenvatia.cydjsj.common.flexibleadapter.MainNoPassHeaderItem;
import com.fenvatia.cydjsj.common.flexibleadapter.MainOrderItem;
import com.fenvatia.cydjsj.common.flexibleadapter.MainQAItem;
import com.fenvatia.cydjsj.common.flexibleadapter.MainRegisteredHeaderItem;
import com.fenvatia.cydjsj.common.flexibleadapter.MainSystemInfoItem;
import com.fenvatia.cydjsj.common.flexibleadapter.MainUnregisteredHeaderItem;
import com.fenvatia.cydjsj.main.frag.cygo.bean.AdsBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.AppointmentItemOrderBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.AppointmentOrderBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.LastServiceTypeBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.QABean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.ServiceTypeItemBean;
import com.fenvatia.cydjsj.main.frag.my.system.SystemDetailsActivity;
import com.fenvatia.cydjsj.main.frag.my.system.bean.SystemItemBean;
import com.fenvatia.cydjsj.main.frag.order.details.OrderDetailsActivity;
import com.fenvatia.cydjsj.webview.WebViewActivity;

import org.greenrobot.eventbus.EventBus;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the adapter's item click listener, so taps on every card arrive at
 * onItemClick below.
 */
public class MainCyPresenter extends BasePresenter<MainFragmentBinding, MainFragmentView> implements FlexibleAdapter.OnItemClickListener {

    /**
     * Page sent to the server. Page 0 also makes addSystemInfoItems drop the system message cards
     * gathered from earlier pages.
     */
    private int pageIndex;
    /**
     * Read once in init from preferences and sent with every page request.
     */
    String loginId;
    /**
     * Never reassigned here, so every request sends an empty search key.
     */
    private String searchKey = "";
    private FlexibleAdapter adapter;
    List<AbstractFlexibleItem> items = new ArrayList<>();
    /**
     * Latest response data, replaced on each successful request. Every show method reads it, so
     * they only give meaningful results after a response has set it.
     */
    private LastServiceTypeBean lastServiceTypeBean;
    /**
     * Unlike items, this list outlives a single page: it is cleared only when pageIndex is 0, so
     * load more appends each page's messages to the earlier ones.
     */
    private List<MainSystemInfoItem> systemInfoItems = new ArrayList<>();

    public MainCyPresenter(MainFragmentBinding mBinding, MainFragmentView view) {
        super(mBinding, view);
    }

    @Override
    protected void init() {
        // Must be read before refreshTask, which sends it with the first request.
        loginId = SpUtils.getInstance().getString("KEY_LOGIN_ID");
        // 初始化 view
        setupViews();
        // 请求数据
        refreshTask();
    }


    /**
     * 初始化 view
     */
    private void setupViews() {
        // Casts the layout's refresh header to ClassicsHeader, so the layout must use that header
        // type for the cast to succeed.
        ClassicsHeader header = (ClassicsHeader) getmBinding().refreshLayout.getRefreshHeader();
        //自定义更新时间格式
        header.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        //自定义相对时间转换格式
        header.setTimeFormat(new RelativeDateFormat("更新于 %s"));
        getmBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Broadcasts message type 0 to EventBus subscribers before reloading the first
                // page.
                EventBus.getDefault().post(new MsgTypeHolder(0));
                refreshTask();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // The adapter is built from the items list. Every show method clears and refills that
        // list, then calls updateDataSet.
        adapter = new FlexibleAdapter<AbstractFlexibleItem>(items, this);
        getmBinding().recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getmView().getmActivity()));
        getmBinding().recyclerView.setAdapter(adapter);
        getmBinding().recyclerView.setHasFixedSize(true);
    }

    /**
     * Copies the service category and the service id into preferences, writing each key only when
     * the new value differs from the stored one. A null bean leaves both keys untouched.
     */
    private void saveServiceType(ServiceTypeItemBean bean) {
        if (bean == null) return;
        int type = bean.getType();
        int oldBigType = SpUtils.getInstance().getInt("KEY_BIG_TYPE");
        if (type != oldBigType) {
            SpUtils.getInstance().put("KEY_BIG_TYPE", type);
        }
        int id = bean.getId();
        int oldType = SpUtils.getInstance().getInt("KEY_SERVICE_TYPE");
        if (id != oldType) {
            SpUtils.getInstance().put("KEY_SERVICE_TYPE", id);
        }
    }

    /**
     * Maps the license status to a screen: a missing bean or missing license info gives the
     * unregistered view, 0 gives in review, 2 gives rejected and 1 gives registered. Any other
     * status matches no branch, so the list and the mode layout keep their previous state. The
     * driver id is stored for every non-empty license, whatever its status.
     */
    private void showByDriverStatus(LastServiceTypeBean bean) {
        if (ObjectUtils.isEmpty(bean) || ObjectUtils.isEmpty(bean.getDriverLicenseInfoBean())) {
            //未提交司机资料
            getmView().isShowModeLayout(false);
            showUnregisteredView();
        } else {
            int status = bean.getDriverLicenseInfoBean().getStatus();
            SpUtils.getInstance().put("KEY_DRIVER_ID", bean.getDriverLicenseInfoBean().getDriverId());
            if (status == 0) {
                //审核中
                getmView().isShowModeLayout(false);
                showInReviewView();
            } else if (status == 2) {
                //未通过
                getmView().isShowModeLayout(false);
                showNoPassView();
            } else if (status == 1) {
                //已入驻
                getmView().isShowModeLayout(true);
                // Only registered drivers get both the mode layout and the mode view shown; the
                // other states just hide the mode layout.
                getmView().isShowModeView(true);
                showRegisteredView();
            }
        }
    }

    //未提交司机资料状态
    private void showUnregisteredView() {
        items.clear();
        // Reads the stored response field, not the bean passed to showByDriverStatus.
        List<AdsBean> adsBeans = lastServiceTypeBean.getAdsBeans();
        MainUnregisteredHeaderItem headerItem = new MainUnregisteredHeaderItem(getmView().getmActivity(), adsBeans);
        items.add(headerItem);
        List<MainQAItem> qAItems = new ArrayList<>();
        List<QABean> qaBean = lastServiceTypeBean.getQaBean();
        // Builds one QA item per entry, each built with the whole QA list. For three entries,
        // three QA items follow the header.
        for (int i = 0; i < qaBean.size(); i++) {
            MainQAItem qaItem = new MainQAItem(qaBean);
            qAItems.add(qaItem);
        }
        items.addAll(qAItems);
        adapter.updateDataSet(items);
    }

    /**
     * 已入驻状态
     */
    private void showRegisteredView() {
        items.clear();
        // Defaults shown in the header when there is no response: 0 orders, amount 0.0 and online
        // time "0".
        int orderNumber = 0;
        double orderAllAmount = 0.0d;
        String onlineTime = "0";
        if (lastServiceTypeBean != null) {
            //订单数，流水，在线时间
            orderNumber = lastServiceTypeBean.getOrderNumber();
            orderAllAmount = lastServiceTypeBean.getOrderAllAmount();
            onlineTime = lastServiceTypeBean.getOnlineTime();
            // An empty or null online time is also shown as "0".
            if (ObjectUtils.isEmpty(onlineTime)) {
                onlineTime = "0";
            }
        }
        MainRegisteredHeaderItem regHeaderItem = new MainRegisteredHeaderItem(getmView().getmActivity(), String.valueOf(orderNumber),
                FormatUtils.scaleNumberString(orderAllAmount), onlineTime);
        items.add(regHeaderItem);
        // Order cards and system message cards never appear together: messages are added only when
        // the order list is missing or empty.
        AppointmentOrderBean orderList = lastServiceTypeBean.getOrderList();
        if (ObjectUtils.isNotEmpty(orderList)) {
            List<AppointmentItemOrderBean> list = orderList.getList();
            if (ObjectUtils.isNotEmpty(list)) {
                List<MainOrderItem> orderItems = new ArrayList<>();
                // Each order becomes a card with show type 1, timed by its set-out time. Orders
                // are not kept across pages, so each load shows only the current page's orders.
                for (int i = 0; i < list.size(); i++) {
                    AppointmentItemOrderBean orderBean = list.get(i);
                    MainCyBean datas = new MainCyBean();
                    datas.setShowType(1);
                    datas.setRangeMillis(orderBean.getSetouttime());
                    datas.setId(orderBean.getId());
                    datas.setDestination(orderBean.getDestination());
                    datas.setReservation_address(orderBean.getReservationAddress());
                    datas.setStatus(orderBean.getStatus());
                    datas.setServiceType(orderBean.getServiceType());
                    MainOrderItem item = new MainOrderItem(getmView().getmActivity(), datas);
                    orderItems.add(item);
                }
                items.addAll(orderItems);
            } else {
                addSystemInfoItems();
            }
        } else {
            addSystemInfoItems();
        }
        adapter.updateDataSet(items);
    }

    private void addSystemInfoItems() {
        List<SystemItemBean> systemBeans = lastServiceTypeBean.getSystemBeans();
        // On page 0 earlier messages are dropped; on later pages they stay. Pages of 10 and then 5
        // messages give 15 cards after one load more.
        if (pageIndex == 0) systemInfoItems.clear();
        if (ObjectUtils.isNotEmpty(systemBeans)) {
            for (int i = 0; i < systemBeans.size(); i++) {
                SystemItemBean bean = systemBeans.get(i);
                MainCyBean datas = new MainCyBean();
                // Show type 2 marks a system message card, as opposed to type 1 for orders.
                datas.setShowType(2);
                datas.setSysId(bean.getId());
                String createTime = bean.getCreateTime();
                // An empty creation time becomes "0" and is parsed with Long.valueOf, giving range
                // millis 0. The raw value is still stored as createTime for the detail screen's
                // time text.
                if (ObjectUtils.isEmpty(createTime)) createTime = "0";
                datas.setRangeMillis(Long.valueOf(createTime));
                datas.setTitle(bean.getTitle());
                datas.setContent(bean.getContent());
                datas.setUrl(bean.getUrl());
                datas.setCreateTime(bean.getCreateTime());
                MainSystemInfoItem systemInfoItem = new MainSystemInfoItem(datas);
                systemInfoItems.add(systemInfoItem);
            }
        }
        // Adds the whole accumulated list, so a page with no messages still shows the ones from
        // earlier pages.
        if (systemInfoItems.size() > 0) items.addAll(systemInfoItems);
    }

    /**
     * 未通过
     */
    private void showNoPassView() {
        items.clear();
        // The rejected header is given the license info, while the in-review header takes no data.
        MainNoPassHeaderItem headerItem = new MainNoPassHeaderItem(getmView().getmActivity(), lastServiceTypeBean.getDriverLicenseInfoBean());
        items.add(headerItem);

        List<MainQAItem> qAItems = new ArrayList<>();
        List<QABean> qaBean = lastServiceTypeBean.getQaBean();
        for (int i = 0; i < qaBean.size(); i++) {
            MainQAItem qaItem = new MainQAItem(qaBean);
            qAItems.add(qaItem);
        }
        items.addAll(qAItems);
        adapter.updateDataSet(items);
    }

    /**
     * 审核中
     */
    private void showInReviewView() {
        items.clear();
        MainInReviewHeaderItem headerItem = new MainInReviewHeaderItem();
        items.add(headerItem);

        List<MainQAItem> qAItems = new ArrayList<>();
        List<QABean> qaBean = lastServiceTypeBean.getQaBean();
        for (int i = 0; i < qaBean.size(); i++) {
            MainQAItem qaItem = new MainQAItem(qaBean);
            qAItems.add(qaItem);
        }
        items.addAll(qAItems);
        adapter.updateDataSet(items);
    }

    public void refreshTask() {
        // Resetting to 0 makes addSystemInfoItems discard messages gathered from earlier pages.
        pageIndex = 0;
        add(DriverApiFactory.getInstance().getLastServiceType(loginId, pageIndex, searchKey),
                new HttpSubscriber<Result<LastServiceTypeBean>, BaseView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result<LastServiceTypeBean> result) {
                        // Switches the view to content state 1 before the list is rebuilt; the
                        // error path switches it to state 2.
                        getmView().showContent(1);
                        lastServiceTypeBean = result.getData();
                        ServiceTypeItemBean serviceTypeItemBean;
                        if (lastServiceTypeBean != null) {
                            serviceTypeItemBean = lastServiceTypeBean.getServiceTypeItemBean();
                            saveServiceType(serviceTypeItemBean);
                        }
                        // Called even when the data is null, and a null bean routes to the
                        // unregistered view.
                        showByDriverStatus(lastServiceTypeBean);
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        getmView().showContent(2);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the pull-to-refresh header animation.
                        getmBinding().refreshLayout.finishRefresh();
                    }
                });
    }

    private void loadMore() {
        // The page is advanced before the request and rolled back if the request fails or returns
        // no data, so the next load more asks for the same page again. For example, page 2 failing
        // puts pageIndex back to 1.
        pageIndex++;
        add(DriverApiFactory.getInstance().getLastServiceType(loginId, pageIndex, searchKey),
                new HttpSubscriber<Result<LastServiceTypeBean>, BaseView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result<LastServiceTypeBean> result) {
                        lastServiceTypeBean = result.getData();
                        ServiceTypeItemBean serviceTypeItemBean;
                        if (lastServiceTypeBean != null) {
                            serviceTypeItemBean = lastServiceTypeBean.getServiceTypeItemBean();
                            saveServiceType(serviceTypeItemBean);
                            // Rebuilds the whole list from this page's data. Only the system
                            // messages carry over from earlier pages.
                            showByDriverStatus(lastServiceTypeBean);
                        } else {
                            pageIndex--;
                        }
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        pageIndex--;
                        getmView().showContent(2);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Ends the load-more footer animation.
                        getmBinding().refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public boolean onItemClick(View view, int position) {

        // Looks up the card by position and branches on its item type; taps on headers and QA
        // items do nothing here.
        IFlexible iFlexible = adapter.getItem(position);
        if (iFlexible instanceof MainSystemInfoItem) {
            //系统消息卡片
            MainSystemInfoItem systemInfoItem = (MainSystemInfoItem) iFlexible;
            try {
                // The delete icon removes the message card from the list and marks it read. Any
                // other tap on the card marks it read and then opens its detail.
                if (view != null && view.getId() == R.id.iv_main_sys_delete) {
                    //删除该消息
                    items.remove(position);
                    // The adapter holds its own copy of items, so it removes the card there too,
                    // without rebinding the whole list.
                    adapter.removeItem(position);
                    //调用接口，标记该消息已读
                    markMessageRead(systemInfoItem.getDatas().getSysId());
                } else {
                    //跳转到详情页
                    markMessageRead(systemInfoItem.getDatas().getSysId());
                    MainCyBean datas = systemInfoItem.getDatas();
                    if (ObjectUtils.isEmpty(datas)) return false;
                    // A message with a URL opens in the web view under the notice title. Otherwise
                    // its title, content and formatted time go to the system detail screen.
                    if (!TextUtils.isEmpty(datas.getUrl())) {
                        WebViewActivity.loadUrl(getmView().getmActivity(), datas.getUrl(), ResourceUtils.getString(getmView().getmActivity(), R.string.sys_notice_details_title));
                    } else {
                        String strTimes = "";
                        try {
                            strTimes = DateUtils.getStrTimes(datas.getCreateTime());
                        } catch (Exception e) {
                            //时间格式化失败则不显示时间
                        } finally {
                            // Placed in finally so the detail screen still opens when the time
                            // cannot be formatted, in which case strTimes stays empty.
                            SystemDetailsActivity.start(getmView().getmActivity(), datas.getTitle(), datas.getContent(), strTimes);
                        }
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                // An out-of-range position only shows a toast, so the tap does not crash.
                showToast("未获取到数据");
            }

        } else if (iFlexible instanceof MainOrderItem) {
            //订单卡片
            MainOrderItem orderItem = (MainOrderItem) iFlexible;
            // The order id is passed to the details screen as a string.
            OrderDetailsActivity.startOrderDetails(getmView().getmActivity(), String.valueOf(orderItem.getDatas().getId()));
        }
        // Returns false for every card type.
        return false;
    }

    //标记消息已读
    private void markMessageRead(int messageId) {
        // The server is not awaited: the card is already gone or opened, and a successful result
        // is only logged.
        add(DriverApiFactory.getInstance().messageRead(messageId),
                new HttpSubscriber<Result, MainFragmentView>() {
                    @Override
                    protected void onSuccess(Result result) {
                        CallerLog.d(result.toString());
                    }
                });
    }
}
