/*
 * Hosts the screen for creating a zx order: it supplies the layout, builds the presenter over the
 * content binding, sets the title, then hands all setup to the presenter's init. onActivityStart
 * casts the view model to CreateZxOrderNewPresenter, so createViewModel must keep returning that
 * type.
 */
package com.fenvatia.cydjsj.order.zx.createorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityCreateOrderZxNewBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

import java.util.List;

public class CreateZxOrderNewActivity extends BaseDriverActivity implements CreateZxOrderNewActivityView {

    @Override
    protected BasePresenter createViewModel() {
        // Despite its name, initActionBar only builds the presenter; the title is set later in
        // onActivityStart.
        return initActionBar();
    }

    /**
     * Opens this screen from any activity with an intent that carries no extras.
     */
    public static void startCreateDj(Activity activity) {
        activity.startActivity(new Intent(activity, CreateZxOrderNewActivity.class));
    }

    protected CreateZxOrderNewPresenter initActionBar() {
        // The cast assumes contentBinding was inflated from the layout that getContentLayoutId
        // returns.
        return new CreateZxOrderNewPresenter((ActivityCreateOrderZxNewBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.title_create_zx_order);
        ((CreateZxOrderNewPresenter) getmViewModel()).init();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_create_order_zx_new;
    }

    /**
     * Both permission callbacks are empty, so grant or denial results have no effect on this
     * screen.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List perms) {

    }
}
