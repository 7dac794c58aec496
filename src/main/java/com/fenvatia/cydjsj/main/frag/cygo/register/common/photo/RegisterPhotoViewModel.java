/*
 * Runs the photo step from picking to upload. The pick command shows a camera-or-album sheet, and
 * the chosen position passes through a camera permission check and then a storage permission
 * check. PhotoPicker then starts a cropped capture or a gallery pick with the fragment's photo
 * taker. The fragment returns the taken image to onTakeSuccess, which uploads it behind a progress
 * dialog; a usable response path is reported to the view with the current picType before the
 * fragment is hidden. Permission results come from the fragment and go to the helper that matches
 * the request code.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.photo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.zalnonix.http.model.Result;
import com.zalnonix.http.transfer.file.upload.UploadRequest;
import com.zalnonix.http.transfer.file.upload.UploadManager;
import com.zalnonix.http.transfer.file.upload.callback.UploadCallback;
import com.zalnonix.http.transfer.file.upload.params.UploadParamsBuilder;
import com.zalnonix.http.image.SmallImageProcessor;
import com.zalnonix.http.transfer.file.upload.progress.ProgressAware;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.image.ImageLoader;
import com.zalnonix.utils.permission.PermissionHelper;
import com.zalnonix.utils.permission.PermissionUtils;
import com.zalnonix.utils.photo.model.TakeResult;
import com.zalnonix.utils.photo.util.PhotoPicker;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.app.AppPaths;
import com.fenvatia.cydjsj.databinding.RegisterPhotoBinding;
import com.fenvatia.cydjsj.main.bean.UploadFileBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterPhotoParams;

import java.io.File;
import java.util.List;

public class RegisterPhotoViewModel extends BasePresenter<RegisterPhotoBinding, RegisterPhotoView> {

    /**
     * Loaded in init from the fragment arguments; close, onPickClick and the upload success path
     * read the tag and picture type from it.
     */
    private RegisterPhotoParams params;
    /**
     * Kept so onRequestPermissionsResult can route the camera request result; it is replaced each
     * time checkCameraPermission runs.
     */
    private PermissionHelper cameraPermissionHelper;
    /**
     * Set only after camera permission is granted, so that the storage request result can be
     * routed.
     */
    private PermissionHelper storagePermissionHelper;
    /**
     * Overwritten by showPickDialog with the params type. The upload callback reports whatever
     * value it holds when the response arrives, and 1 is used until the dialog has been shown
     * once.
     */
    private int picType = 1;

    public RegisterPhotoViewModel(RegisterPhotoBinding binding, RegisterPhotoView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        Bundle bundle = getmView().getmFragment().getArguments();
        if (bundle != null) {
            params = bundle.getParcelable(RegisterPhotoParams.class.getName());
        }
        if (params != null) {

            ImageLoader.showImageView(
                getmView().getmActivity(),
                params.getPicRes(),
                getmBinding().ivPic);

            // Each text view is set to GONE when its source string is empty, so it takes no space
            // in the layout.
            if (TextUtils.isEmpty(params.getTitle())) {
                getmBinding().tvContent.setText("");
                getmBinding().tvContent.setVisibility(View.GONE);
            } else {
                getmBinding().tvContent.setText(params.getTitle());
                getmBinding().tvContent.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(params.getContent())) {
                getmBinding().tvTitle.setText("");
                getmBinding().tvTitle.setVisibility(View.GONE);
            } else {
                getmBinding().tvTitle.setText(params.getContent());
                getmBinding().tvTitle.setVisibility(View.VISIBLE);
            }

            // The buttons keep their layout labels unless the params supply non-empty text.
            if (!TextUtils.isEmpty(params.getCancelText())) {
                getmBinding().btnFirst.setText(params.getCancelText());
            }

            if (!TextUtils.isEmpty(params.getConfirmText())) {
                getmBinding().btnSecond.setText(params.getConfirmText());
            }
        }
    }

    public ReplyCommand tapCommand = new ReplyCommand<>(() -> {
        logTap();
    });

    private static void logTap() {
        CallerLog.i();
    }

    public ReplyCommand closeCommand = new ReplyCommand<>(() -> {
        close();
    });

    private void close() {
        getmView().hideFragment(params.getTag());
    }


    public ReplyCommand pickCommand = new ReplyCommand<>(() -> {
        onPickClick();
    });

    private void onPickClick() {
        showPickDialog(params.getPicType());
    }

    /**
     * 显示图片选择dialog
     */
    void showPickDialog(int type) {
        // Stored before the dialog opens, so the later upload result is reported under this type.
        picType = type;
        String[] mStringItems = {
            ResourceUtils.getString(getmView().getmActivity(), R.string.photo_camera),
            ResourceUtils.getString(getmView().getmActivity(), R.string.photo_album),
        };
        // The items are indexed 0 for camera and 1 for album; onStorageGranted switches on the
        // same positions.
        final ActionSheetDialog dialog = new ActionSheetDialog(getmView().getmActivity(), mStringItems, null);
        // Not cancelable, so the back key and outside taps do not close the sheet.
        dialog.setCancelable(false);
        dialog.isTitleShow(false).show();
        dialog.setOnOperItemClickL((parent, view, position, id) -> onPickItemClick(dialog, parent, view, position, id));

    }

    private void onPickItemClick(ActionSheetDialog dialog, AdapterView parent, View view, int position, long id) {
        // The sheet is dismissed before the permission checks start, whichever item was chosen.
        dialog.dismiss();
        checkCameraPermission(position);
    }

    /**
     * 上传图片
     *
     * @param imgPath 图片路径
     */
    private void uploadImage(String imgPath) {
        // Horizontal style with a maximum of 100 puts the listener's values on a 0 to 100 scale; a
        // value of 50 fills the bar halfway.
        final ProgressDialog progressDialog = new ProgressDialog(getmView().getmActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.show();
        ProgressAware progressListener = new ProgressAware() {
            @Override
            public boolean setProgress(int value) {
                CallerLog.i(value);
                // Updates stop once the dialog is no longer showing, for example after onError or
                // onSuccess has dismissed it.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.setProgress(value);
                }
                return false;
            }
        };

        // The upload parameters attach a SmallImageProcessor as pre-processor, built with the
        // app's main directory and the two sizes shown.
        UploadManager.getInstance().uploadFile(
            progressListener,
            null,
            imgPath,
            imgPath,
            "multipart/form-data",
            "https://driver.example/api/uploadPhoto",
            new UploadCallback<Result>() {

                @Override
                public void onError(UploadRequest request, int code, String msg) {
                    // On error the user gets a toast and the dialog closes, but the view is not
                    // told, so the fragment stays open.
                    CallerLog.i(code);
                    CallerLog.i(msg);
                    CallerLog.d("上传文件失败");
                    ToastUtils.showLong("上传文件失败");
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onSuccess(UploadRequest request, Result response) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    CallerLog.i(response.toString());
                    CallerLog.i(request.getId());

                    // An empty response or data field counts as a failed upload: the view gets a
                    // null path with the failure text, and the fragment stays open.
                    if (ObjectUtils.isNotEmpty(response) && ObjectUtils.isNotEmpty(response.getData())) {

                        // The data is turned back into a string and parsed with fastjson into
                        // UploadFileBean to read the stored path.
                        UploadFileBean uploadFileBean = com.alibaba.fastjson.JSON.parseObject(response.getData().toString(), UploadFileBean.class);
                        CallerLog.i(uploadFileBean.toString());

                        if (ObjectUtils.isNotEmpty(uploadFileBean) && ObjectUtils.isNotEmpty(uploadFileBean.getPath())
                            && ObjectUtils.isNotEmpty(uploadFileBean.getPath())) {


                            // The host is told first, and the fragment is hidden afterwards using
                            // the tag from params.
                            getmView().onPhotoUpload(picType, uploadFileBean.getPath(), getmView().getmActivity().getString(R.string.commit_success));
                            getmView().hideFragment(params.getTag());

                        }
                    } else {

                        CallerLog.d("onSuccess + 上传文件失败");
                        ToastUtils.showLong("上传文件失败");
                        getmView().onPhotoUpload(picType, null, getmView().getmActivity().getString(R.string.commit_fail));
                    }

                }
            }, new UploadParamsBuilder()
                .setPreProcessor(new SmallImageProcessor(new File(AppPaths.mainDir), 1280, 720))
                .build());
    }




    /* start-------------------------------------------------------检查权限start-------------------------------------------------------*/

    /**
     * 调用相机前检查相关权限
     */
    private void checkCameraPermission(final int position) {
        // Camera permission is checked for both choices, the album included; the granted callback
        // carries the chosen position onward.
        cameraPermissionHelper = PermissionUtils.checkCameraPermission(getmView().getmActivity(),
            (requestCode, list) -> {
                onCameraGranted(position, requestCode, list);
            },
            (requestCode, list) -> {
                onCameraDenied(requestCode, list);
            });

    }

    private void onCameraGranted(int position, int requestCode, List list) {
        // Storage is checked only after camera permission is granted, so a denial at either step
        // ends the flow with a tip.
        storagePermissionHelper = PermissionUtils.checkStoragePermission(getmView().getmActivity(),
            (requestCode1, list1) -> {
                onStorageGranted(position, requestCode1, list1);
            },
            (requestCode1, list1) -> {
                onStorageDenied(requestCode1, list1);
            });
    }

    private void onStorageGranted(int position, int requestCode, List list) {
        // Position 0 captures into ID.jpg under AppPaths.mainDir with cropping, position 1 opens
        // the gallery, and any other position does nothing.
        switch (position) {
            case 0:
                // 拍照
                PhotoPicker.onPickFromCaptureWithCrop(getmView().getTakePhoto(),
                    AppPaths.mainDir + File.separator + "ID.jpg");

                break;
            case 1:
                // 从相册选择
                PhotoPicker.onPickFromGallery(getmView().getTakePhoto());
                break;
            default:
                break;
        }

    }

    private void onStorageDenied(int requestCode, List list) {
        getmView().showTip("已拒绝权限，请在权限管理中打开需要的权限");
    }

    private void onCameraDenied(int requestCode, List list) {
        // 失败操作
        getmView().showTip("已拒绝权限，请在权限管理中打开需要的权限");
    }

    /**
     * Uploads only when the result has an image with a non-empty path; otherwise a tip is shown
     * and nothing is uploaded.
     */
    void onTakeSuccess(TakeResult takeResult) {
        if (ObjectUtils.isNotEmpty(takeResult.getImage()) && ObjectUtils.isNotEmpty(takeResult.getImage().getPath())) {
            uploadImage(takeResult.getImage().getPath());
        } else {
            getmView().showTip("未获取到图片");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 1113：存储权限请求，1111：相机权限请求
        if (requestCode == PermissionUtils.REQUEST_STORAGE) {
            // The request code chooses which helper receives the result; a code that matches
            // neither constant is dropped.
            storagePermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
        } else if (requestCode == PermissionUtils.REQUEST_CAMERA) {
            cameraPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
        }
    }

    /* end-------------------------------------------------------检查权限end-------------------------------------------------------*/
}
