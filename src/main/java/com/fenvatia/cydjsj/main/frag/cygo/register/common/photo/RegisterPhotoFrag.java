/*
 * Hosts the photo step of registration: it holds the host activity callbacks and owns the photo
 * taker that captures or picks images. newInstance puts RegisterPhotoParams in the arguments,
 * onAttach binds the host, and onFragStart starts RegisterPhotoViewModel. Lifecycle,
 * activity-result and permission callbacks are passed on to the photo taker and the permission
 * helpers. A finished capture reaches takeSuccess, which hands it to the view model for upload,
 * and the upload outcome comes back through onPhotoUpload to the host.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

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
import com.fenvatia.cydjsj.baseui.fragment.BaseDriverFrag;
import com.fenvatia.cydjsj.databinding.RegisterPhotoBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterPhotoParams;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.CommonRegisterActivityView;

public class RegisterPhotoFrag extends BaseDriverFrag<RegisterPhotoBinding, RegisterPhotoViewModel> implements
    RegisterPhotoView {

    private CommonRegisterActivityView registerActivityView;
    /**
     * Holds the take request that is waiting for a runtime permission answer; checkPermission sets
     * it, and onRequestPermissionsResult hands it to PermissionChecker together with the result
     * status.
     */
    private PendingRequest pendingRequest;

    /**
     * Built lazily by getTakePhoto; onCreate, onSaveInstanceState and onActivityResult all go
     * through that getter, so it exists before first use.
     */
    private PhotoTaker takePhoto;

    @Override
    protected RegisterPhotoViewModel createViewModel() {
        return newViewModel();
    }

    @Override
    public void bindRegisterActivityView(CommonRegisterActivityView registerActivityView) {
        this.registerActivityView = registerActivityView;
    }

    @Override
    public CommonRegisterActivityView getRegisterActivityView() {
        return registerActivityView;
    }

    protected RegisterPhotoViewModel newViewModel() {
        return new RegisterPhotoViewModel(contentBinding, this);
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_register_photo;
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * Uses the class's full name as the key, matching the lookup in RegisterPhotoViewModel.init.
     */
    public static RegisterPhotoFrag newInstance(RegisterPhotoParams params) {
        RegisterPhotoFrag fragment = new RegisterPhotoFrag();
        Bundle bundle = new Bundle();
        bundle.putParcelable(RegisterPhotoParams.class.getName(), params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideFragment(String tag) {
        if (getRegisterActivityView() != null) {
            getRegisterActivityView().hideFragment(tag);
        }
    }

    @Override
    public void onPhotoUpload(int photoType, String photoPath, String msg) {
        // Nothing is logged or forwarded when no host is bound.
        if (getRegisterActivityView() != null) {
            CallerLog.i(photoType + photoPath + msg);
            getRegisterActivityView().onPhotoUpload(photoType, photoPath, msg);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CommonRegisterActivityView) {
            CallerLog.i("context instanceof CommonRegisterActivityView");
            bindRegisterActivityView((CommonRegisterActivityView) context);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 (M) the host is bound here as well; a second bind from the Context overload
        // only assigns the same activity again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (activity instanceof CommonRegisterActivityView) {
                CallerLog
                    .i("activity instanceof CommonRegisterActivityView && Build.VERSION.SDK_INT < Build.VERSION_CODES.M");
                bindRegisterActivityView((CommonRegisterActivityView) activity);
            }
        }
    }

    /*start----------------------------------------------------调用相机start-------------------------------------------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The taker receives the saved bundle before the base class's onCreate runs; it pairs with
        // onSaveInstanceState below, which writes the taker's state into the outgoing bundle.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of the activities the taker starts come back to this fragment, so they are
        // passed on to the taker, which reports through takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // First the pending take request is settled from the permission status, then the view
        // model's camera and storage helpers receive the same result.
        PermissionChecker.Status status = PermissionChecker.onRequestPermissionsResult(
            requestCode, permissions, grantResults);
        PermissionChecker.handlePermissionsResult(getmActivity(), status, pendingRequest, this);
        CallerLog.i();
        getmViewModel().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 检查权限并采取相应的结果
     */
    @Override
    public PhotoTaker getTakePhoto() {
        if (takePhoto == null) {
            // The proxy is given checkPermission as its permission check and wraps PhotoTakerImpl,
            // which gets this fragment both as its host and as the TakeListener.
            takePhoto = PhotoTakerProxy.of(request -> checkPermission(request)).bind(new PhotoTakerImpl(this, this));
        }
        return takePhoto;
    }

    private PermissionChecker.Status checkPermission(PendingRequest takeRequest) {
        PermissionChecker.Status status = PermissionChecker.checkPermission(InvokeParam.of(this), takeRequest.getMethod());
        // Only a WAIT status stores the request; other statuses return without touching
        // pendingRequest.
        if (PermissionChecker.Status.WAIT.equals(status)) {
            pendingRequest = takeRequest;
        }
        return status;
    }

    @Override
    public void takeSuccess(TakeResult takeResult) {
        CallerLog.i("takeSuccess" + takeResult.toString());
        // The view model uploads the image, or shows a tip when no image path came back.
        getmViewModel().onTakeSuccess(takeResult);
    }

    @Override
    public void takeFail(TakeResult takeResult, String msg) {
        CallerLog.i(takeResult.toString());
        // A failure only shows the message; nothing reaches the host activity.
        showTip(msg);
    }

    @Override
    public void takeCancel() {
        CallerLog.i();
    }

    /*end----------------------------------------------------调用相机end-------------------------------------------------------------*/
}
