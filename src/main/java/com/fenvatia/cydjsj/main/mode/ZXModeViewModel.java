/*
 * Lets a driver choose between taking all orders and taking only chosen departure times on one
 * route, then saves that choice. loadZXMode fetches the current setting, marks the matching times
 * as checked and hands the result to renderMode, which sets the radio group and switches the route
 * panels. Picking a route opens ZXRouteActivity; showRoute, given a route, loads that route's
 * times into a three-column list. routeBean and routeTimes are shared by the radio listener, the
 * retry button and submitRouteTimes, so each load or failure rewrites them before the next submit
 * reads them.
 */
package com.fenvatia.cydjsj.main.mode;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.ui.widget.statelayout.listener.RefreshListener;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.ActivityModeZxBinding;
import com.fenvatia.cydjsj.main.bean.ZXModeBean;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;
import com.fenvatia.cydjsj.main.bean.ZXRouteTimeBean;
import com.fenvatia.cydjsj.main.mode.route.ZXRouteActivity;

import java.util.List;

public class ZXModeViewModel extends BasePresenter<ActivityModeZxBinding, ZXModeActivityView> {

    /**
     * Setting returned by getZXMode; it is read only inside that request's success callback.
     */
    private ZXModeBean modeBean;
    /**
     * Route currently on screen, set from the loaded setting or by showRoute; null means no route
     * yet, which submitRouteTimes rejects in optional mode.
     */
    private ZXRouteBean routeBean;
    /**
     * Departure times of routeBean whose isCheck flags make up the submitted list; null or empty
     * blocks submitting in optional mode.
     */
    private List<ZXRouteTimeBean> routeTimes;
    /**
     * Created when the first non-empty times list arrives and reused after that.
     */
    private ZXRouteTimeAdapter routeTimeAdapter;

    /**
     * Both commands are reached from the layout once init passes this object to the binding.
     */
    public ReplyCommand selectRouteCommand;
    public ReplyCommand confirmCommand;

    public ZXModeViewModel(ActivityModeZxBinding binding, ZXModeActivityView view) {
        super(binding, view);
        selectRouteCommand = new ReplyCommand(() -> chooseRoute());
        confirmCommand = new ReplyCommand(() -> submitRouteTimes());

    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // Switching to all hides the route panels; switching to optional redraws with the cached
        // route and times, so flags checked before a switch are kept.
        getmBinding().rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_mode_all:
                        renderMode(-1,routeBean,null);
                        break;
                    case R.id.rb_mode_optional:
                        renderMode(1,routeBean,routeTimes);
                        break;
                }
            }
        });
        // Retrying the times area reloads the times of the current route through showRoute.
        getmBinding().stateLayout.setRefreshListener(new RefreshListener() {
            @Override
            public void refreshClick() {
                showRoute(routeBean);
            }

            @Override
            public void loginClick() {

            }
        });
        loadZXMode();
    }

    /**
     * showContent gets 0 before the request, 1 on data and 2 on failure, the same codes
     * ZXRouteViewModel uses.
     */
    void loadZXMode() {
        getmView().showContent(0);
        add(DriverApi.DriverApiFactory.getInstance().getZXMode(), new HttpSubscriber<Result<ZXModeBean>, BaseView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<ZXModeBean> zxModeBeanResult) {
                getmView().showContent(1);
                modeBean = zxModeBeanResult.getData();
                routeBean = modeBean.getRouteBean();
                // Times are cleared first so a setting without a route never keeps times from an
                // earlier load.
                routeTimes = null;
                if (routeBean!=null){
                    routeTimes = modeBean.getRouteTimes();
                    List<ZXRouteTimeBean> checkedRouteTimes = modeBean.getCheckedRouteTimes();
                    // Each offered time is checked when any saved time has the same start time
                    // ignoring case; offered 08:00 and 09:30 with saved 08:00 checks only 08:00.
                    // Every offered start time must be non-null, since equalsIgnoreCase is called
                    // on it.
                    if (ObjectUtils.isNotEmpty(routeTimes)&&ObjectUtils.isNotEmpty(checkedRouteTimes)){
                        for (int i = 0; i < routeTimes.size(); i++) {
                            for (int j = 0; j < checkedRouteTimes.size(); j++) {
                                if (routeTimes.get(i).getStartTime().equalsIgnoreCase(checkedRouteTimes.get(j).getStartTime()))
                                    routeTimes.get(i).setCheck(true);
                            }
                        }
                    }
                }
                // Mode values other than -1 and 1 match no case in renderMode and leave the view
                // as laid out.
                renderMode(modeBean.getMode(),routeBean,routeTimes);
            }

            @Override
            protected void showError(int code, String errCode, String errMsg) {
                super.showError(code, errCode, errMsg);
                getmView().showContent(2);
            }
        });
    }

    /**
     * Mode -1 shows the no-route panel; mode 1 shows the route and its times when route is set,
     * else the same no-route panel. stateLayout, which holds the times list, is hidden whenever
     * the no-route panel shows.
     */
    private void renderMode(int mode,ZXRouteBean route,List<ZXRouteTimeBean> times){
        switch (mode) {
            case -1:
                getmBinding().rbAll.setChecked(true);
                getmBinding().llNoRoute.setVisibility(View.VISIBLE);
                getmBinding().llRouteInfo.setVisibility(View.GONE);
                getmBinding().stateLayout.setVisibility(View.GONE);
                break;
            case 1:
                getmBinding().rbOptional.setChecked(true);
                //显示路线
                if (route!=null){
                    getmBinding().llNoRoute.setVisibility(View.GONE);
                    getmBinding().llRouteInfo.setVisibility(View.VISIBLE);
                    getmBinding().setRoute(route);
                    showRouteTimes(times);
                }else {
                    getmBinding().llNoRoute.setVisibility(View.VISIBLE);
                    getmBinding().llRouteInfo.setVisibility(View.GONE);
                    getmBinding().stateLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * On success the server list becomes routeTimes; on failure routeTimes becomes null, so
     * submitting asks for the times again instead of sending a stale list.
     */
    private void loadRouteTimes(int routeId) {
        getmBinding().stateLayout.showLoadingView();
        add(DriverApi.DriverApiFactory.getInstance().getZXRouteTimeList(routeId), new HttpSubscriber<Result<List<ZXRouteTimeBean>>, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result<List<ZXRouteTimeBean>> listResult) {
                routeTimes = listResult.getData();
                showRouteTimes(listResult.getData());
            }

            @Override
            protected void showError(int code, String errCode, String errMsg) {
                super.showError(code, errCode, errMsg);
                routeTimes = null;
                showRouteTimes(null);
            }
        });
    }

    /**
     * A null or empty list shows the empty view; the adapter is built only once a non-empty list
     * arrives.
     */
    private void showRouteTimes(List<ZXRouteTimeBean> list) {
        getmBinding().stateLayout.setVisibility(View.VISIBLE);
        if (ObjectUtils.isNotEmpty(list)) {
            initRouteTimeList();
            routeTimeAdapter.setData(list);
            getmBinding().stateLayout.showContentView();
        } else {
            getmBinding().stateLayout.showEmptyView();
        }
    }

    /**
     * In all mode no route is needed, so only a tip is shown; otherwise ZXRouteActivity starts
     * with request code 1131 and hands back the chosen route as a parcelable.
     */
    private void chooseRoute() {
        if (getmBinding().rgMode.getCheckedRadioButtonId()== R.id.rb_mode_all){
            getmView().showTip("全选可收听所有订单，无需选择路线");
            return;
        }
        ZXRouteActivity.startForResult(getmView().getmActivity(),1131);
    }

    /**
     * A null route shows a tip and falls back to the no-route panel. For a real route, routeTimes
     * is cleared before the request so a pending or failed load can never submit times of the
     * previous route.
     */
    void showRoute(ZXRouteBean route) {
        routeBean = route;
        //显示路线
        if (route != null) {
            getmBinding().setRoute(routeBean);
            getmBinding().llNoRoute.setVisibility(View.GONE);
            getmBinding().llRouteInfo.setVisibility(View.VISIBLE);
            //显示班次
            routeTimes = null;
            loadRouteTimes(routeBean.getId());
        } else {
            getmView().showTip("未获取到路线");
            getmBinding().llNoRoute.setVisibility(View.VISIBLE);
            getmBinding().llRouteInfo.setVisibility(View.GONE);
            getmBinding().stateLayout.setVisibility(View.GONE);
        }
    }


    /**
     * If neither radio button is checked no case matches and nothing is sent. All mode saves with
     * route id 0 and no times.
     */
    private void submitRouteTimes() {
        switch (getmBinding().rgMode.getCheckedRadioButtonId()) {
            case R.id.rb_mode_all:
                saveMode(0,null);
                break;
            case R.id.rb_mode_optional:
                if (routeBean==null) {
                    getmView().showTip("请先选择路线");
                    return;
                }
                if (ObjectUtils.isEmpty(routeTimes)) {
                    getmView().showTip("请先获取路线班次");
                    return;
                }
                // Checked start times are joined with commas; 08:00 and 10:30 checked give
                // "08:00,10:30," before the trailing comma is cut.
                StringBuilder times = new StringBuilder();
                for (int i = 0; i < routeTimes.size(); i++) {
                    if (routeTimes.get(i).isCheck()) {
                        times.append(routeTimes.get(i).getStartTime());
                        times.append(",");
                    }
                }
                // An empty builder means nothing was checked; passing this check also ensures
                // deleteCharAt below has a character to remove.
                if (TextUtils.isEmpty(times)){
                    getmView().showTip("请先选择路线班次");
                    return;
                }
                //去掉最后一个字符
                times = times.deleteCharAt(times.length()-1);
                CallerLog.info(times.toString());
                saveMode(routeBean.getId(),times.toString());
                break;
        }
    }

    /**
     * The confirm button stays disabled while the request runs, so a second tap cannot send a
     * duplicate save; it is enabled again only on failure, since success closes the screen.
     */
    private void saveMode(int routeId,String times) {
        getmBinding().btnConfirm.setEnabled(false);
        add(DriverApi.DriverApiFactory.getInstance().updateZXMode(routeId,times), new HttpSubscriber<Result, BaseView>(getmView()) {
            @Override
            protected void onSuccess(Result o) {
                getmView().showToast(o.getMsg());
                getmView().getmActivity().finish();
            }

            @Override
            protected void showError(int code, String errCode, String errMsg) {
                super.showError(code, errCode, errMsg);
                getmBinding().btnConfirm.setEnabled(true);
            }
        },true);
    }

    /**
     * Setup runs once, guarded by the null adapter: three-column grid, pull-to-refresh and
     * load-more off, and item clicks passed to onRouteTimeClick.
     */
    private void initRouteTimeList() {
        if (routeTimeAdapter == null) {
            getmBinding().xrvRouteTime.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
            getmBinding().xrvRouteTime.setPullRefreshEnabled(false);
            getmBinding().xrvRouteTime.setLoadingMoreEnabled(false);
            getmBinding().xrvRouteTime.setRefreshProgressStyle(22);
            getmBinding().xrvRouteTime.setLoadingMoreProgressStyle(7);
            getmBinding().xrvRouteTime.setArrowImageView(R.drawable.ic_xr_arrow_down);
            getmBinding().xrvRouteTime.setNestedScrollingEnabled(false);
            getmBinding().xrvRouteTime.setHasFixedSize(false);
            getmBinding().xrvRouteTime.setItemAnimator(new DefaultItemAnimator());
            getmBinding().xrvRouteTime.setLayoutManager(new GridLayoutManager(getmView().getmActivity(),3));
            getmBinding().xrvRouteTime.setAdapter(routeTimeAdapter = new ZXRouteTimeAdapter());
            //注册班次单击监听
            routeTimeAdapter.setOnItemClickListener((view, position, bean) -> onRouteTimeClick(view,position,bean));
        }
    }

    private static void onRouteTimeClick(View view, int position, ZXRouteTimeBean bean) {

    }

}
