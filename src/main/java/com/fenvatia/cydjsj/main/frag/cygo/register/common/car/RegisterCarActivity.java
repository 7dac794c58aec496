/*
 * The screen where a car brand, then model and color are picked and handed back to the caller. It
 * delegates the work to RegisterCarPresenter and forwards the view callbacks to it. At startup,
 * createViewModel builds the presenter from the content binding, and onActivityStart sets the
 * title and calls init. The back key is swallowed while a selection fragment is open, so that
 * press closes the fragment instead of the screen.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityRegisterCarBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarColorBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarModelBean;

public class RegisterCarActivity extends BaseDriverActivity implements RegisterCarActivityView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    protected RegisterCarPresenter initActionBar() {
        // The cast relies on getContentLayoutId returning activity_register_car, whose generated
        // binding class is ActivityRegisterCarBinding.
        return new RegisterCarPresenter((ActivityRegisterCarBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.activity_registercar_title);
        ((RegisterCarPresenter) getmViewModel()).init();
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);

        // The presenter may not exist yet, so every forwarded call is guarded. A retry reloads the
        // brand list with a null prefix, the same call init makes.
        if (getmViewModel() != null) {
            ((RegisterCarPresenter) getmViewModel()).loadBrands(null);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_register_car;
    }

    /**
     * The extras are nested in a Bundle stored under Bundle's class name. The requestCode goes
     * both into that bundle and to startActivityForResult.
     */
    public static void startForResult(Activity mActivity, int bigType, int requestCode) {
        Intent intent = new Intent(mActivity, RegisterCarActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("bigType", bigType);
        bundle.putInt("requestCode", requestCode);
        intent.putExtra(Bundle.class.getName(), bundle);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 关闭选择列表Fragment
     */
    @Override
    public void hideFragment(String tag) {
        if (getmViewModel() != null) {
            ((RegisterCarPresenter) getmViewModel()).removeFragmentByTag(tag);
        }
    }

    @Override
    public void onConfirm(CarBrandBean brandBean, CarModelBean modelBean, CarColorBean colorBean) {
        if (getmViewModel() != null) {
            ((RegisterCarPresenter) getmViewModel()).finishWithResult(brandBean, modelBean, colorBean);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // canExit removes an open fragment and returns false. Returning true then consumes the
            // key, so only a press with no fragment open reaches the superclass.
            if (getmViewModel() != null && !((RegisterCarPresenter) getmViewModel()).canExit()) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
