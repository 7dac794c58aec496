/*
 * Drives password login: it checks the entered password, asks for the phone-state permission,
 * looks up the outer IP, then calls login. On success it chains a member-info request and finishes
 * with RESULT_OK. Control passes from the button click to requestPhonePermission,
 * onPermissionsGranted, requestIpAddress and login, each step starting the next. Shared state is
 * the phone read from the intent in init, the ipAddress cached by the IP lookup, and the password
 * field, which is read again when the credentials are saved. Results are persisted through SpUtils
 * under fixed keys.
 */
package com.fenvatia.cydjsj.login.password;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.zalnonix.utils.DeviceUtils;
import com.zalnonix.utils.NetworkUtils;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.zalnonix.utils.permission.PermissionUtils;
import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.Constants;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.PasswordBinding;
import com.fenvatia.cydjsj.login.bean.TokenBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.MemberLoginBean;
import com.fenvatia.cydjsj.thridparty.amaplocation.LocationManager2;

import java.util.List;

public class PwdPresenter extends BasePresenter<PasswordBinding, PwdActivityView> {

    /**
     * Both states start at 1; onPermissionsGranted continues only while they are equal.
     */
    private int readyState = 1;
    private int pendingState = readyState;
    /**
     * Plain phone number from the launching intent; it is encrypted only when sent or stored.
     */
    public String phone;
    /**
     * Outer IP cached by requestIpAddress before login; it is public so PwdActivity can reuse it
     * for the verification-code login.
     */
    public String ipAddress;

    public PwdPresenter(PasswordBinding binding,PwdActivityView mView) {
        super(binding,mView);
    }

    @Override
    protected void init() {
        getmBinding().passwordEditText.setPattern(new int[]{16});
        // The phone is read here, so init must run before any login path uses it.
        phone = getmView().getmActivity().getIntent().getStringExtra("phone");
        setupListeners();
    }


    private void setupListeners() {

        getmBinding().passwordEditText.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                // The button is enabled from six characters on; five characters disable it and six
                // enable it.
                if (length >= 0 && length < 6) {
                    getmBinding().titleText.setEnabled(false);
                } else {
                    getmBinding().titleText.setEnabled(true);
                }
            }
        });

        getmBinding().titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler checks again: an empty field gives one toast, and one to five
                // characters give the length toast instead of continuing.
                if (TextUtils.isEmpty(getmBinding().passwordEditText.getText().toString())) {
                    getmView().showToast("请输入您的密码");
                    return;
                }
                if (getmBinding().passwordEditText.getText().toString().length() >= 6) {
                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getmView().getmActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(getmView().getmActivity().getWindow().getDecorView().getWindowToken(), 0);
                    }
                    // Login does not start here; it resumes in onPermissionsGranted once
                    // READ_PHONE_STATE is granted.
                    requestPhonePermission();
                } else {
                    getmView().showToast("密码长度必须大于5位");
                }
            }
        });

        getmBinding().actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the shared Constants.requestCount to 1 before the code screen opens.
                Constants.requestCount = 1;
                // PwdActivity.onActivityResult matches request code 1102 to receive the phone and
                // password back.
                VerificationCodeActivity.StartVerificationCodeActivity(getmView().getmActivity(), phone, 1102);
            }
        });
    }


    @SuppressLint("MissingPermission")
    public void login(String num, String password, String outerIp) {
        // The button stays disabled while the request runs and is re-enabled only in showError,
        // because a successful login finishes the screen.
        getmBinding().titleText.setEnabled(false);
        //localport
        String localIpPort = NetworkUtils.getIpPort();

        // Both coordinates stay 0.0 when no location is available; the catch covers a missing
        // location object.
        double latitude = 0.0;
        double longitude = 0.0;
        try {
            latitude = LocationManager2.getmIntance().getmLocation().getLatitude();
            longitude = LocationManager2.getmIntance().getmLocation().getLongitude();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // num is already encrypted here, so the log shows the encrypted phone.
        CallerLog.info("phone:" + num + " ip:" + outerIp + " ipPort:" + localIpPort + " latitude:" + latitude + " longitude:" + longitude);
        // Arguments follow the API's positional order: a null outer IP becomes an empty string,
        // and 1 and an empty string are fixed values.
        add(DriverApi.DriverApiFactory.getInstance().login(
                num, 1, "",
                password,
                outerIp == null ? "" : outerIp,
                NetworkUtils.getMacAddress(),
                localIpPort,
                DeviceUtils.getIMEI(),
                DeviceUtils.getIMSI(),
                latitude,
                longitude,
                DeviceUtils.getdevice(),
                DeviceUtils.getVersion(),
                DeviceUtils.getUuid()
        ), new HttpSubscriber<Result<TokenBean>, PwdActivityView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<TokenBean> data) {
                TokenBean bean = data.getData();
                // A null payload returns with nothing saved, the screen still open and the button
                // still disabled.
                if (bean == null) {
                    return;
                }
                // The token is stored first; only then is the member info requested.
                saveToken(bean);
                loadMemberInfo();
            }

            @Override
            protected void showError(int errorCode, String msg, String detail) {
                super.showError(errorCode, msg, detail);
                getmBinding().titleText.setEnabled(true);
            }
        }, true);
    }

    /**
     * Each credential is stored only when non-empty, so an empty value keeps any earlier stored
     * one. The phone and the typed password are stored through EncryptUtils.encrypt, and the
     * first-launch flag is cleared.
     */
    private void saveToken(TokenBean bean) {
        //存储LoginId
        if (!TextUtils.isEmpty(bean.getLoginId())) {
            SpUtils.getInstance().put("KEY_LOGIN_ID", bean.getLoginId());
        }
        //存储AppType
        if (!TextUtils.isEmpty(bean.getAppType())) {
            SpUtils.getInstance().put("KEY_APP_TYPE", bean.getAppType());
        }
        //存储Token(用户凭证)
        if (!TextUtils.isEmpty(bean.getToken())) {
            SpUtils.getInstance().put("KEY_TOKEN", bean.getToken());
        }
        //存储Secret(token密钥)
        if (!TextUtils.isEmpty(bean.getSecret())) {
            SpUtils.getInstance().put("KEY_SECRET", bean.getSecret());
        }
        SpUtils.getInstance().put("KEY_FRIST_LAUNCH", false);
        SpUtils.getInstance().put("KEY_USER_NAME", EncryptUtils.encrypt(phone));
        // Reads the field again at response time, so the typed password must still be in place
        // when the login returns.
        SpUtils.getInstance().put("KEY_PASS_WORD", EncryptUtils.encrypt(getmBinding().passwordEditText.getText().toString()));
    }

    private void loadMemberInfo() {
        add(DriverApi.DriverApiFactory.getInstance().getMemberLogin(),
                new HttpSubscriber<Result<MemberLoginBean>, BaseView>(getmView(), true) {
                    @Override
                    protected void onSuccess(Result<MemberLoginBean> data) {
                        MemberLoginBean bean = data.getData();
                        if (bean == null) {
                            return;
                        }
                        saveMemberInfo(bean);
                        finishWithResult();
                    }

                    @Override
                    protected void showError(int errorCode, String msg, String detail) {
                        super.showError(errorCode, msg, detail);
                        // Both success and error end in finishWithResult, so a failed member
                        // lookup still returns RESULT_OK once the token is saved.
                        finishWithResult();
                    }
                });
    }

    private void saveMemberInfo(MemberLoginBean bean) {
        // A big type of -1 is not stored; any other value overwrites KEY_BIG_TYPE.
        if (bean.getBigType() != -1) {
            SpUtils.getInstance().put("KEY_BIG_TYPE", bean.getBigType());
        }
        //保存服务类型
        SpUtils.getInstance().put("KEY_SERVICE_TYPE", bean.getMemberLoginItemBean().getServiceType());
    }

    private void requestIpAddress() {
        // The callback is posted with runOnUiThread before it touches views and starts login.
        NetworkUtils.getOuterIpAddress(new NetworkUtils.IpAddressCallback() {
            @Override
            public void ipAddress(final String address) {
                getmView().getmActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ipAddress = address;
                        // The phone is encrypted with encryptHttp and the password is MD5-hashed,
                        // the same form PwdActivity uses for its login.
                        login(EncryptUtils.encryptHttp(phone),
                                EncryptUtils.getMD5(getmBinding().passwordEditText.getText().toString()),
                                ipAddress);
                    }
                });
            }
        });
    }

    /**
     * 请求读手机硬件信息权限
     */
    private void requestPhonePermission() {
        // Request code 1116 ties this request to the granted and denied callbacks below.
        PermissionUtils.requestPermissions(getmView().getmActivity(), StringUtils.getString(R.string.permission_request_read_phone_state), android.R.string.ok, R.string.cancel, 1116, Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the raw permission result to PermissionUtils for dispatch.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 1116) {
            if (pendingState == readyState) {
                requestIpAddress();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 1116) {
            // The dialog's listener finishes the screen, so a denied permission ends the attempt
            // without RESULT_OK.
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(), StringUtils.getString(R.string.permission_request_read_phone_state),
                    R.string.setting, android.R.string.cancel, (dialog, which) -> {
                        finishActivity(dialog, which);
                    }, perms);
        }
    }

    private void finishActivity(DialogInterface dialog, int which) {
        getmView().getmActivity().finish();
    }

    /**
     * Sets RESULT_OK without data; the caller of startPwd receives it under request code 1101.
     */
    private void finishWithResult() {
        getmView().getmActivity().setResult(Activity.RESULT_OK);
        getmView().getmActivity().finish();
    }
}
