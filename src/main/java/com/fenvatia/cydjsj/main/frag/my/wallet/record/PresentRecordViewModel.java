/*
 * Runs a paged record list inside a pull-to-refresh layout. init wires the refresh and load-more
 * callbacks and a FlexibleAdapter over the shared items list, then loads page 0. refreshTask
 * resets page to 0 and replaces items, while loadMore raises page first and appends, rolling page
 * back when a page comes back empty. Both paths hand the same items list to updateDataSet and end
 * by stopping their own refresh or load-more animation. Tapping a record opens its detail screen
 * by record id.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.record;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.fenvatia.cydjsj.utils.RelativeDateFormat;
import com.fenvatia.cydjsj.common.flexibleadapter.FadeInUpItemAnimator;
import com.fenvatia.cydjsj.common.flexibleadapter.PresentRecordItem;
import com.fenvatia.cydjsj.databinding.PresentRecordBinding;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.record.detail.RecordDetailActivity;
import com.fenvatia.cydjsj.api.DriverApi;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PresentRecordViewModel extends BasePresenter<PresentRecordBinding, PresentRecordActivityView> implements FlexibleAdapter.OnItemClickListener {

    private FlexibleAdapter adapter;
    /**
     * The adapter's backing list. Refresh clears it, load-more appends to it, and both then pass
     * this same list to updateDataSet.
     */
    List<PresentRecordItem> items = new ArrayList<>();
    /**
     * Zero-based index of the last page requested. After pages 0 and 1 are loaded, the next
     * load-more asks for page 2.
     */
    private int page;

    public PresentRecordViewModel(PresentRecordBinding mBinding, PresentRecordActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        setupRecyclerView();
        refreshTask();//刷新列表
    }

    private void setupRecyclerView() {
        //初始化 Header
        ClassicsHeader header = (ClassicsHeader) getmBinding().refreshLayout.getRefreshHeader();
        header.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        header.setTimeFormat(new RelativeDateFormat("更新于 %s"));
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
        adapter = new FlexibleAdapter(items, this);
        adapter.expandItemsAtStartUp()
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(true)
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);
        getmBinding().recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getmView().getmActivity()));
        getmBinding().recyclerView.setAdapter(adapter);
        getmBinding().recyclerView.setHasFixedSize(true);
        // Each inserted row fades in upward, using an overshoot interpolator with tension 1.
        getmBinding().recyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));
        adapter.setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                .setStickyHeaders(true);
    }

    /**
     * Sets state 0 and reloads from page 0, the same steps the activity's errorRefresh performs.
     */
    public void errorRefresh() {
        getmView().showContent(0);
        refreshTask();
    }

    /**
     * 将 List<PresentRecordBean> 数据 加入到 items 中
     */

    private void addItems(List<PresentRecordBean> response) {
        for (int i = 0; i < response.size(); i++) {
            PresentRecordBean mEntity = response.get(i);
            // Each id joins page and index; for example, page 1, index 3 gives "1p3". Ids from
            // different pages therefore differ while items holds them.
            PresentRecordItem item = new PresentRecordItem(String.valueOf(page + "p" + i));
            item.setData(mEntity);
            items.add(item);
        }
    }

    //刷新逻辑
    public void refreshTask() {
        // page is reset before the request, so a load-more after a refresh asks for page 1 again.
        // items is cleared only on success, so a failed refresh keeps the old rows while the view
        // moves to state 2.
        page = 0;
        add(DriverApi.DriverApiFactory.getInstance().
                        presentRecord(page, ""),
                new HttpSubscriber<Result<List<PresentRecordBean>>, BaseView>(getmView(), false, true) {
                    @Override
                    protected void onSuccess(Result<List<PresentRecordBean>> result) {
                        items.clear();
                        // With null or empty data, items is cleared but the adapter is not
                        // updated, and the view switches to state 3.
                        if (ObjectUtils.isNotEmpty(result.getData())) {
                            getmView().showContent(1);
                            addItems(result.getData());
                            adapter.updateDataSet(items);
                        } else {
                            getmView().showContent(3);
                        }
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        getmView().showContent(2);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the header spinner once the request completes.
                        getmBinding().refreshLayout.finishRefresh();
                    }
                });
    }

    //加载逻辑
    private void loadMore() {
        // Raised before the request. If, say, page 2 comes back empty, page drops back to 1, so
        // the next pull asks for page 2 again.
        page++;
        add(DriverApi.DriverApiFactory.getInstance().
                        presentRecord(page, ""),
                new HttpSubscriber<Result<List<PresentRecordBean>>, BaseView>(getmView(), false, true) {
                    @Override
                    protected void onSuccess(Result<List<PresentRecordBean>> result) {
                        if (ObjectUtils.isNotEmpty(result.getData())) {
                            addItems(result.getData());
                            adapter.updateDataSet(items);
                        } else {
                            page--;
                        }
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        getmView().showContent(2);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the footer loader whatever the page held.
                        getmBinding().refreshLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public boolean onItemClick(View view, int position) {
        IFlexible item = adapter.getItem(position);
        // A null item or any other flexible type fails the instanceof check and is ignored.
        if (item instanceof PresentRecordItem) {
            PresentRecordItem recordItem = (PresentRecordItem) item;
            // Only IndexOutOfBoundsException is turned into a toast here; any other exception
            // propagates.
            try {
                //跳转到提现记录详情页面
                RecordDetailActivity.start(getmView().getmActivity(), recordItem.getData().getRecordId());
            } catch (IndexOutOfBoundsException e) {
                showToast("未获取到数据");
            }
        }
        // Returning false leaves the tapped item unactivated by the adapter.
        return false;
    }
}
