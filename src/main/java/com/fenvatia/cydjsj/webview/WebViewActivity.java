/*
 * Web page screen. loadUrl puts the url and title into the intent, and onActivityStart shows the
 * title in the action bar and calls the WebViewModel's init. onBackPressed asks the model to step
 * back in page history before leaving the screen. The model is built over the binding of the
 * registration display layout, which this screen shares.
 */
package com.fenvatia.cydjsj.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.ActivityRegistrationDisplayBinding;
import com.fenvatia.cydjsj.main.webview.WebViewModel;

/**
 * Shows one web page under a title, e.g. rules, notices and price rules. Back steps through the
 * page's history before it closes the screen.
 */
public class WebViewActivity extends BaseDriverActivity {

    @Override
    protected BasePresenter createViewModel() {
        // The cast relies on getContentLayoutId's layout producing an
        // ActivityRegistrationDisplayBinding.
        return new WebViewModel((ActivityRegistrationDisplayBinding) contentBinding, this);
    }

    /**
     * The web page layout; its next button is hidden for a page opened by URL.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_registration_display;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Reads the "title" extra that loadUrl puts into the intent.
        setActionBarBean(getIntent().getStringExtra("title"));
        ((WebViewModel) getmViewModel()).init();
    }

    @Override
    public void onBackPressed() {
        // A true result from goBack means the page stepped back, so the screen stays; false, or no
        // model yet, closes it as usual.
        if (getmViewModel() != null && ((WebViewModel) getmViewModel()).goBack()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Opens url titled with title. Without a URL there is nothing to show, so only a toast
     * appears.
     */
    public static void loadUrl(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("暂无页面内容");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
