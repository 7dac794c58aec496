/*
 * Full-screen, non-cancelable dialog for a new order, implementing the dialog view contract and
 * borrowing its activity from a host view. The constructor inflates the layout and sizes the
 * dialog to the display. When float-window permission holds, it raises the dialog to an overlay
 * window type. It then creates and initializes a TakeOrderViewModel with the binding, itself and
 * the order bean. show and dismiss guard against repeat calls, and dismiss unbinds the view model
 * before dropping the binding.
 */
package com.fenvatia.cydjsj.order.take;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.utils.permission.PermissionUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.DialogTakeOrderBinding;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

import java.util.List;

@Deprecated
public class TakeOrderDialog implements TakeOrderDialogView {

    private TakeOrderViewModel presenter;
    private Dialog dialog;
    private DialogTakeOrderBinding binding;
    private TakeOrderActivityView activityView;

    public TakeOrderDialog(TakeOrderActivityView activityView, TakeOrderBean takeOrderBean) {
        // activityView is assigned before initDialog runs because getmActivity reads it for
        // inflation and dialog creation.
        this.activityView = activityView;
        initDialog(takeOrderBean);
    }

    private void initDialog(TakeOrderBean takeOrderBean) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getmActivity()), R.layout.dialog_take_order, null, false);
        // If inflation yields null, no dialog or view model is built, so later show, dismiss and
        // onOrderCanceled calls do nothing through their null checks.
        if (binding != null) {
            dialog = new Dialog(getmActivity(), R.style.dialog_full_screen);
            dialog.setCancelable(false);
            // Content size is the full display in pixels; a 1080x2160 screen, for example, gives
            // 1080x2160 layout params.
            DisplayMetrics dm = new DisplayMetrics();
            getmActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
            dialog.setContentView(binding.getRoot(), params);
            // The overlay type lets the dialog appear above other apps, and Android rejects such
            // windows unless the overlay permission is granted.
            if (null != dialog.getWindow() && PermissionUtils.checkFloatWindowPermission()) {
                // From Android O onward apps must use TYPE_APPLICATION_OVERLAY; earlier releases
                // take TYPE_SYSTEM_ALERT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
            }
            presenter = new TakeOrderViewModel(binding, this, takeOrderBean);
            presenter.init();
        }
    }

    @Override
    public void onOrderCanceled(int orderId, int reason) {
        if (presenter != null) {
            // Cancellations are forwarded to the view model, which exists only if inflation
            // succeeded.
            presenter.onOrderCancelled(orderId, reason);
        }
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {

    }

    @Override
    public void showProgress(boolean show, int requestCode) {

    }

    @Override
    public void showTip(String tip) {
        // Null and empty tips are skipped, since TextUtils.isEmpty treats both as empty.
        if (!TextUtils.isEmpty(tip)) {
            ToastUtils.showLong(tip);
        }
    }

    @Override
    public void showToast(String toastTip) {
        if (!TextUtils.isEmpty(toastTip)) {
            ToastUtils.showLong(toastTip);
        }
    }

    @Override
    public void errorRefresh(View errorView) {

    }

    @Override
    public void showContent(int state) {

    }

    @Override
    public void noAuth() {

    }

    @Override
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void dismiss() {
        // The view model is unbound before the binding is dropped. The dialog is cleared only if
        // it was showing; otherwise it stays set and a later show can still display it.
        if (presenter != null) {
            presenter.unBind();
        }
        binding = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public AppCompatActivity getmActivity() {
        // Every activity the dialog needs comes from the host view passed to the constructor.
        return activityView.getmActivity();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    @Override
    public void onNetChange(boolean netWorkState) {

    }

    @Override
    public void showToolbar(boolean show) {

    }
}
