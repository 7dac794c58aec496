/*
 * Hosts the listening check screen: it inflates activity_order_detection, hands the content
 * binding and itself to an OrderDetectionPresenter, and on start sets the title and calls the
 * presenter's init, which runs the checks. Permission results reaching the activity are forwarded
 * unchanged to the presenter.
 */
package com.fenvatia.cydjsj.main.frag.my.help.detection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.ActivityOrderDetectionBinding;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;

import java.util.List;

/**
 * desc: 收听检测
 */
public class OrderDetectionActivity extends BaseDriverActivity<ActivityOrderDetectionBinding, OrderDetectionPresenter> implements OrderDetectionActivityView {

    /**
     * Opens the screen from any activity with a plain explicit intent and no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OrderDetectionActivity.class));
    }

    /**
     * Delegates to initActionBar, which builds the presenter.
     */
    @Override
    protected OrderDetectionPresenter createViewModel() {
        return initActionBar();
    }

    /**
     * Builds the presenter from contentBinding, with this activity as its view.
     */
    protected OrderDetectionPresenter initActionBar() {
        return new OrderDetectionPresenter(contentBinding, this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_detection;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(R.string.tv_detection_listens);
        getmViewModel().init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class handles the raw result first, then the presenter receives the same
        // arguments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getmViewModel().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        getmViewModel().onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        getmViewModel().onPermissionsDenied(requestCode, perms);
    }

}
