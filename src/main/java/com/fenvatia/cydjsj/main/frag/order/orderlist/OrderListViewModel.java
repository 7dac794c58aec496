/*
 * Loads the driver's trips page by page and shows them as an expandable list with sticky headers:
 * one header per OrderBean and one sub item per OrderItemBean. loadFirstPage resets the page index
 * and replaces the shared list, while loadNextPage appends to it and rolls the index back when a
 * page is empty or fails. Both loaders then push orderItems to the adapter. Pull-to-refresh and
 * load-more gestures trigger these loads, and tapping a sub item opens its details. init must run
 * first, because the load callbacks use the adapter that setupViews creates.
 */
package com.fenvatia.cydjsj.main.frag.order.orderlist;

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
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.utils.RelativeDateFormat;
import com.fenvatia.cydjsj.databinding.OrderListBinding;
import com.fenvatia.cydjsj.common.flexibleadapter.FadeInUpItemAnimator;
import com.fenvatia.cydjsj.common.flexibleadapter.MainOrderSubItem;
import com.fenvatia.cydjsj.common.flexibleadapter.MainOrderHeaderItem;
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

public class OrderListViewModel extends BasePresenter<OrderListBinding, OrderListActivityView> implements FlexibleAdapter.OnItemClickListener {

    /**
     * Created in setupViews and null before it runs.
     */
    private FlexibleAdapter adapter;
    /**
     * Shared list handed to the adapter; both loaders mutate it and pass it back through
     * updateDataSet.
     */
    List<MainOrderHeaderItem> orderItems = new ArrayList<>();
    /**
     * Zero-based page sent to getMyTrip; it also prefixes item ids.
     */
    private int pageIndex;


    public OrderListViewModel(OrderListBinding contentBinding, OrderListActivityView view) {
        super(contentBinding, view);
    }

    @Override
    protected void init() {
        // Views come first because the load callbacks use the adapter and the refresh layout.
        setupViews();
        loadFirstPage();
    }

    private void setupViews() {
        //刷新头部的时间格式
        ClassicsHeader refreshHeader = ((ClassicsHeader) getmBinding().smartRefreshLayout.getRefreshHeader());
        refreshHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This call replaces the format set on the line above, so the header shows the relative
        // format.
        refreshHeader.setTimeFormat(new RelativeDateFormat("更新于 %s"));

        // 设置刷新监听
        getmBinding().smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();  //获取第一页数据
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();   //获取下一页数据
            }
        });


        // 构建适配器
        adapter = new FlexibleAdapter<>(orderItems, this);

        //定制化adapter的属性
        adapter.expandItemsAtStartUp()// Auto-expand all Headers at start-up
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(true)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);


        getmBinding().recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getmView().getmActivity()));

        //设置适配器
        getmBinding().recyclerView.setAdapter(adapter);
        //RecyclerView的尺寸不随数据变化
        getmBinding().recyclerView.setHasFixedSize(true);
        //Item动画 使用配置的动画
        getmBinding().recyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));
        //添加分割线
        getmBinding().recyclerView.addItemDecoration(new FlexibleItemDecoration(getmView().getmActivity()).withOffset(10));

        // Some more useful Features...
        adapter.setLongPressDragEnabled(false)//Optionally, for DraggableItemAdapters
                .setHandleDragEnabled(false)	//Optionally, for DraggableItemAdapters
                .setStickyHeaders(true);		//Optionally, for ExpandableItemAdapter


    }


    /**
     * 重试
     */
    public void errorRefresh() {
        // Switches the content state back before reloading.
        getmView().showContent(0);
        loadFirstPage();
    }

    /**
     * 添加数据
     * @param orderBeen 网络请求的数据
     */
    private void addOrderItems(List<OrderBean> orderBeen) {

            // Ids combine page and position, for example page 2, third bean gives header "2p2" and
            // its fourth item "2p2sb3", so ids from different pages differ.
            for ( int i = 0;i < orderBeen.size(); i++){
                //1.创建每个Header每天的数据
                OrderBean bean = orderBeen.get(i);
                List<OrderItemBean> itemBean = bean.getOrderItemBeans();

                MainOrderHeaderItem headerItem = new MainOrderHeaderItem(pageIndex +"p"+ i);
                headerItem.setTitle(bean.getDate());

                //2.添加子Item数据(1.设置标题 2.设置子item数据源)
                for( int j=0 ;j<itemBean.size(); j++) {
                    OrderItemBean orderItemBean = itemBean.get(j);
                    MainOrderSubItem subItem = new MainOrderSubItem(pageIndex+ "p"+i + "sb"+j);

                    subItem.setData(orderItemBean);
                    //3.指定分割线的是哪一天分割
                    subItem.setHeader(headerItem);
                    // Only the last sub item under each header is marked as the end item; a header
                    // with no items gets none.
                    if (j == itemBean.size() - 1){
                        subItem.setEndItem(true);
                    }

                    //4.指定header把哪个子item装载
                    headerItem.addSubItem(subItem);
                }

                //5.数据填充到Header列表中
                orderItems.add(headerItem);

            }

    }

    /**
     * 进入加载第一页
     */
    private void loadFirstPage() {
        // Page 0 is requested with the service type stored under "KEY_SERVICE_TYPE".
        pageIndex = 0;
        add(DriverApiFactory.getInstance().getMyTrip(0, SpUtils.getInstance().getInt("KEY_SERVICE_TYPE")), new HttpSubscriber<Result<List<OrderBean>>, BaseView>(getmView(), true, true) {

            @Override
            protected void onSuccess(Result<List<OrderBean>> orderBeanResult) {
                // Clearing first makes a refresh replace the list instead of appending to it.
                orderItems.clear();
                if (ObjectUtils.isNotEmpty(orderBeanResult.getData())) {
                    addOrderItems(orderBeanResult.getData());

                    //刷新适配器
                    adapter.updateDataSet(orderItems);
                    // Non-empty data shows state 1, while empty data or an error shows state 3.
                    getmView().showContent(1);
                } else {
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
                // Stops the pull-to-refresh indicator once the request completes.
                getmBinding().smartRefreshLayout.finishRefresh();
            }

            @Override
            public boolean isShowTip() {
                return false;
            }
        });
    }

    /**
     * 当切换下一页
     */
    private void loadNextPage() {
        // Increments before the request; after page 0 this asks for 1, and if page 1 comes back
        // empty the index returns to 0, so the next load-more asks for 1 again.
        pageIndex++;
        add(DriverApiFactory.getInstance().getMyTrip(pageIndex ,SpUtils.getInstance().getInt("KEY_SERVICE_TYPE")), new HttpSubscriber<Result<List<OrderBean>>, BaseView>(getmView(), true, true) {
            @Override
            protected void onSuccess(Result<List<OrderBean>> orderBeanResult) {
                List<OrderBean> orderBeen = orderBeanResult.getData();
                if (ObjectUtils.isNotEmpty(orderBeen)) {
                    addOrderItems(orderBeen);
                    //刷新适配器
                    adapter.updateDataSet(orderItems);
                } else {
                    pageIndex--;
                }
                // Shows content even for an empty page, since earlier pages stay listed.
                getmView().showContent(1);
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
                // A failed page is rolled back the same way as an empty one.
                pageIndex--;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                getmBinding().smartRefreshLayout.finishLoadMore();
            }
        });

    }



    @Override
    public boolean onItemClick(View view, int position) {
        // Positions include headers; only sub items open details, so tapping a header does nothing
        // here.
        IFlexible abstractFlexibleItem = adapter.getItem(position);
        if (abstractFlexibleItem instanceof MainOrderSubItem){
            MainOrderSubItem subItem = (MainOrderSubItem) abstractFlexibleItem;

            try{
                // The order id is passed as a string; an IndexOutOfBoundsException shows a toast
                // instead.
                OrderDetailsActivity.startOrderDetails(getmView().getmActivity(),String.valueOf(subItem.getData().getId()));
            }catch (IndexOutOfBoundsException e){
                showToast("未获取到数据");
            }
        }
        return false;
    }
}
