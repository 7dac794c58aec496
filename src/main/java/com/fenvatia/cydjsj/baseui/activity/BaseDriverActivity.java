/*
 * Base activity for data-binding screens. It registers with the default EventBus from onCreate
 * until onDestroy, and opens the login screen when authorization fails. It hides the soft keyboard
 * on touches that no view consumed. Every permission callback is passed on to the presenter
 * returned by getmViewModel().
 */
package com.fenvatia.cydjsj.baseui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;
import com.fenvatia.cydjsj.login.LoginActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseDriverActivity<AV extends ViewDataBinding, VM extends BasePresenter> extends BaseActivity<AV,
        VM> implements BaseDriverActivityView {


    @Override
    public void noAuth() {
        super.noAuth();
        // Runs after the base class's own no-auth handling, then opens LoginActivity from the
        // current activity.
        LoginActivity.start(getmActivity());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate. EventBus rejects a subscriber class with no
        // @Subscribe method, which getMessage prevents.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getMessage(String s) {
    }

    public boolean hideSoftInput() {
        // Returns false when nothing has focus. Otherwise it returns the InputMethodManager
        // result, which is true only if the keyboard was actually hidden.
        if (getCurrentFocus() != null) {
            Log.e("ddd", "hideSoftInputFromWindow");
            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)
            ).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While a view holds focus, the touch is consumed by the keyboard-hiding call and its
        // result is returned, so super.onTouchEvent is skipped.
        if (getCurrentFocus() != null) {
            return ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)
            ).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter receives the same arguments only after the framework handler has run.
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
