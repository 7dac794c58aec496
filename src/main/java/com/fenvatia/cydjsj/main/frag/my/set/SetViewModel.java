/*
 * Presenter behind the settings screen. The constructor gives each settings row a ReplyCommand
 * that opens another screen, checks for an app update, or confirms and runs logout. init loads the
 * screen-on switch from preferences and listens for changes. A switch change is saved at once but
 * broadcast only when onStop finds the stored value differs from the cached screenLightOn. The
 * update check and logout are DriverApiFactory requests registered through add. Their results
 * drive dialogs, toasts and a delayed jump to the login screen.
 */
package com.fenvatia.cydjsj.main.frag.my.set;

import android.widget.CompoundButton;

import com.flyco.dialog.widget.MaterialDialog;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.sp.SpUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.messenger.Messenger;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivitySetBinding;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.utils.AppVersionUtils;
import com.fenvatia.cydjsj.login.LoginActivity;
import com.fenvatia.cydjsj.main.frag.my.set.advice.AdviceActivity;
import com.fenvatia.cydjsj.main.frag.my.set.appupdate.AppInfo;
import com.fenvatia.cydjsj.main.frag.my.set.appupdate.AppUpdateManager;
import com.fenvatia.cydjsj.main.frag.my.set.changephone.ChangePhoneActivity;
import com.fenvatia.cydjsj.main.frag.my.set.changephone.ChangePwdActivity;
import com.fenvatia.cydjsj.main.frag.my.set.cotactus.ContactUsActivity;
import com.fenvatia.cydjsj.main.frag.my.set.naviset.NaviSetActivity;
import com.fenvatia.cydjsj.weight.MessageDialog;
import com.fenvatia.cydjsj.webview.WebViewActivity;

import rx.Observable;

import java.util.concurrent.TimeUnit;

public class SetViewModel extends BasePresenter<ActivitySetBinding, SetActivityView> {

    /**
     * Public so outside code, such as the layout bound by SetActivity, can invoke them; each is
     * assigned once in the constructor.
     */
    public ReplyCommand changePasswordCommand;
    public ReplyCommand changePhoneCommand;
    public ReplyCommand naviSetCommand;
    public ReplyCommand checkUpdateCommand;
    public ReplyCommand aboutCommand;
    public ReplyCommand contactUsCommand;
    public ReplyCommand logoutCommand;
    public ReplyCommand adviceCommand;
    /**
     * Screen-on value as last loaded or broadcast. onStop compares the stored preference against
     * it to decide whether to announce a change.
     */
    private boolean screenLightOn;
    /**
     * Refreshed on every update check; its version code is the baseline the server's answer is
     * compared against.
     */
    private AppInfo localAppInfo;
    /**
     * Latest server version from the update check, kept so the download buttons install that
     * build.
     */
    private AppInfo remoteAppInfo;
    /**
     * Created on first use and reused, so later checks reconfigure one dialog instead of building
     * new ones.
     */
    private MaterialDialog updateDialog;

    public SetViewModel(ActivitySetBinding binding, SetActivityView view) {
        super(binding, view);

        //修改登录密码
        changePasswordCommand = new ReplyCommand<>(() -> openChangePassword());

        //更换手机号
        changePhoneCommand = new ReplyCommand<>(() -> openChangePhone());

        //导航设置
        naviSetCommand = new ReplyCommand<>(() -> openNaviSet());

        //检查更新
        checkUpdateCommand = new ReplyCommand<>(() -> checkUpdate());

        //关于我们
        aboutCommand = new ReplyCommand<>(() -> openAbout());

        //联系我们
        contactUsCommand = new ReplyCommand<>(() -> openContactUs());
        //退出登录
        logoutCommand = new ReplyCommand<>(() -> showLogoutConfirm());
        //打开意见反馈界面
        adviceCommand = new ReplyCommand<>(() -> openAdvice());
    }


    @Override
    protected void init() {
        initScreenLight();
        // The listener is attached after the initial setSwitchIsChecked, so loading the saved
        // state neither writes it back nor shows the toast.
        bindScreenLightSwitch();
    }

    /**
     *  初始化屏幕常亮开关
     */
    private void initScreenLight() {
        // Defaults to on when the key was never saved; onStop reads the same key with the same
        // default.
        screenLightOn = SpUtils.getInstance().getBoolean("SCREEN_LIGHT", true);
        getmBinding().stvScreenLight.setSwitchIsChecked(screenLightOn);
    }

    private void bindScreenLightSwitch() {
        getmBinding().stvScreenLight.setSwitchCheckedChangeListener((buttonView, isChecked) -> onScreenLightChanged(buttonView, isChecked));
    }

    private void onScreenLightChanged(CompoundButton buttonView, boolean isChecked) {
        // Saves at once but leaves screenLightOn alone, so the broadcast waits for onStop, as the
        // toast tells the user.
        SpUtils.getInstance().put("SCREEN_LIGHT", isChecked);
        if(isChecked)
            getmView().showToast("退出设置界面后 屏幕常亮生效");
    }

    /**
     *  跳转到修改登录密码
     */
    private void openChangePassword() {
        // Request code 1114 comes back to SetActivity.onActivityResult, which sends the user to
        // login on success.
        ChangePwdActivity.startModity(getmView().getmActivity(), 1114);
    }

    /**
     *  跳转到意见反馈界面
     */
    private void openAdvice() {
        AdviceActivity.startAdvice(getmView().getmActivity());
    }

    private void openNaviSet() {
        NaviSetActivity.startNavi(getmView().getmActivity());
    }

    /**
     *  跳转到联系我们页面
     */
    private void openContactUs() {
        ContactUsActivity.startContact(getmView().getmActivity());
    }

    /**
     *  跳转到关于我们页面
     */
    private void openAbout() {
        AppInfo appInfo = AppVersionUtils.getLocalAppInfo();
        String versonName = appInfo != null ? appInfo.getVersionName() : "";
        // Falls back to an empty version name when local info is missing, so the page still loads;
        // the version rides in a query parameter.
        WebViewActivity.loadUrl(getmView().getmActivity(), "https://driver.example/" + "html/about.html" + "?ves=V " + versonName , "关于我们");
    }

    /**
     *  升级检测
     */
    private void checkUpdate() {
        checkAppUpdate();
    }

    /**
     * APP升级检测
     */
    private void checkAppUpdate() {
        localAppInfo = AppVersionUtils.getLocalAppInfo();
        // With no local info the request goes out with version code 0, but onSuccess then shows
        // the missing-version toast instead of offering an update.
        int curVersionCode = localAppInfo != null ? localAppInfo.getVersionCode() : 0;
        //调用版本更新接口
        add(DriverApiFactory.getInstance().appUpdate(
                curVersionCode),
                new HttpSubscriber<Result<AppInfo>, BaseView>(getmView(),false) {
                    @Override
                    protected void onSuccess(Result<AppInfo> result) {
                        CallerLog.i(result.toString());
                        remoteAppInfo = result.getData();
                        if (remoteAppInfo != null && localAppInfo != null) {
                            // An update is offered only when the server's code is strictly
                            // greater. For example, local 12 and remote 13 opens the dialog, while
                            // remote 12 shows the up-to-date toast.
                            if (remoteAppInfo.getVersionCode() > localAppInfo.getVersionCode()) {
                                if (updateDialog == null)
                                    updateDialog = new MaterialDialog(getmView().getmActivity());
                                // Not cancelable, so the user must press a button. With force
                                // equal to 1, the only button starts the download.
                                updateDialog.setCancelable(false);
                                if (remoteAppInfo.getForce() == 1) {//强制升级
                                    updateDialog.title("发现新版本")
                                            .content(remoteAppInfo.getDescription())
                                            .btnNum(1)
                                            .btnText("立即升级")
                                            .show();
                                    // The click listener is attached after show() returns, while
                                    // the dialog is already on screen.
                                    updateDialog.setOnBtnClickL(()->downloadUpdate());
                                } else {//不强制升级
                                    updateDialog.title("发现新版本")
                                            .content(remoteAppInfo.getDescription())
                                            .btnNum(2)
                                            .btnText("回头再说", "立即升级")
                                            .show();
                                    // The first button only dismisses the dialog; the second
                                    // dismisses it and downloads remoteAppInfo.
                                    updateDialog.setOnBtnClickL(
                                            //按钮事件
                                            ()->dismissUpdateDialog()
                                            , () -> downloadUpdateOnConfirm());
                                }
                                if (updateDialog != null && !updateDialog.isShowing()) {
                                    updateDialog.show();
                                }

                            }else {
                                getmView().showToast("已是最新版本");
                            }
                        } else {
                            SetViewModel.this.showToast("未获取到版本信息");
                        }
                    }

                    /**
                     * 下载更新包并更新
                     */
                    private void downloadUpdate() {
                        // Dismisses first, so the non-cancelable dialog is not left open while
                        // AppUpdateManager downloads and installs remoteAppInfo.
                        if (null!=updateDialog&&updateDialog.isShowing())
                            updateDialog.dismiss();
                        CallerLog.i("立即升级");

                        //下载更新包
                        AppUpdateManager.getInstance().downloadAndInstallApp(getmView().getmActivity(), remoteAppInfo);
                    }

                    /**
                     * 取消更新
                     */
                    private void dismissUpdateDialog() {
                        if (null!=updateDialog&&updateDialog.isShowing())
                            updateDialog.dismiss();
                    }

                    /**
                     * 下载更新包并更新
                     */
                    private void downloadUpdateOnConfirm() {
                        if (null!=updateDialog&&updateDialog.isShowing())
                            updateDialog.dismiss();
                        CallerLog.i("立即升级0");
                        //下载更新包
                        AppUpdateManager.getInstance().downloadAndInstallApp(getmView().getmActivity(), remoteAppInfo);
                    }
                }, true);
    }

    private void showLogoutConfirm() {

        // Cancel only closes the dialog; confirm closes it and then calls logout.
        MessageDialog messageDialog = new MessageDialog(getmView().getmActivity(), new MessageDialog.ButtonListener() {
            @Override
            public void onCancle(MessageDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(MessageDialog dialog) {
                dialog.dismiss();
                logout();
            }
        });
        // Touches outside do not close it, so only the two buttons can.
        messageDialog.setCanceledOnTouchOutside(false);

        messageDialog.setContentText("确认退出？");
        messageDialog.setConfirmText("退出登录");
        messageDialog.show();
    }

    /**
     *  退出登录
     */
    private void logout() {
        add(DriverApiFactory.getInstance().logout(), new HttpSubscriber<Result, BaseView>(getmView(), true) {
            @Override
            protected void onSuccess(Result o) {
                // Any code other than 200 falls through with no toast, message or navigation.
                if (o.getCode() == 200) {
                    SetViewModel.this.showToast(ResourceUtils.getString(getmView().getmActivity(), R.string.string_exit_app_success));
                    Messenger.getDefault().sendNoMsg(1212);//发送退出账户
                    // Login opens about one second after message 1212, through a subscription
                    // owned by this presenter.
                    SetViewModel.this.addSubscription(Observable.just(0).delay(1, TimeUnit.SECONDS)
                            .subscribe(i -> navigateToLogin(i)));
                }
            }

            private void navigateToLogin(Integer i) {
                LoginActivity.start(getmView().getmActivity());
            }
        }, true);
    }

    private void openChangePhone() {
        // Request code 1113 is what SetActivity.onActivityResult checks for a phone change.
        ChangePhoneActivity.startChangePhone(getmView().getmActivity(), 1113);
    }

    @Override
    public void onStop() {
        super.onStop();


        // Reads the stored preference, not the switch, with the same default true as
        // initScreenLight. For example, it loads true and the user turns the switch off: the
        // stored false differs, so false is sent with token 1214. Turning it off and back on
        // before leaving sends nothing.
        boolean storedScreenLight = SpUtils.getInstance().getBoolean("SCREEN_LIGHT", true);
        if(screenLightOn!=storedScreenLight){
            Messenger.getDefault().send(storedScreenLight, 1214);//通知屏幕常亮设置变化

            // Updating the cache keeps a later onStop from sending the same change again.
            screenLightOn = storedScreenLight;
        }
    }
}
