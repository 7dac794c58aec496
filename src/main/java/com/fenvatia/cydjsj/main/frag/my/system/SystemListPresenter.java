/*
 * Loads system messages page by page and shows them as a grouped list, where each SystemBean
 * becomes a sticky header item and its SystemItemBeans become sub-items. refreshTask resets the
 * page to 0 and replaces the shared items list. loadMore increments the page and appends to the
 * list, undoing the increment when the page is empty or the request fails. The pull-to-refresh
 * layout drives both methods and is told to finish in onCompleted. Tapping a sub-item marks it
 * read, which triggers a full refresh, and opens either a web page or SystemDetailsActivity.
 */
package com.fenvatia.cydjsj.main.frag.my.system;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.DateUtils;
import com.zalnonix.utils.ResourceUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.utils.RelativeDateFormat;
import com.fenvatia.cydjsj.common.flexibleadapter.FadeInUpItemAnimator;
import com.fenvatia.cydjsj.common.flexibleadapter.SystemInfoHeaderItem;
import com.fenvatia.cydjsj.common.flexibleadapter.SystemInfoSubItem;
import com.fenvatia.cydjsj.databinding.ActivitySystemInfoBinding;
import com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean;
import com.fenvatia.cydjsj.main.frag.my.system.bean.SystemItemBean;
import com.fenvatia.cydjsj.webview.WebViewActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * VM Implementation of the system mail 系统消息的实现
 */
public class SystemListPresenter extends BasePresenter<ActivitySystemInfoBinding, SystemActivityView> implements FlexibleAdapter.OnItemClickListener {
    //数据列表
    List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> items = new ArrayList<>();
    //适配器
    private FlexibleAdapter adapter;
    //展示的页数
    private int page;

    public SystemListPresenter(ActivitySystemInfoBinding mBinding, SystemActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {

        initRecyclerView();

        refreshTask();
    }


    /**
     * 初始化列表
     */
    private void initRecyclerView() {


        // The cast requires the layout's refresh header to be a ClassicsHeader.
        ClassicsHeader classicsHeader = (ClassicsHeader) getmBinding().refreshLayout.getRefreshHeader();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA);
        classicsHeader.setTimeFormat(simpleDateFormat);

        classicsHeader.setTimeFormat(new RelativeDateFormat("更新于 %s"));

        getmBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                refreshTask();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });


        // The adapter wraps the same items list that refreshTask and loadMore change, and
        // updateDataSet is later passed that same list again.
        adapter = new FlexibleAdapter<>(items, this);
        // Headers are expanded from the start so sub-items show without a tap. Animations run in
        // both scroll directions with no item limit.
        adapter.expandItemsAtStartUp()
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(true)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        getmBinding().xrv.setLayoutManager(new SmoothScrollLinearLayoutManager(getmView().getmActivity()));
        getmBinding().xrv.setAdapter(adapter);
        getmBinding().xrv.setHasFixedSize(true); //Size not changed

        getmBinding().xrv.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));

        // Dragging is turned off, and headers stick to the top while their sub-items scroll.
        adapter.setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                .setStickyHeaders(true);

    }


    /**
     * Marquer comme lu
     * <p>
     * 标记已读
     */
    private void markAsRead(int id) {

        add(DriverApiFactory.getInstance().messageRead(id), new HttpSubscriber<Result, SystemActivityView>(getmView(), true) {
            @Override
            protected void onSuccess(Result result) {
                // A successful mark-as-read reloads from page 0, so any pages fetched by loadMore
                // drop out of the list.
                refreshTask();
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
            }

            @Override
            public boolean isShowTip() {
                return false;
            }
        });
    }


    /**
     * Liste des tâches d'actualisation
     * <p>
     * 刷新 列表任务
     */
    public void refreshTask() {
        // The page resets before the request, so header ids restart at 0p0 and the next loadMore
        // continues from page 1.
        page = 0;
        add(DriverApiFactory.getInstance().sysMess(page), new HttpSubscriber<Result<List<SystemBean>>, SystemActivityView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<List<SystemBean>> result) {
                // items is cleared before the empty check. After an empty result, the shared list
                // is empty while the adapter is not asked to update, and showContent(3) takes over
                // the screen.
                items.clear();
                if (ObjectUtils.isEmpty(result.getData())) {
                    getmView().showContent(3);
                    return;
                }
                getmView().showContent(1);
                //数据
                buildItems(result.getData());
                adapter.updateDataSet(items);
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
                // A failed refresh leaves items untouched; only the view state changes.
                getmView().showContent(2);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                getmBinding().refreshLayout.finishRefresh();
            }
        }, true);
    }

    /**
     * 加载列表任务
     */
    private void loadMore() {
        // The page advances before the request so buildItems stamps the new page into the item
        // ids. For example, from page 0 the request asks for page 1, and the headers become 1p0,
        // 1p1 and so on.
        page++;
        add(DriverApiFactory.getInstance().sysMess(page), new HttpSubscriber<Result<List<SystemBean>>, SystemActivityView>(getmView(), true) {
            @Override
            protected void onSuccess(Result<List<SystemBean>> result) {
                List<SystemBean> beans = result.getData();
                if (ObjectUtils.isNotEmpty(beans)) {
                    buildItems(beans);
                    adapter.updateDataSet(items);
                } else {
                    // An empty page rolls the page back, so the next load-more asks for the same
                    // page number again.
                    page--;
                }
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
                // Errors also roll the page back, which keeps page equal to the last page actually
                // appended.
                page--;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                getmBinding().refreshLayout.finishLoadMore();
            }
        }, true);
    }


    /**
     * 初始化 数据列表
     *
     * @param dataList
     */
    private void buildItems(List<SystemBean> dataList) {

        // Appends to items rather than replacing it, so callers clear items first when they want a
        // fresh list, as refreshTask does.
        for (int i = 0; i < dataList.size(); i++) {

            SystemBean bean = dataList.get(i);
            // Ids combine the page, header index and sub-item index. For example, page 2, third
            // group, first message gives header 2p2 and sub-item 2p2sb0, so ids stay distinct
            // across pages.
            SystemInfoHeaderItem header = new SystemInfoHeaderItem(String.valueOf(page + "p" + i));
            header.setTitle(bean.getDate());
            List<SystemItemBean> systemItemBeans = bean.getSystemItemBeans();
            for (int j = 0; j < systemItemBeans.size(); j++) {

                SystemItemBean item = systemItemBeans.get(j);
                SystemInfoSubItem subItem = new SystemInfoSubItem(page + "p" + i + "sb" + j);
                subItem.setData(item);
                subItem.setHeader(header);
                // Only the last sub-item under each header is flagged as the end item.
                if (j == systemItemBeans.size() - 1) {
                    subItem.setEndItem(true);
                }
                header.addSubItem(subItem);
            }

            items.add(header);
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {

        eu.davidea.flexibleadapter.items.IFlexible flexibleItem = adapter.getItem(position);
        // Clicks on headers do nothing; only sub-items are handled.
        if (flexibleItem instanceof SystemInfoSubItem) {
            SystemItemBean item = ((SystemInfoSubItem) flexibleItem).getData();

            //标记已读
            if (!TextUtils.isEmpty(String.valueOf(item.getId()))) {
                // The id is sent as read on every click, and the refresh this triggers rebuilds
                // the list from page 0.
                markAsRead(item.getId());
            }

            //是否有 链接
            if (!TextUtils.isEmpty(item.getUrl())) {
                // A non-empty url takes priority and opens in WebViewActivity. Otherwise the
                // title, content and formatted create time go to SystemDetailsActivity.
                WebViewActivity.loadUrl(getmView().getmActivity()
                        , item.getUrl()
                        , ResourceUtils.getString(getmView().getmActivity(), R.string.sys_notice_details_title));


            } else {
                SystemDetailsActivity.start(getmView().getmActivity()
                        , item.getTitle()
                        , item.getContent()
                        , DateUtils.getStrTimes(item.getCreateTime()));
            }
        }

        return false;
    }


}
