/*
 * Shows a driver's registration details for a final check before they are submitted. start puts
 * the RegisterParams into the intent, keyed by that class's name. createViewModel builds an
 * InfoConfirmPresenter, and onActivityStart sets the title and then calls the presenter's init,
 * which reads the extra back and wires the confirm button.
 */
package com.fenvatia.cydjsj.main.frag.cygo.driverregister.infoconfirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.InfoConfirmBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterParams;

/**
 * 确认司机信息
 */
public class InfoConfirmActivity
    extends BaseDriverActivity
    implements InfoConfirmActivityView {

    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    protected InfoConfirmPresenter initActionBar() {
        // The cast needs contentBinding to be an InfoConfirmBinding, and the presenter returned
        // here becomes the activity's view model.
        return new InfoConfirmPresenter((InfoConfirmBinding) contentBinding, this);
    }

    /**--------------------------------活动基础方法----------------------------------------------*/

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.activity_infoconfirm_title);
        ((InfoConfirmPresenter) getmViewModel()).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_infoconfirm;
    }

    /**--------------------------------活动相关方法----------------------------------------------*/

    public static void start(Activity activity, RegisterParams params) {
        Intent intent = new Intent(activity, InfoConfirmActivity.class);
        // The presenter reads this with getSerializableExtra under the same class-name key, so the
        // key and the serializable form must change together.
        intent.putExtra(RegisterParams.class.getName(), params);
        activity.startActivity(intent);
    }

}
