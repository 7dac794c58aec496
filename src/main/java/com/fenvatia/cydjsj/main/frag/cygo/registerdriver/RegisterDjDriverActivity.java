/*
 * Screen for a driver's basic registration details, which also takes photos and receives a chosen
 * city. A lazily created PhotoTaker passes each request through requestPermission. A request that
 * must wait for the user is kept in pendingRequest and handed back when the permission result
 * arrives. Successful photos and selected cities go to DjDriverRegisterViewModel. Lifecycle calls
 * and activity results go to the PhotoTaker before the base class handles them.
 */
package com.fenvatia.cydjsj.main.frag.cygo.registerdriver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.photo.core.PhotoTaker;
import com.zalnonix.utils.photo.core.PhotoTakerImpl;
import com.zalnonix.utils.photo.model.PendingRequest;
import com.zalnonix.utils.photo.model.InvokeParam;
import com.zalnonix.utils.photo.model.TakeResult;
import com.zalnonix.utils.photo.permission.PermissionChecker;
import com.zalnonix.utils.photo.permission.PhotoTakerProxy;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.ActivityRegisterDjdriverBinding;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;

@Deprecated
public class RegisterDjDriverActivity extends BaseDriverActivity implements RegisterDjDriverView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(getResources().getString(R.string.str_base_info));
        ((DjDriverRegisterViewModel) getmViewModel()).init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the taker's state from the bundle written in onSaveInstanceState, before the
        // base class starts the screen.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the taker's state so onCreate can restore it after the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    protected DjDriverRegisterViewModel initActionBar() {
        return new DjDriverRegisterViewModel((ActivityRegisterDjdriverBinding) contentBinding, this);
    }

    public static void startDjDriver(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RegisterDjDriverActivity.class), requestCode);
    }

    /**
     * Created on first use by getTakePhoto and never replaced, so every lifecycle forward reaches
     * the same instance.
     */
    private PhotoTaker takePhoto;
    /**
     * Holds the only request still waiting for a permission answer; it stays null until a check
     * returns WAIT.
     */
    private PendingRequest pendingRequest;

    // takePhoto 相关
    @Override
    public PhotoTaker getTakePhoto() {
        if (takePhoto == null) {
            // Each taker call first passes through requestPermission, and the proxy acts on the
            // status that method returns.
            takePhoto = PhotoTakerProxy.of(RegisterDjDriverActivity.this::requestPermission)

                    .bind(new PhotoTakerImpl(RegisterDjDriverActivity.this, this));
        }
        return takePhoto;
    }

    /**
     * Checks the permission needed for the request's method. Only WAIT stores the request, so a
     * later permission answer can resume it; any other status goes straight back to the proxy.
     */
    private PermissionChecker.Status requestPermission(PendingRequest request) {
        PermissionChecker.Status status = PermissionChecker.checkPermission(InvokeParam.of(RegisterDjDriverActivity.this),
                request.getMethod());
        if (PermissionChecker.Status.WAIT.equals(status)) {
            pendingRequest = request;
        }
        return status;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photo-capture results reach the taker first; request 1116 carries the city selection.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1116:
                    Bundle bundle = data.getBundleExtra(Bundle.class.getName());
                    AMapCityEntity entity = null;
                    // If the result holds no bundle, onCitySelected receives null rather than a
                    // city.
                    if (bundle != null) {
                        entity = (AMapCityEntity) bundle.getSerializable(AMapCityEntity.class.getName());
                    }
                    ((DjDriverRegisterViewModel) getmViewModel()).onCitySelected(entity);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Turns the raw grant arrays into a status and replays or drops the stored pendingRequest
        // with this screen as listener.
        PermissionChecker.handlePermissionsResult(this,
                PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults), pendingRequest, this);
    }

    @Override
    public void takeSuccess(TakeResult result) {
        // Successful captures are logged and then passed to the view model.
        CallerLog.i("takeSuccess" + result.toString());
        ((DjDriverRegisterViewModel) getmViewModel()).onPhotoResult(result);
    }

    @Override
    public void takeFail(TakeResult result, String msg) {
        CallerLog.i(result.toString());
        // The failure message from the taker is shown to the user.
        showTip(msg);
    }

    @Override
    public void takeCancel() {
        // A cancelled capture is only logged, so the form stays unchanged.
        CallerLog.i();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register_djdriver;
    }
}
