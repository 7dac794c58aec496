/*
 * Fetches the support phone number and lets the user call it. init binds this presenter to the
 * layout and starts the request. A successful response with a non-empty phone stores it in the
 * phone field and shows it on screen. callCommand, reached from the layout, opens a confirmation
 * dialog for the stored number. Confirming either starts the call or, without CALL_PHONE
 * permission, asks for it. Permission results are routed back through PermissionUtils, and a
 * denial for request 1118 can close the activity.
 */
package com.fenvatia.cydjsj.main.frag.my.set.cotactus;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.permission.PermissionUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.utils.CallPhoneHelper;
import com.fenvatia.cydjsj.databinding.ActivityContactUsBinding;
import com.fenvatia.cydjsj.main.frag.my.bean.ContactUsBean;
import com.fenvatia.cydjsj.weight.MessageDialog;

import java.util.List;

/**
 *
 * 联系我们 VM implemetation
 *
 *
 */
public class ContactUsPresenter extends BasePresenter<ActivityContactUsBinding, ContactUsActivityView> {

    /**
     * Holds the last number received from the server. It stays null until getPhone succeeds with a
     * non-empty value, and it is the number the call dialog shows and dials.
     */
    private String phone;

    public ContactUsPresenter(ActivityContactUsBinding mBinding, ContactUsActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Gives the layout access to this presenter, which is how callCommand reaches onCallClick.
        getmBinding().setContactVM(this);
        getPhone();
    }

    /**
     * Récuperation de la ligne téléphonique
     * <p>
     * 获取电话
     */
    public void getPhone() {

        add(DriverApiFactory.getInstance().getConcat(), new HttpSubscriber<Result<ContactUsBean>, ContactUsActivityView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<ContactUsBean> result) {
                CallerLog.debug(result.toString());
                // A null data object or an empty phone leaves both the field and the displayed
                // text unchanged, so an earlier value is kept.
                if (result.getData() != null && !TextUtils.isEmpty(result.getData().getPhone())) {
                    phone = result.getData().getPhone();
                    getmBinding().tvPhoneValue.setText(phone);
                }
            }
        }, true);
    }

    /**
     * Commande d'appel téléphonique
     * <p>
     * 电话 命令
     */
    public ReplyCommand callCommand = new ReplyCommand(this::onCallClick);

    private void onCallClick() {
        showCallDialog(phone);
    }


    /**
     * Affichage d'affichage pour appeler
     * <p>
     * 展示  call
     *
     * @param phone
     */
    private void showCallDialog(String phone) {
        MessageDialog mDialog = new MessageDialog(getmView().getmActivity(), new MessageDialog.ButtonListener() {
            @Override
            public void onCancle(MessageDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(MessageDialog dialog) {
                dialog.dismiss();
                // The permission is checked only after the user confirms. Without it no call is
                // placed, and because onPermissionsGranted does nothing, the user has to tap and
                // confirm again after granting it.
                if (ActivityCompat.checkSelfPermission(getmView().getmActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestCallPermission();
                    return;
                }
                CallPhoneHelper.toCallPhoneActivity(getmView().getmActivity(), phone);
            }
        });

        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setContentText(phone);
        mDialog.setConfirmText("呼叫");
        mDialog.show();
    }


    /**
     * Demandes d'autorisation d'appel pour cette application
     * <p>
     * 请求 此应用程序 call 权限
     */
    private void requestCallPermission() {
        // Request code 1118 is the value onPermissionsDenied matches on, so a change here needs
        // the same change there.
        PermissionUtils.requestPermissions(getmView().getmActivity(), StringUtils.getString(R.string.permission_request_call_phone),
                android.R.string.ok, R.string.cancel, 1118,
                new String[]{Manifest.permission.CALL_PHONE});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The activity's permission results reach PermissionUtils only through this method.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {

        if (requestCode == 1118) {
            // For the call request, PermissionUtils receives the denied list and a callback to
            // exitOnDenied, which finishes this screen.
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(), StringUtils.getString(R.string.permission_request_call_phone), R.string.setting,
                    android.R.string.cancel, (dialogInterface, i) -> exitOnDenied(dialogInterface, i), list);
        }

    }

    private void exitOnDenied(DialogInterface dialog, int i) {
        getmView().getmActivity().finish();
    }

}
