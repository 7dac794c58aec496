/*
 * Presenter behind the nearby-driver list tab. It reads the stored login id, sets up a
 * pull-to-refresh header and a FlexibleAdapter-backed list, and on each refresh queries the driver
 * API with the current location. The results replace the shared items list and go to the adapter;
 * when none come back, the empty view is shown instead. Tapping an item's phone icon opens a
 * confirm dialog that either starts the call or, if CALL_PHONE is not granted, requests it under
 * code 1118. When that request is denied, the denial check gets finishActivity as the handler for
 * its prompt.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.zalnonix.utils.permission.PermissionUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.utils.CallPhoneHelper;
import com.fenvatia.cydjsj.utils.RelativeDateFormat;
import com.fenvatia.cydjsj.common.flexibleadapter.NearByDriverItem;
import com.fenvatia.cydjsj.databinding.NearbyDriverListBinding;
import com.fenvatia.cydjsj.main.bean.NearByDriverBean;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;
import com.fenvatia.cydjsj.weight.MessageDialog;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NearByDriverListViewModel extends BasePresenter<NearbyDriverListBinding, NearByDriverTabFragView> implements FlexibleAdapter.OnItemClickListener{
    private FlexibleAdapter adapter;
    /**
     * Set in init and sent with each nearby query.
     */
    String loginId;

    /**
     * Backing list shared with the adapter; showDrivers clears and refills it, then passes the
     * same list to updateDataSet.
     */
    List<AbstractFlexibleItem> items = new ArrayList<>();

    public NearByDriverListViewModel(NearbyDriverListBinding binding,NearByDriverTabFragView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        loginId = SpUtils.getInstance().getString("KEY_LOGIN_ID");

        setupViews();
        setupClickListener();
    }

    private void setupViews() {
        // The cast assumes the layout declares a ClassicsHeader as the refresh header.
        ClassicsHeader classicsHeader = (ClassicsHeader) getmBinding().refreshLayout.getRefreshHeader();
        SimpleDateFormat sdf = new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA);
        classicsHeader.setTimeFormat(sdf);

        // This relative format replaces the absolute one set just above, so the header shows a
        // relative last-update time.
        classicsHeader.setTimeFormat(new RelativeDateFormat("更新于 %s"));
        // Only pull-to-refresh is used; onLoadMore stays empty because load-more is disabled.
        getmBinding().refreshLayout.setEnableLoadMore(false);
        getmBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshTask();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });

        // Passing this registers the presenter as the item click listener, which is how
        // onItemClick receives taps.
        adapter = new FlexibleAdapter<>(items, this);

        getmBinding().recyclerView.addItemDecoration(new FlexibleItemDecoration(getmView().getmActivity())
                .withOffset(10));
        // Mandatory! Position Layout Manager
        getmBinding().recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getmView().getmActivity()));
        // Mandatory! Set Adapter
        getmBinding().recyclerView.setAdapter(adapter);

        getmBinding().recyclerView.setHasFixedSize(true);//Size of RV will not change

    }

    private void setupClickListener() {
        // The reload view runs the same query as pull-to-refresh.
        getmBinding().reloadView.setOnClickListener(v -> {
            refreshTask();
        });
    }


    public void refreshTask(){
        // Uses the last location held by LocationManager2 and sends its latitude and longitude as
        // decimal strings.
        AMapLocation aMapLocation = LocationManager2.getmIntance().getmLocation();
        LatLng local = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
        // The request goes through add, with an HttpSubscriber that calls back into this
        // presenter's view and binding.
        add(DriverApi.DriverApiFactory.getInstance().nearbyDriver(loginId,
                String.valueOf(local.latitude),String.valueOf(local.longitude)),
                new HttpSubscriber<Result<List<NearByDriverBean>>, BaseView>(getmView(),false) {

                    @Override
                    protected void onSuccess(Result<List<NearByDriverBean>> listResult) {
                        // showContent(1) here and showContent(2) in showError switch the base view
                        // between its content states.
                        NearByDriverListViewModel.this.getmView().showContent(1);

                        List<NearByDriverBean> nearByDriverBeans = listResult.getData();

                        // Null and empty data both show the empty view instead of the list.
                        if(ObjectUtils.isNotEmpty(nearByDriverBeans)){
                            setEmptyVisible(false);
                            showDrivers(nearByDriverBeans);
                        } else {
                            setEmptyVisible(true);
                        }
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        // The base handling runs first, and then the view switches to state 2.
                        super.showError(code, status, msg);
                        NearByDriverListViewModel.this.getmView().showContent(2);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Stops the refresh header once the request completes.
                        NearByDriverListViewModel.this.getmBinding().refreshLayout.finishRefresh();
                    }
                },true);
    }

    /**
     * The empty view and the list exclude each other: exactly one of them is visible.
     */
    private void setEmptyVisible(boolean visible) {
        if (visible) {
            getmBinding().emptyView.setVisibility(View.VISIBLE);
            getmBinding().recyclerView.setVisibility(View.GONE);
        } else {
            getmBinding().emptyView.setVisibility(View.GONE);
            getmBinding().recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void showDrivers(List<NearByDriverBean> nearByDriverBeans){
        // Clearing first makes each refresh replace the list rather than add to it; for example, 3
        // drivers followed by 2 leaves 2 items.
        items.clear();
        for(int i=0;i<nearByDriverBeans.size();i++){
            NearByDriverBean data =nearByDriverBeans.get(i);
            NearByDriverItem nearByDriverItem = new NearByDriverItem(data);
            items.add(nearByDriverItem);
        }

      adapter.updateDataSet(items);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Only a tap on the phone icon of a NearByDriverItem does anything; every other tap falls
        // through to return false.
        IFlexible abstractFlexibleItem = adapter.getItem(position);
        if(abstractFlexibleItem instanceof NearByDriverItem){
            NearByDriverItem nearByDriverItem = (NearByDriverItem)abstractFlexibleItem;
            if(view != null){
                try{
                    if(view.getId() == R.id.iv_phone){
                        NearByDriverBean bean = nearByDriverItem.getDatas();
                        // A missing bean or an empty phone number shows a toast instead of the
                        // dialog.
                        if(ObjectUtils.isNotEmpty(bean) &&
                                ObjectUtils.isNotEmpty(bean.getPhone())){
                            showCallDialog(bean.getPhone());
                        }else {
                            showToast("未获取到司机手机号！");

                        }

                    }
                }catch (Exception e){

                }

            }
        }
        return false;
    }

    
    /********************************************权限申请***************************************************************/

    private void showCallDialog(String phone) {
        MessageDialog dialog = new MessageDialog(getmView().getmActivity(), new MessageDialog.ButtonListener() {
            @Override
            public void onCancle(MessageDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(MessageDialog dialog) {
                dialog.dismiss();
                // Permission is checked after the user confirms. If it is missing, this tap places
                // no call and only requests the permission, and onPermissionsGranted does nothing,
                // so the user must tap again after granting it.
                if (ActivityCompat.checkSelfPermission(getmView().getmActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestCallPermission();
                    return;
                }
                CallPhoneHelper.toCallPhoneActivity(getmView().getmActivity(), phone);
            }
        });
        // Touching outside does not dismiss the dialog, so it closes only through its buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentText(phone);
        dialog.setConfirmText("呼叫");
        dialog.show();
    }

    private void requestCallPermission() {
        // Request code 1118 ties this request to the check in onPermissionsDenied.
        PermissionUtils.requestPermissions(getmView().getmActivity(), StringUtils.getString(R.string.permission_request_call_phone),
                android.R.string.ok, R.string.cancel, 1118,
                new String[]{Manifest.permission.CALL_PHONE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the raw results to PermissionUtils along with the hosting activity.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only denials of the call request react here; the helper gets the settings and cancel
        // labels and finishActivity as its click handler.
        if(requestCode == 1118) {
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(), StringUtils.getString(R.string.permission_request_call_phone), R.string.setting, android.R.string.cancel, (dialog, which) -> finishActivity(dialog, which), perms);
        }
    }

    private void finishActivity(DialogInterface dialog, int which) {
        // Closes the hosting activity.
        getmView().getmActivity().finish();
    }

}
