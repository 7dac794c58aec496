/*
 * Drives the order list: it wires a pull-to-refresh layout to a sticky-header FlexibleAdapter,
 * fetches trips page by page from DriverApi, and turns each day's orders into a header with
 * sub-items. Both loaders share the items list and the page counter: loadFirstPage resets the page
 * to 0 and clears items, while loadNextPage advances the page and appends. init must run before
 * any load, because the success handlers call the adapter that setupRefreshAndList creates.
 * Tapping a sub-item opens its order details.
 */
package com.fenvatia.cydjsj.main.frag.order;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.sp.SpUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.utils.RelativeDateFormat;
import com.fenvatia.cydjsj.databinding.FragmentMainOrderBinding;
import com.fenvatia.cydjsj.common.flexibleadapter.FadeInUpItemAnimator;
import com.fenvatia.cydjsj.common.flexibleadapter.MainOrderHeaderItem;
import com.fenvatia.cydjsj.common.flexibleadapter.MainOrderSubItem;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderItemBean;
import com.fenvatia.cydjsj.main.frag.order.details.OrderDetailsActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 订单列表
 */
public class MainOrderPresenter extends BasePresenter<FragmentMainOrderBinding, MainOrderView> implements FlexibleAdapter.OnItemClickListener {
    private FlexibleAdapter adapter;
    /**
     * Backing list handed to the adapter; it holds only header items, each carrying its own
     * sub-items, and the loaders rebuild or extend it.
     */
    List<MainOrderHeaderItem> items = new ArrayList<>();
    /**
     * Zero-based index of the last page requested; it is raised before a load-more request and
     * lowered again if that page comes back empty or fails.
     */
    private int page;

    public MainOrderPresenter(FragmentMainOrderBinding mBinding, MainOrderView view) {
        super(mBinding, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        getmView().showContent(0);
        loadFirstPage();
    }

    @Override
    protected void init() {
        setupRefreshAndList();
    }

    private void setupRefreshAndList() {
        ClassicsHeader mClassicsHeader = (ClassicsHeader) getmBinding().refreshLayout.getRefreshHeader();
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new RelativeDateFormat("更新于 %s"));
        getmBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //下拉刷新
                loadFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //上拉加载
                loadNextPage();
            }
        });


        //创建适配器
        adapter = new FlexibleAdapter(items, this);
        adapter.expandItemsAtStartUp()           //初始化展开粘性标题,expandable的item
                .setAnimateToLimit(Integer.MAX_VALUE) //设置更新item的动画执行上限
                .setNotifyMoveOfFilteredItems(true)   //过滤时通知item的移动
                .setAnimationOnForwardScrolling(true)  //向下滚动时执行动画
                .setAnimationOnReverseScrolling(true);  //向上滚动时执行动画
        getmBinding().recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getmView().getmActivity()));
        getmBinding().recyclerView.setAdapter(adapter);
        getmBinding().recyclerView.setHasFixedSize(true); //RecyclerView的大小不随内容变化
        getmBinding().recyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));
        getmBinding().recyclerView.addItemDecoration(
                new FlexibleItemDecoration(getmView().getmActivity()).withOffset(10)
                        );
        // Both kinds of dragging are off, and sticky headers keep a date header pinned while its
        // orders scroll.
        adapter.setLongPressDragEnabled(false) //使用该选项之前请三思
                .setHandleDragEnabled(false)
                .setStickyHeaders(true);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Same as errorRefresh and reload: passes 0 to showContent, then starts again from the
        // first page.
        getmView().showContent(0);
        loadFirstPage();
    }

    public void errorRefresh() {
        getmView().showContent(0);
        loadFirstPage();
    }

    void reload() {
        getmView().showContent(0);
        loadFirstPage();
    }

    /**
     * 构造订单
     */
    private void addOrderItems(List<OrderBean> datas) {
        // Each OrderBean becomes one header titled with its date; its item list must be non-null,
        // and headers are appended to items in response order.
        for (int index = 0; index < datas.size(); index++) {
            OrderBean data = datas.get(index);
            // IDs combine page and position, so they differ across appended pages: page 2, bean 1
            // gives header "2p1" and its first order "2p1sb0".
            MainOrderHeaderItem headerItem = new MainOrderHeaderItem(String.valueOf(page + "p" + index));
            headerItem.setTitle(data.getDate());
            List<OrderItemBean> orderItemBeans = data.getOrderItemBeans();
            for (int subIndex = 0; subIndex < orderItemBeans.size(); subIndex++) {
                OrderItemBean orderItemBean = orderItemBeans.get(subIndex);
                MainOrderSubItem subItem = new MainOrderSubItem(String.valueOf(page + "p" + index + "sb" + subIndex));
                subItem.setData(orderItemBean);
                subItem.setHeader(headerItem);
                // Only the last order under a header is flagged as the end item; a header with
                // three orders flags the one at subIndex 2.
                if (subIndex == orderItemBeans.size() - 1) subItem.setEndItem(true);
                headerItem.addSubItem(subItem);
            }
            items.add(headerItem);
        }
    }


    /**
     * 加载第一页
     */
    private void loadFirstPage() {
        // Reset before the request so that a following load-more asks for page 1.
        page = 0;
        add(
                DriverApi.DriverApiFactory
                        .getInstance()
                        .getMyTrip(0, SpUtils.getInstance().getInt("KEY_SERVICE_TYPE"))

                , new HttpSubscriber<Result<List<OrderBean>>, BaseView>(getmView(), true, true) {
                    @Override
                    protected void onSuccess(Result<List<OrderBean>> listResult) {
                        // Earlier pages are dropped before the new data is added, so a refresh
                        // keeps no orders from a previous load.
                        items.clear();
                        if (ObjectUtils.isNotEmpty(listResult.getData())) {
                            //有订单
                            addOrderItems(listResult.getData());
                            adapter.updateDataSet(items);
                        } else {
                            //无订单
                            getmView().showContent(3);
                        }
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        getmView().showContent(3);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the pull-down refresh indicator once the request has finished.
                        getmBinding().refreshLayout.finishRefresh();
                    }

                    @Override
                    public boolean isShowTip() {
                        return false;
                    }
                });
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Incremented first so the request targets the new page, for example 1 after a first load.
        page++;
        add(
                DriverApi.DriverApiFactory
                        .getInstance()
                        .getMyTrip(page, SpUtils.getInstance().getInt("KEY_SERVICE_TYPE"))
                , new HttpSubscriber<Result<List<OrderBean>>, BaseView>(getmView(), true, true) {
                    @Override
                    protected void onSuccess(Result<List<OrderBean>> listResult) {
                        List<OrderBean> data = listResult.getData();
                        if (ObjectUtils.isNotEmpty(data)) {
                            addOrderItems(data);
                            // The whole items list, old pages plus the new headers, is pushed to
                            // the adapter again.
                            adapter.updateDataSet(items);
                        } else {
                            // An empty page undoes the increment, so the next pull-up asks for the
                            // same page: page 1 empty puts page back to 0, and the retry requests
                            // 1.
                            page--;
                        }
                        getmView().showContent(1);
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        // A failed request rolls the counter back in the same way.
                        page--;
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Ends the load-more indicator started by the pull-up gesture.
                        getmBinding().refreshLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible abstractFlexibleItem = adapter.getItem(position);
        // Headers are ignored; only sub-items carry an order, whose id is passed as a string to
        // the details screen.
        if (abstractFlexibleItem instanceof MainOrderSubItem) {
            MainOrderSubItem subItem = (MainOrderSubItem) abstractFlexibleItem;
            try {
                OrderDetailsActivity.startOrderDetails(getmView().getmActivity(), String.valueOf(subItem.getData().getId()));
            } catch (IndexOutOfBoundsException iobe) {
                showToast("未获取到数据");
            }
        }
        return false;
    }
}
