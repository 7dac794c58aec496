/*
 * Hosts the registration form and relays Android callbacks to DriverRegisterPresenter and to one
 * PhotoTaker. Photo requests pass through a proxy that checks permissions first; a request that
 * must wait is parked in pendingRequest and handed back when onRequestPermissionsResult arrives.
 * Camera, gallery and crop results reach the taker through onActivityResult, and it answers
 * through takeSuccess, takeFail or takeCancel; a success is forwarded to the presenter for upload.
 * The city picker's answer also comes through onActivityResult, recognised by the presenter's
 * REQUEST_CITY.
 */
package com.fenvatia.cydjsj.main.frag.cygo.driverregister;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.photo.core.PhotoTaker;
import com.zalnonix.utils.photo.core.PhotoTakerImpl;
import com.zalnonix.utils.photo.model.InvokeParam;
import com.zalnonix.utils.photo.model.PendingRequest;
import com.zalnonix.utils.photo.model.TakeResult;
import com.zalnonix.utils.photo.permission.PermissionChecker;
import com.zalnonix.utils.photo.permission.PhotoTakerProxy;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.DriverRegisterBinding;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;

/**
 * 司机注册: collects the city, both sides of the identity card and the driving licence (with the
 * details read off them), then hands them to InfoConfirmActivity for confirmation.
 */
public class DriverRegisterActivity extends BaseDriverActivity implements DriverRegisterActivityView {

    private PhotoTaker takePhoto;
    /**
     * A photo request waiting for a permission; it is resumed when the permission is granted.
     */
    private PendingRequest pendingRequest;

    @Override
    protected BasePresenter createViewModel() {
        // The cast relies on contentBinding having been inflated from the activity_driverregister
        // layout named in getContentLayoutId.
        return new DriverRegisterPresenter((DriverRegisterBinding) contentBinding, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The photo helper gets the saved state before the base class sets up the screen.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The presenter's init, run next, wires every click listener, so the form reacts to taps
        // only after this callback.
        setActionBarBean(getResources().getString(R.string.dj_join));
        ((DriverRegisterPresenter) getmViewModel()).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_driverregister;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Runs before super, so the taker's capture state is in the bundle that onCreate later
        // hands back to it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DriverRegisterActivity.class));
    }

    @Override
    public PhotoTaker getTakePhoto() {
        // One instance, so permission results and saved state reach the request that made them.
        if (takePhoto == null) {
            // The proxy gets requestPermission as its permission callback and is bound to a
            // PhotoTakerImpl built for this activity.
            takePhoto = PhotoTakerProxy.of(this::requestPermission).bind(new PhotoTakerImpl(this, this));
        }
        return takePhoto;
    }

    private PermissionChecker.Status requestPermission(PendingRequest request) {
        // Checks the permissions the request's method needs; WAIT means the answer is still to
        // come.
        PermissionChecker.Status status = PermissionChecker.checkPermission(InvokeParam.of(this), request.getMethod());
        if (PermissionChecker.Status.WAIT.equals(status)) {
            // Only the latest waiting request is kept, so a second one made before the answer
            // replaces the first.
            pendingRequest = request;
        }
        return status;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results go to the photo helper first.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode must both match and data must be non-null; a cancelled picker
        // changes nothing.
        if (resultCode == RESULT_OK && requestCode == DriverRegisterPresenter.REQUEST_CITY && data != null) {
            // The picker wraps the city in a Bundle stored under Bundle's class name, and holds
            // the entity in it under AMapCityEntity's class name.
            Bundle bundle = data.getBundleExtra(Bundle.class.getName());
            if (bundle != null) {
                ((DriverRegisterPresenter) getmViewModel()).onCitySelected(
                        (AMapCityEntity) bundle.getSerializable(AMapCityEntity.class.getName()));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands pendingRequest back together with the grant result, so the parked photo request
        // can go on or end with a failure.
        PermissionChecker.handlePermissionsResult(this,
                PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults), pendingRequest, this);
    }

    @Override
    public void takeSuccess(TakeResult result) {
        CallerLog.i("takeSuccess" + result.toString());
        ((DriverRegisterPresenter) getmViewModel()).onPhotoTaken(result);
    }

    @Override
    public void takeFail(TakeResult result, String msg) {
        // The failure message goes straight to the driver; the presenter's photoType stays as it
        // was set.
        showTip(msg);
    }

    @Override
    public void takeCancel() {
        // Cancelling only logs, and the form keeps the photos it already shows.
        CallerLog.i();
    }
}
