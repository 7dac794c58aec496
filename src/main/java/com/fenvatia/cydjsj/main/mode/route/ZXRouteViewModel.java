/*
 * Drives the route picker list: loadRoutes fetches the page at pageIndex and setRecyclerData
 * replaces or appends it, while the list's load-more callback bumps the index and fetches again. A
 * tapped route is kept in selectedRoute, and confirmCommand returns it as the activity result and
 * closes the picker. showContent gets 0 before the first load, 1 when rows exist, 2 when the first
 * page fails and 3 when no route exists.
 */
package com.fenvatia.cydjsj.main.mode.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.view.BaseView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.ActivityRouteZxBinding;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;

import java.util.List;

public class ZXRouteViewModel extends BasePresenter<ActivityRouteZxBinding, ZXRouteActivityView> {

    /**
     * Starts at 0; a failed page, or an empty page above 1, steps it back so the same index is
     * asked again.
     */
    private int pageIndex;
    private ZXRouteAdapter routeAdapter;
    /**
     * Last tapped route; null until a tap, which submitRoute refuses.
     */
    private ZXRouteBean selectedRoute;

    public ReplyCommand confirmCommand;

    public ZXRouteViewModel(ActivityRouteZxBinding binding, ZXRouteActivityView view) {
        super(binding, view);
        confirmCommand = new ReplyCommand(() -> submitRoute());
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmView().showContent(0);
        loadRoutes();
    }

    void loadRoutes() {
        // The adapter is created on the first successful response, before setRecyclerData runs, so
        // that method finds it in place.
        add(DriverApi.DriverApiFactory.getInstance().getZXRouteList(pageIndex), new HttpSubscriber<Result<List<ZXRouteBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<ZXRouteBean>> listResult) {
                initRecyclerView();
                setRecyclerData(listResult.getData());
            }

            @Override
            protected void showError(int code, String errCode, String errMsg) {
                super.showError(code, errCode, errMsg);
                // A failed first page has no rows to fall back on, so the error state shows.
                if (pageIndex == 0)
                    getmView().showContent(2);
                else {
                    // The failed page is asked for again on the next load-more.
                    pageIndex--;
                    getmBinding().xrvRoute.loadMoreComplete();
                }
            }
        });
    }

    private void submitRoute() {
        if (selectedRoute == null) {
            getmView().showTip("请选择路线");
            return;
        }
        // The route travels as a parcelable under ZXRouteBean's class name inside a Bundle stored
        // under Bundle's class name; the receiving screen must read it back with the same two
        // keys.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ZXRouteBean.class.getName(), selectedRoute);
        intent.putExtra(Bundle.class.getName(), bundle);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }


    /**
     * Index 0 or 1 replaces the rows and higher indexes append. An empty answer at index 3 moves
     * it back to 2, keeps the rows and sets no-more, while an empty answer with no rows shows
     * state 3. The list is untyped and must hold ZXRouteBean items; nothing happens if the adapter
     * is not yet built.
     */
    public void setRecyclerData(List data) {
        getmBinding().xrvRoute.refreshComplete();
        if (routeAdapter != null) {
            if (data == null || data.size() == 0) {
                if (pageIndex > 1) pageIndex--;
                if (routeAdapter.getData() != null && routeAdapter.getData().size() > 0) {
                    getmView().showContent(1);
                    getmBinding().xrvRoute.setNoMore(true);
                } else
                    getmView().showContent(3);
            } else {
                getmBinding().xrvRoute.reset();
                if (pageIndex <= 1)
                    routeAdapter.setData(data);
                else
                    routeAdapter.addAll(data);
                getmView().showContent(1);
            }
        }
    }

    /**
     * Runs once, while the adapter is null. The later setLayoutManager call replaces the
     * three-column grid, so routes lay out in one vertical LinearLayoutManager column;
     * pull-to-refresh is off and load-more is on.
     */
    private void initRecyclerView() {
        if (routeAdapter == null) {
            getmBinding().xrvRoute.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
            getmBinding().xrvRoute.setPullRefreshEnabled(false);
            getmBinding().xrvRoute.setLoadingMoreEnabled(true);
            getmBinding().xrvRoute.setRefreshProgressStyle(22);
            getmBinding().xrvRoute.setLoadingMoreProgressStyle(7);
            getmBinding().xrvRoute.setArrowImageView(R.drawable.ic_xr_arrow_down);
            getmBinding().xrvRoute.setNestedScrollingEnabled(false);
            getmBinding().xrvRoute.setHasFixedSize(false);
            getmBinding().xrvRoute.setItemAnimator(new DefaultItemAnimator());
            getmBinding().xrvRoute.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
            getmBinding().xrvRoute.setAdapter(routeAdapter = new ZXRouteAdapter());
            getmBinding().xrvRoute.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    pageIndex = 0;
                    loadRoutes();
                }

                @Override
                public void onLoadMore() {
                    // Moves to the next index before fetching; a failed answer moves it back.
                    pageIndex++;
                    loadRoutes();
                }
            });
            //注册点击事件
            routeAdapter.setOnItemClickListener((view, position, bean) -> onRouteClick(view,position,bean));
        }
    }

    /**
     * Only records the route; the adapter has already updated the check flags before calling here.
     */
    private void onRouteClick(View view, int position, ZXRouteBean route) {
        selectedRoute = route;
    }

}
