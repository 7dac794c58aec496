/*
 * Loads the registration types from DriverApi and routes a tapped type to the next screen. init
 * attaches the row click handler to the view's adapter and then starts the first load; the
 * activity calls loadRegisterTypes again on refresh and on error retry. A successful result
 * replaces the list data, while an error clears it and switches the content state.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.type;

import android.view.View;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.adapter.OnItemClickListener;
import com.zalnonix.ui.binding.BaseListMoreActivityBinding;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterTypeBean;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.CommonRegisterActivity;
import com.fenvatia.cydjsj.main.webview.RegistrationDisplayActivity;

import java.util.List;

public class RegisterTypePresenter extends BasePresenter<BaseListMoreActivityBinding, RegisterTypeActivityView> {

    public RegisterTypePresenter(BaseListMoreActivityBinding mBinding, RegisterTypeActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // If the adapter does not exist yet when init runs, no click handler is attached and taps
        // do nothing.
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener(new OnItemClickListener<RegisterTypeBean>() {
                @Override
                public void onClick(View view, int position, RegisterTypeBean bean) {
                    // Ids 1, 3, 4 and 6 open CommonRegisterActivity with the tapped bean; id 2
                    // opens RegistrationDisplayActivity with 1111; any other id is ignored.
                    switch (bean.getId()) {
                        case 1:
                            CommonRegisterActivity.start(getmView().getmActivity(), bean);
                            break;
                        case 3:
                            CommonRegisterActivity.start(getmView().getmActivity(), bean);
                            break;
                        case 4:
                            CommonRegisterActivity.start(getmView().getmActivity(), bean);
                            break;
                        case 6:
                            CommonRegisterActivity.start(getmView().getmActivity(), bean);
                            break;
                        case 2:
                            RegistrationDisplayActivity.startDisplay(getmView().getmActivity(), 1111);
                            break;
                    }
                }
            });
        }

        loadRegisterTypes();
    }

    void loadRegisterTypes() {
        // Puts the view in content state 0 before each request, so a refresh or retry first
        // replaces the state 2 set by an earlier failure.
        getmView().showContent(0);
        add(DriverApi.DriverApiFactory.getInstance().getRegisterType(), new HttpSubscriber<Result<List<RegisterTypeBean>>, BaseView>() {
            @Override
            protected void onSuccess(Result<List<RegisterTypeBean>> result) {
                getmView().setRecyclerData(result.getData());
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
                // Clearing with null removes rows from an earlier successful load before state 2
                // is shown.
                getmView().setRecyclerData(null);
                getmView().showContent(2);
            }
        });
    }


}
