/*
 * Fills the confirmation rows from the RegisterParams carried by the launching intent, then sends
 * the collected fields to the driver registration API when the driver confirms. The request goes
 * through add with an HttpSubscriber bound to the view. On success the server message is shown as
 * a toast, the main screen starts and this activity finishes. init depends on the binding and view
 * already existing, which holds when the activity calls it from onActivityStart.
 */
package com.fenvatia.cydjsj.main.frag.cygo.driverregister.infoconfirm;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.InfoConfirmBinding;
import com.fenvatia.cydjsj.main.MainActivity;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterParams;

public class InfoConfirmPresenter
    extends BasePresenter<InfoConfirmBinding, InfoConfirmActivityView> {

    public InfoConfirmPresenter(InfoConfirmBinding binding,
                                InfoConfirmActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        Intent intent = getmView().getmActivity().getIntent();
        // Without an intent the method returns early, leaving the rows blank and the confirm
        // button without a listener.
        if (ObjectUtils.isEmpty(intent)) {
            return;
        }

        // Uses the same class-name key as InfoConfirmActivity.start.
        RegisterParams params = (RegisterParams) intent.getSerializableExtra(RegisterParams.class.getName());

        getmBinding().cityView.setRightString(params.getCityName());
        getmBinding().driverNameView.setRightString(params.getDriverName());
        getmBinding().idCardView.setRightString(params.getIdCard());
        getmBinding().driverTypeView.setRightString(params.getDriverType());

        // The listener captures params, so each tap sends the values read when init ran.
        getmBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add(DriverApi.DriverApiFactory.getInstance()
                    .registerDj(params.getDriverName(), params.getIdCard(), params.getCityCode(),
                        params.getGetDriverLicenseDate() + "",
                        params.getDriverType(), params.getIdCardFontPath(), params.getIdCardBackPath(),
                        params.getDriverLicense(), params.getCityName()),
                    new HttpSubscriber<Result, BaseView>(getmView()) {
                        @Override
                        protected void onSuccess(Result result) {
                            CallerLog.info(result.toString());
                            InfoConfirmPresenter.this.getmView().showToast(result.getMsg());

                            // The main screen is started before this one finishes, so going back
                            // does not land on the confirmation again.
                            MainActivity.startMain(InfoConfirmPresenter.this.getmView().getmActivity());
                            InfoConfirmPresenter.this.getmView().getmActivity().finish();
                        }

                        @Override
                        protected void showError(int code, String status, String msg) {
                            // Falls back to the default error handling; nothing is navigated or
                            // finished on failure, so the screen stays open.
                            super.showError(code, status, msg);
                        }
                    }, true);
            }
        });
    }
}
