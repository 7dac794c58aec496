/*
 * Configures and drives the AMap navigation view held in the fragment binding. initNaviView must
 * run first: it passes the saved state to the map view's onCreate, then applies the stored
 * navigation mode, the display options built by createViewOptions and the back-button listener.
 * The resume, pause and unbind overrides forward the host lifecycle to the map view, so it is
 * resumed, paused and destroyed along with the presenter. Stored preferences decide the heading
 * mode and the day or night styling.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation.navi.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.sp.SpUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.FragmentNaviBinding;

import org.joda.time.DateTime;

public class NaviViewModel extends BasePresenter<FragmentNaviBinding, NaviView> {

    public NaviViewModel(FragmentNaviBinding binding, NaviView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
    }

    void initNaviView(Bundle savedInstanceState){
        // onCreate has to reach the map view before any of the setters below are applied.
        getmBinding().naviView.onCreate(savedInstanceState);
        // The navigation mode comes from the stored HEAD_DIRECTION value, which is 0 when nothing
        // has been saved.
        getmBinding().naviView.setNaviMode(SpUtils.getInstance().getInt("HEAD_DIRECTION", 0));
        getmBinding().naviView.setViewOptions(createViewOptions());
        getmBinding().naviView.setAMapNaviViewListener(naviListener);
    }


    /**
     * Only the back click does anything; every other callback is left empty.
     */
    private AMapNaviViewListener naviListener = new AMapNaviViewListener() {
        @Override
        public void onNaviSetting() {

        }

        @Override
        public void onNaviCancel() {

        }

        @Override
        public boolean onNaviBackClick() {
            // Back asks the bound order screen to hide this navigation fragment; if no screen is
            // bound, nothing happens.
            if (getmView().getOrderActivityView() != null) {
                getmView().getOrderActivityView().showNaviFrag(false, true);
            }
            // Returns true whether or not an order screen was bound.
            return true;
        }

        @Override
        public void onNaviMapMode(int i) {

        }

        @Override
        public void onNaviTurnClick() {

        }

        @Override
        public void onNextRoadClick() {

        }

        @Override
        public void onScanViewButtonClick() {

        }

        @Override
        public void onLockMap(boolean b) {

        }

        @Override
        public void onNaviViewLoaded() {

        }

        @Override
        public void onMapTypeChanged(int i) {

        }

        @Override
        public void onNaviViewShowMode(int i) {

        }
    };

    /**
     * The options are built once per initNaviView call, so a new night-mode choice or a new
     * time-of-day result takes effect only when the view is initialised again.
     */
    private AMapNaviViewOptions createViewOptions() {
        AMapNaviViewOptions options = new AMapNaviViewOptions();
        options.setAutoChangeZoom(true);

        options.setAutoDrawRoute(true);
        //设置导航界面车图标是否锁定状态
        options.setAutoLockCar(true);
        options.setScreenAlwaysBright(true);

        // 0: 白天, 1: 夜间, 2: 按时间自动切换
        switch (SpUtils.getInstance().getInt("NIGHT_MODE", 0)) {
            case 0:
                options.setNaviNight(false);
                break;
            case 1:
                options.setNaviNight(true);
                break;
            // Automatic mode compares the current time with 06:00 and 18:00 on today's date in the
            // default time zone.
            case 2:


                DateTime nowTime = DateTime.now();
                DateTime sixClock = new DateTime(nowTime.getYear(), nowTime.getMonthOfYear(), nowTime.getDayOfMonth(), 6, 0, 0);
                DateTime eighteenClock = new DateTime(nowTime.getYear(), nowTime.getMonthOfYear(), nowTime.getDayOfMonth(), 18, 0, 0);

                CallerLog.info("nowTime:" + nowTime.toString());
                CallerLog.info("sixClock:" + sixClock.toString());
                CallerLog.info("eighteenClock:" + eighteenClock.toString());
                // Both bounds are exclusive: 12:00 gives day styling, while 05:59, 18:00 and
                // exactly 06:00:00.000 give night.
                if (nowTime.isAfter(sixClock) && nowTime.isBefore(eighteenClock)) {
                    options.setNaviNight(false);
                } else {
                    options.setNaviNight(true);
                }
                break;
            // Any other stored value leaves night styling at the options' default.
            default:
                break;
        }

        // The marker bitmaps are decoded from the hosting activity's resources, so getmActivity
        // must return a live activity when the options are built.
        Bitmap startPointBitmap = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.drawable.ic_transparent);
        options.setStartPointBitmap(startPointBitmap);

        Bitmap endPointBitmap = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.drawable.ic_end_pointer);
        options.setEndPointBitmap(endPointBitmap);


        //在途志点图标
        Bitmap wayPointBitmap = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.drawable.ic_waypoint_pointer);
        options.setWayPointBitmap(wayPointBitmap);


        return options;

    }

    @Override
    public void onResume() {
        super.onResume();
        getmBinding().naviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getmBinding().naviView.onPause();
    }

    @Override
    public void unBind() {
       
        super.unBind();
        // The map view is destroyed after the presenter's own unbinding.
        getmBinding().naviView.onDestroy();
    }
}
