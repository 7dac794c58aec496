/*
 * Deprecated base for list activities with a header and footer. Like BaseDriverActivity, it opens
 * the login screen on failed authorization and passes each permission callback to the presenter
 * from getmViewModel(). Unlike that class, it neither registers with EventBus nor hides the
 * keyboard.
 */
package com.fenvatia.cydjsj.baseui.activity;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.zalnonix.ui.activity.BaseListMoreActivity;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.baseui.view.BaseDriverListMoreActivityView;
import com.fenvatia.cydjsj.login.LoginActivity;

import java.util.List;

/**
 * 带header,带footer的列表<br>
 * 废弃
 */
@Deprecated
public abstract class BaseDriverListMoreActivity<HV extends ViewDataBinding, FV extends ViewDataBinding, VM extends
        BasePresenter>
        extends BaseListMoreActivity<HV, FV, VM> implements BaseDriverListMoreActivityView {

    @Override
    public void noAuth() {
        super.noAuth();
        // Opening login after super.noAuth keeps the base class's handling first.
        LoginActivity.start(getmActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Super runs first, then the presenter receives the same request code, permissions and
        // results.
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
