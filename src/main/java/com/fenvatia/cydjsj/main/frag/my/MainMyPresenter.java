/*
 * Drives the driver's personal tab. `init` binds this presenter into the layout, shows the cached
 * header image file and attaches click handlers. `loadDriverInfo` fetches the driver record from
 * `DriverApi` and fills the name, masked phone and avatar, and it caches several `SpUtils` keys.
 * The `loginInfo` field is state shared between these parts: it starts as an empty placeholder,
 * each successful response replaces it, and the click handlers read its driver type to decide
 * between opening a screen and showing a not-registered toast.
 */
package com.fenvatia.cydjsj.main.frag.my;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.image.ImageLoader;
import com.zalnonix.utils.sp.SpUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.app.AppPaths;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.main.frag.my.assessment.AssessmentActivity;
import com.fenvatia.cydjsj.main.frag.my.bean.DriverInfoBean;
import com.fenvatia.cydjsj.main.frag.my.bean.LoginInfoBean;
import com.fenvatia.cydjsj.main.frag.my.help.HelpActivity;
import com.fenvatia.cydjsj.main.frag.my.myinfo.MyInfoActivity;
import com.fenvatia.cydjsj.main.frag.my.set.SetActivity;
import com.fenvatia.cydjsj.main.frag.my.system.SystemActivity;
import com.fenvatia.cydjsj.main.frag.my.wallet.WalletActivity;

import java.io.File;

public class MainMyPresenter
        extends BasePresenter<FragmentMainMyBinding, MainMyFragView> {

    /**
     * Seeded in the constructor with an empty `DriverInfoBean`, so the click handlers can read its
     * driver type before the first response arrives.
     */
    private LoginInfoBean loginInfo;

    public MainMyPresenter(FragmentMainMyBinding mBinding, MainMyFragView mView) {
        super(mBinding, mView);
        this.loginInfo = new LoginInfoBean(new DriverInfoBean());
    }

    @Override
    protected void init() {
        this.getmBinding().setViewModel(this);

        // Shows the avatar file that a previous successful load saved at
        // `AppPaths.headerImagePath`, with the logo drawable as the fallback, so the header has an
        // image before the network replies.
        ImageLoader.showImageViewToCircle(this.getmView().getmActivity(), new File(AppPaths.headerImagePath),
                R.drawable.logo, this.getmBinding().headerImage);
        bindClickListeners();
    }

    private void bindClickListeners() {
        // 个人信息
        this.getmBinding().personalInfoLayout.setOnClickListener((v) -> {
            // An empty driver type means no registered driver is known yet. Profile, wallet,
            // assessment and system messages then show a toast instead of opening, while help and
            // settings open in every case.
            if (ObjectUtils.isEmpty(loginInfo.getDriverInfo().getDriverType())) {
                this.showToast(ResourceUtils.getString(
                        this.getmView().getmActivity(), R.string.main_my_frag_tip_no_registerdriver)
                );
            } else {
                MyInfoActivity.start(this.getmView().getmActivity(), loginInfo.getDriverInfo());
            }
        });
        // 钱包
        this.getmBinding().walletLayout.setOnClickListener((v) -> {
            if (ObjectUtils.isEmpty(loginInfo.getDriverInfo().getDriverType())) {
                this.showToast(ResourceUtils.getString(
                        this.getmView().getmActivity(), R.string.main_my_frag_tip_no_registerdriver)
                );
            } else {
                WalletActivity.startWallet(this.getmView().getmActivity());
            }
        });
        // 考核
        this.getmBinding().assessmentLayout.setOnClickListener((v) -> {
            if (ObjectUtils.isEmpty(loginInfo.getDriverInfo().getDriverType())) {
                this.showToast(ResourceUtils.getString(
                        this.getmView().getmActivity(), R.string.main_my_frag_tip_no_registerdriver)
                );
            } else {
                AssessmentActivity.startAssess(this.getmView().getmActivity());
            }
        });
        // 帮助
        this.getmBinding().helpLayout.setOnClickListener((v) -> {
            HelpActivity.startHelp(this.getmView().getmActivity());
        });
        // 系统消息
        this.getmBinding().sysLayout.setOnClickListener((v) -> {
            if (ObjectUtils.isEmpty(loginInfo.getDriverInfo().getDriverType())) {
                this.showToast(ResourceUtils.getString(
                        this.getmView().getmActivity(), R.string.main_my_frag_tip_no_registerdriver)
                );
            } else {
                SystemActivity.startSys(this.getmView().getmActivity());
            }

        });
        // 设置
        this.getmBinding().setLayout.setOnClickListener((v) -> {
            SetActivity.startSet(this.getmView().getmActivity());
        });
    }


    /**
     * A new intent delivered to the host reloads the driver info so the tab reflects any change.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadDriverInfo();
    }

    /**
     * 刷新数据
     */
    void refreshDriverInfo() {
        loadDriverInfo();
    }

    /**
     * 加载用户信息
     */
    void loadDriverInfo() {
        // Queries the server with the service type cached under `KEY_SERVICE_TYPE`. This
        // subscriber overrides only `onSuccess`, so nothing here changes `loginInfo` or the views
        // when the request fails.
        this.add(DriverApi.DriverApiFactory.getInstance().getDriverInfo(SpUtils.getInstance().getInt("KEY_SERVICE_TYPE")),
                new HttpSubscriber<Result<LoginInfoBean>, BaseView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result<LoginInfoBean> model) {
                        CallerLog.debug("driverInfo:" + model.toString());
                        loginInfo = model.getData();
                        DriverInfoBean info = loginInfo.getDriverInfo();
                        // The login phone number is kept encrypted under `KEY_USER_NAME` and
                        // decrypted here for the name fallback and the masked phone line.
                        String phone = EncryptUtils.decryptHttp(SpUtils.getInstance().getString("KEY_USER_NAME", ""));

                        if (info != null) {
                            loginInfo.setDriverInfo(info);
                            SpUtils.getInstance().put("KEY_REAL_NAME", info.getRealName());
                            // The real name is shown only when both the plate number and the real
                            // name are present. Otherwise an 11-digit phone gives the label 用户
                            // plus its last four digits, so 12345678901 becomes 用户8901. Any other
                            // phone leaves `nameText` unchanged.
                            if (!TextUtils.isEmpty(info.getPlateNo()) && !TextUtils.isEmpty(info.getRealName())) {
                                getmBinding().nameText.setText(info.getRealName());
                            } else if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                                getmBinding().nameText.setText("用户" + phone.substring(phone.length() - 4, phone.length()));
                            }

                            // The company is cached only when the response carries one, so an
                            // earlier cached value survives a response without it.
                            if (!TextUtils.isEmpty(info.getCompany())) {
                                SpUtils.getInstance().put("KEY_COMPANY", info.getCompany());
                            }
                        } else {
                            // A missing driver record is replaced by an empty one so the lines
                            // below and the click handlers can call its getters. Its empty driver
                            // type then makes the handlers show the not-registered toast.
                            loginInfo.setDriverInfo(new DriverInfoBean());
                        }

                        // The masked phone comes from the locally stored login, not from the
                        // response.
                        getmBinding().phoneText.setText(FormatUtils.phoneReplaceWithStar(phone));
                        getmBinding().setBean(loginInfo);
                        // The job type is stored as its string form under `KEY_JOB_TYPE`.
                        SpUtils.getInstance().put("KEY_JOB_TYPE", String.valueOf(loginInfo.getDriverInfo().getJob_type()));
                        ImageLoader.showImageViewToCircle(getmView().getmActivity(), loginInfo.getDriverInfo().getHeadPortrait(),
                                R.drawable.logo, getmBinding().headerImage);
                        // Saves the avatar to `AppPaths.headerImagePath`, the file `init` shows on
                        // the next start before any request finishes.
                        ImageLoader.saveImage(getmView().getmActivity(), loginInfo.getDriverInfo().getHeadPortrait(),
                                R.drawable.logo, AppPaths.headerImagePath);
                    }
                });
    }
}
