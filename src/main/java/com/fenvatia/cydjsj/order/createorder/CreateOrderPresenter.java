/*
 * Runs the order-creation screen, whose ViewPager holds two pages: a QR code page for a passenger
 * to scan, and a form where the driver enters the trip for a passenger. The form's start point is
 * prefilled by reverse-geocoding the last known location, and either address can be replaced
 * through PickAddressActivity, whose result arrives in onActivityResult. Once both ends have
 * coordinates, planRoute asks for a driving route, driveRouteCallback stores its distance and
 * duration, and estimatePrice fetches and shows a fare. The create button runs submitOrder, then
 * fetchUnfinishedOrder, which opens the journey screen and closes this one. The route, price and
 * submit steps share the start, end, route and amount fields below.
 */
package com.fenvatia.cydjsj.order.createorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.ValidationUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.zalnonix.utils.qrcode.QRCodeUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.permission.PermissionUtils;
import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.databinding.ActivityCreateOrderBinding;
import com.fenvatia.cydjsj.databinding.CreateOrderInputInfoBinding;
import com.fenvatia.cydjsj.databinding.CreateOrderScanQrcodeBinding;
import com.fenvatia.cydjsj.common.adapter.SimpleViewPagerAdapter;
import com.fenvatia.cydjsj.main.frag.cygo.bean.EstimatePriceBean;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.journey.OrderJourneyActivity;
import com.fenvatia.cydjsj.thridparty.amaplocation.AmapSearchHelper;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.route.DriveRouteHelper;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.route.EmptyRouteSearchListener;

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

public class CreateOrderPresenter extends
        BasePresenter<ActivityCreateOrderBinding, CreateOrderActivityView> {
    /**
     * Tab order must match the order of pageViews: index 0 is the QR page and index 1 is the input
     * form, because a tapped title index is used directly as the pager item.
     */
    private static final String tabTitles[] = {"乘客扫码下单", "代乘客下单"};
    private List<String> tabTitleList = Arrays.asList(tabTitles);
    private ArrayList<View> pageViews = new ArrayList<>();
    SimpleViewPagerAdapter pagerAdapter;
    CreateOrderScanQrcodeBinding scanQrcodeBinding;
    CreateOrderInputInfoBinding inputInfoBinding;

    /**
     * The start fields are filled either by the reverse-geocode callback or by the start picker.
     * Coordinates are kept as strings and parsed back to doubles in planRoute; startAdCode has no
     * end counterpart because only estimatePrice needs it.
     */
    private String startName;
    private String startSnippet;
    private String startLatitude;
    private String startLongitude;
    private String startAdCode;
    private String endName;
    private String endSnippet;
    private String endLatitude;
    private String endLongitude;
    /**
     * This amount is sent with the order. setPriceVisible(false) resets it to 0 at each new route
     * plan, so it holds a fare only after the latest estimate succeeds.
     */
    private double estimatedAmount;

    /**
     * Read once in setupInputListeners; it is not updated while the screen is open.
     */
    private AMapLocation currentLocation;
    public CreateOrderPresenter(ActivityCreateOrderBinding mBinding, CreateOrderActivityView view) {
        super(mBinding, view);
    }

    @Override
    protected void init() {
        // setupPages must run first, because setupViewPager, showScanQrcode and
        // setupInputListeners all dereference the two page bindings it inflates.
        setupPages();
        setupViewPager();
        setupTabIndicator();
        showScanQrcode();
        setupInputListeners();
    }

    private void setupPages() {
        // The null checks mean each binding is inflated only once, but both roots are appended to
        // pageViews on every call.
        if (scanQrcodeBinding == null) {
            // attachToRoot is false because the pager adapter adds the views itself; the pager is
            // passed only so the layout params resolve against it.
            scanQrcodeBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getmView().getmActivity()),
                    R.layout.create_order_scan_qrcode, getmBinding().vpContent, false);
        }
        if (inputInfoBinding == null) {
            inputInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView().getmActivity()),
                    R.layout.create_order_input_info, getmBinding().vpContent, false);
        }
        // The order of these adds defines the page order: QR page first, form second.
        pageViews.add(scanQrcodeBinding.getRoot());
        pageViews.add(inputInfoBinding.getRoot());
    }

    private void setupViewPager() {
        pagerAdapter = new SimpleViewPagerAdapter(pageViews);
        getmBinding().vpContent.setAdapter(pagerAdapter);
    }

    private void setupTabIndicator() {
        getmBinding().acceptOrderModeIndicator.setBackgroundResource(R.drawable.nearbydriver_round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(getmView().getmActivity());
        // Adjust mode stretches the titles across the full width, and getTitleWeight returns 1.0
        // for every tab, so both titles get equal space.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitleList == null ? 0 : tabTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(tabTitleList.get(index));
                clipPagerTitleView.setTextColor(Color.WHITE);
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager. The ViewPagerHelper.bind call below
                        // syncs in the other direction, so a swipe moves the indicator.
                        getmBinding().vpContent.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The highlight pill is inset by one border width on every side of the rounded
                // background. For example, with a 40px navigator and 1dp = 3px, the line height is
                // 34, the radius is 17 (fully rounded ends), and the X and Y offsets are 3.
                float navigatorHeight = context.getResources().getDimension(R.dimen.activity_nearby_driver_MagicIndicator_height);
                float borderWidth = UIUtil.dip2px(context, 1);
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setXOffset(borderWidth);
                indicator.setColors(Color.parseColor("#5A88E7"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        getmBinding().acceptOrderModeIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getmBinding().acceptOrderModeIndicator, getmBinding().vpContent);
    }

    private void showScanQrcode() {
        // The driver id stored in shared preferences is appended as a query parameter. The QR
        // bitmap is square, with both sides taken from the dp_250 dimension.
        String driverId = SpUtils.getInstance().getString("KEY_DRIVER_ID");
        Bitmap bitmap = QRCodeUtils.generateQRCode("https://driver.example/home?driverId=" + driverId,
                getmView().getmActivity().getResources().getDimensionPixelSize(R.dimen.dp_250),
                getmView().getmActivity().getResources().getDimensionPixelSize(R.dimen.dp_250));
        scanQrcodeBinding.ivQrcode.setImageBitmap(bitmap);
    }

    private void setupInputListeners() {
        // Groups the digits 3-4-4, as in an 11-digit mobile number. getPhoneNumber reads
        // getTextTrimmed, so validation and submission see the text without the grouping
        // separators.
        inputInfoBinding.etPhone.setPattern(new int[]{3, 4, 4});
        currentLocation = LocationManager2.getmIntance().getmLocation();
        // A latitude of exactly 0 is treated as "no fix". The geocode callback only fills the
        // start fields; it does not call planRoute, so no route is planned until an end point is
        // picked.
        if (currentLocation != null && !(0 == currentLocation.getLatitude())) {
            AmapSearchHelper.doGeoSearch(getmView().getmActivity(), currentLocation.getLatitude(),
                    currentLocation.getLongitude(), 0, geoSearchCallback);
        }
        requestLocationPermission();
        inputInfoBinding.tvStartAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request codes 1133 (start) and 1134 (end) select the matching branch in
                // onActivityResult.
                PickAddressActivity.startForResult(getmView().getmActivity(), 1133);
            }
        });
        inputInfoBinding.tvEndAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickAddressActivity.startForResult(getmView().getmActivity(), 1134);
            }
        });
        inputInfoBinding.etPhone.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Below 11 characters the button is disabled. At 11 or more the number is
                // validated: an invalid number only shows a toast and leaves the button's state
                // unchanged, while a valid one hides the keyboard and enables the button.
                int length = s.toString().length();
                if (length >= 0 && length < 11) {
                    inputInfoBinding.tvCreateOrder.setEnabled(false);
                } else {
                    if (!ValidationUtils.isChinaPhoneLegal(getPhoneNumber())){
                        getmView().showToast("请输入正确的手机号");
                        return;
                    }
                        KeyboardUtils.hideSoftInput(getmView().getmActivity());
                        inputInfoBinding.tvCreateOrder.setEnabled(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        inputInfoBinding.tvCreateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: start label, end label, then phone validity. Only when
                // all three pass is submitOrder reached; the first failure shows its toast and
                // stops.
                if (TextUtils.isEmpty(inputInfoBinding.tvStartAddress.getText().toString())) {
                    getmView().showToast(getmView().getmActivity().getResources().getString(R.string.please_choose_start));
                }else {
                    if (!TextUtils.isEmpty(inputInfoBinding.tvEndAddress.getText().toString())){
                        if (!ValidationUtils.isChinaPhoneLegal(getPhoneNumber())){
                            getmView().showToast("请输入正确的手机号");
                            return;
                        }
                        submitOrder();
                    }else {
                        getmView().showToast(getmView().getmActivity().getResources().getString(R.string.phone_is_null));
                    }

                }
            }
        });
    }

    private void submitOrder() {
        int distance = 0;
        int duration = 0;

        // Both values are converted with integer division, which truncates. For example,
        // routeDistance 12500 m gives 12 km, and routeDuration 900000 ms (900 s from the route
        // callback) gives 900000 / 60000 = 15 minutes. If no route has arrived, both stay 0.
        if (routeDistance >= 0) {
            distance = routeDistance / 1000;
        }

        if (routeDuration >= 0) {
            duration = routeDuration / (1000 * 60);
        }
        // The phone number is encrypted before sending. estimatedAmount is 0 unless the latest
        // price estimate succeeded.
        add(DriverApiFactory.getInstance()
                        .createDjOrder(startName,startSnippet, startLatitude,startLongitude,endName,endSnippet,endLatitude,endLongitude,
                                EncryptUtils.encrypt(getPhoneNumber()), String.valueOf(distance), String.valueOf(duration), null,
                                estimatedAmount,null,null,null,null),
                new HttpSubscriber<Result, BaseView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result response) {
                        CallerLog.d(response.toString());
                        // The create response body is not read; the created order is obtained by
                        // asking for the driver's unfinished order instead.
                        fetchUnfinishedOrder();
                    }

                    @Override
                    protected void showError(int code, String msg, String errMsg) {
                        super.showError(code, msg, errMsg);
                    }
                }, true);
    }

    private void fetchUnfinishedOrder() {
        add(DriverApiFactory.getInstance().getUnfinishOrder(),
                new HttpSubscriber<Result<TakeOrderBean>, BaseView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result<TakeOrderBean> response) {
                        TakeOrderBean bean = response.getData();
                        // When the server returns no order data, the user stays on this screen
                        // with no message.
                        if (bean != null) {
                            CallerLog.i(bean.toString());
                            OrderJourneyActivity.start(getmView().getmActivity(), bean);
                            getmView().getmActivity().finish();
                        }
                    }
                }, true);
    }

    /**
     * Returns the phone text with the grouping separators removed, so an 11-digit number has
     * length 11.
     */
    private String getPhoneNumber(){
        return inputInfoBinding.etPhone.getTextTrimmed();
    }

    /**
     * The searcher is created lazily and reused. The route fields hold the first path's distance
     * in metres and its duration in milliseconds; both stay 0 until a successful route result
     * arrives.
     */
    private DriveRouteHelper routeSearcher;
    private int routeDistance = 0;
    private int routeDuration = 0;

    private void planRoute() {
        // Hiding the price first also zeroes estimatedAmount, so a fare for earlier endpoints is
        // never submitted with new ones.
        setPriceVisible(false);
        // The search runs only when all four coordinate strings are present, so picking only one
        // side just hides the price.
        if (!ObjectUtils.isEmpty(startLatitude) && !ObjectUtils.isEmpty(startLongitude)
                && !ObjectUtils.isEmpty(endLatitude) && !ObjectUtils.isEmpty(endLongitude)) {
            if (null == routeSearcher) {
                routeSearcher = new DriveRouteHelper();
            }
            // init is called on every plan with the same callback; the start and end points are
            // then overwritten before the search starts.
            routeSearcher.init(getmView().getmActivity(), driveRouteCallback);
            routeSearcher.setStartPoint(new LatLonPoint(Double.parseDouble(startLatitude),
                    Double.parseDouble(startLongitude)));
            routeSearcher.setEndPoint(new LatLonPoint(Double.parseDouble(endLatitude),
                    Double.parseDouble(endLongitude)));
            routeSearcher.searchRouteResult();
        }
    }

    private void estimatePrice() {
        // A zero distance or duration, or a start without an adcode (possible when the geocoded
        // item lacks one), stops the request and asks the user to pick the points again.
        if (routeDuration == 0 || routeDistance == 0 || TextUtils.isEmpty(startAdCode)) {
            showToast("信息不全,请重新选择起终点！");
            return;
        }
        // The vehicle type comes from shared preferences. Duration is passed as stored
        // (milliseconds); distance is passed in whole kilometres, truncated.
        add(DriverApiFactory.getInstance().estimatedAmount(SpUtils.getInstance().getInt("KEY_BIG_TYPE"),
                startAdCode, null, String.valueOf(routeDuration), String.valueOf(routeDistance / 1000)),
                new HttpSubscriber<Result<EstimatePriceBean>, BaseView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result<EstimatePriceBean> response) {
                        if (response.getData() != null) {
                            setPriceVisible(true);
                            // Only the first price item is used. Its total becomes the amount
                            // submitted with the order and the number displayed below.
                            estimatedAmount = response.getData().getEstimatePriceItemBeans().get(0).getTotalAmount();
                            // Builds a two-size label: a small "预计 ￥" prefix followed by the
                            // formatted amount in a large size, both in white.
                            CharSequence sp = com.zrq.spanbuilder.Spans
                                    .builder()
                                    .text("预计 ￥").size(17)
                                    .color(ResourceUtils.getColor(R.color.color_white))
                                    .text(FormatUtils.scaleNumberString(estimatedAmount)).size(40)
                                    .color(ResourceUtils.getColor(R.color.color_white))
                                    .build();
                            inputInfoBinding.tvEstimatePrice.setText(sp);
                        }
                    }

                    @Override
                    protected void showError(int code, String msg, String errMsg) {
                        super.showError(code, msg, errMsg);
                    }
                });
    }

    /**
     * Hiding also clears estimatedAmount, so the hidden state and a zero amount always go
     * together.
     */
    private void setPriceVisible(boolean visible) {
        if (visible) {
            inputInfoBinding.clEstimatePrice.setVisibility(View.VISIBLE);
        } else {
            estimatedAmount = 0;
            inputInfoBinding.clEstimatePrice.setVisibility(View.GONE);
        }
    }

    private void requestLocationPermission() {
        PermissionUtils.requestPermissions(getmView().getmActivity(), StringUtils.getString(R.string.permission_request_location), android.R.string.ok,
                R.string.cancel, 1112, new String[]{"android.permission.ACCESS_FINE_LOCATION"});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to PermissionUtils so it can dispatch the grant or denial for the
        // location request.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the previous start or end values and labels remain.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1133) {
                // The picker returns a PoiItem stored under its class name as the extra key.
                PoiItem startItem = data.getParcelableExtra(PoiItem.class.getName());
                LatLonPoint point = startItem.getLatLonPoint();
                startLatitude = String.valueOf(point.getLatitude());
                startLongitude = String.valueOf(point.getLongitude());
                startName = startItem.getTitle();
                startSnippet = startItem.getSnippet();
                startAdCode =startItem.getAdCode();
                inputInfoBinding.tvStartAddress.setText(startItem.getTitle());
                // Replanning after each pick means the route and price always reflect the latest
                // pair. The search only runs once both ends have coordinates.
                planRoute();
            } else if (requestCode == 1134) {
                PoiItem endItem = data.getParcelableExtra(PoiItem.class.getName());
                LatLonPoint point = endItem.getLatLonPoint();
                endLatitude = String.valueOf(point.getLatitude());
                endLongitude = String.valueOf(point.getLongitude());
                endName = endItem.getTitle();
                endSnippet = endItem.getSnippet();
                inputInfoBinding.tvEndAddress.setText(endItem.getTitle());
                planRoute();
            }
        }
    }

    /**
     * Only the reverse-geocode callback is handled; it fills the same start fields the start
     * picker sets, but without planning a route.
     */
    private AmapSearchHelper.PoiCallback geoSearchCallback = new AmapSearchHelper.PoiCallback() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int code, long id) {

        }

        @Override
        public void onPoiItemSearched(RegeocodeResult result, PoiItem poiItem, int code, long id) {
            if (ObjectUtils.isNotEmpty(poiItem)) {
                startLatitude = String.valueOf(poiItem.getLatLonPoint().getLatitude());
                startLongitude = String.valueOf(poiItem.getLatLonPoint().getLongitude());
                startAdCode = poiItem.getAdCode();
                startName = poiItem.getTitle();
                startSnippet = poiItem.getSnippet();
                inputInfoBinding.tvStartAddress.setText(startName);
            }
        }
    };

    /**
     * Receives the result of planRoute's search and passes the route figures on to estimatePrice.
     */
    private EmptyRouteSearchListener driveRouteCallback = new EmptyRouteSearchListener() {
        @Override
        public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errCode) {
            super.onDriveRouteSearched(driveRouteResult, errCode);
            CallerLog.d("driveRouteResult : " + driveRouteResult);
            // On success with at least one path, the first path is used; every other outcome is
            // only logged and leaves the price hidden.
            if (errCode == AMapException.CODE_AMAP_SUCCESS) {
                if (null != driveRouteResult && null != driveRouteResult.getPaths()
                        && ObjectUtils.isNotEmpty(driveRouteResult.getPaths())) {
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    routeDistance = (int) drivePath.getDistance();
                    // The cast applies before the multiplication, so the duration is truncated to
                    // whole seconds and then turned into milliseconds. For example, 900 s becomes
                    // 900000.
                    routeDuration = (int) drivePath.getDuration() * 1000;
                    estimatePrice();
                } else {
                    CallerLog.i("未获取到搜索路径");
                }
            } else {
                CallerLog.i("未获取到搜索路径,errorCode: " + errCode);
            }
        }
    };

}
