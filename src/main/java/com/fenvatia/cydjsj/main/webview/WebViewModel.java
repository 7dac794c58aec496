/*
 * Presenter for the page activity. init binds itself into the layout, turns on JavaScript and DOM
 * storage, then picks the address from the launching intent. The next button's onClickNext command
 * starts the registration form for a result. goBack steps back through the page's history and
 * reports whether it could.
 */
package com.fenvatia.cydjsj.main.webview;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.baseui.view.BaseDriverActivityView;
import com.fenvatia.cydjsj.databinding.ActivityRegistrationDisplayBinding;
import com.fenvatia.cydjsj.main.frag.cygo.registerdriver.RegisterDjDriverActivity;

/**
 * Shows a web page. Opened with the intent extra "url" it shows that page alone; without it, it
 * shows the driver joining page with a next button that opens the registration form.
 */
public class WebViewModel extends BasePresenter<ActivityRegistrationDisplayBinding, BaseDriverActivityView> {

    /**
     * The joining page: what a driver needs to register.
     */
    public static final String JOIN_URL = "https://driver.example/html/join.html";

    /**
     * The registration form's RESULT_OK under this code closes the joining page with RESULT_OK.
     */
    private static final int REQUEST_REGISTER = 1110;

    /**
     * Public so the layout can reach it through the vm variable set in init; each click starts the
     * form again.
     */
    public ReplyCommand onClickNext = new ReplyCommand(this::openRegistration);

    public WebViewModel(ActivityRegistrationDisplayBinding binding, BaseDriverActivityView view) {
        super(binding, view);
    }

    @Override
    public void init() {
        // Must come first so the layout's bound click command refers to this presenter.
        getmBinding().setVm(this);
        WebView webView = getmBinding().webView;
        WebSettings settings = webView.getSettings();
        // Set before loadUrl so the first page load already runs with JavaScript and storage on.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());

        Intent intent = getmView().getmActivity().getIntent();
        // A missing intent and a missing extra both become null and so load the joining page.
        String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null) {
            url = JOIN_URL;
        } else {
            // A given page has no registration step, so the next button is hidden; it stays
            // visible for the joining page.
            getmBinding().btnNext.setVisibility(View.GONE);
        }
        webView.loadUrl(url);
    }

    private void openRegistration() {
        RegisterDjDriverActivity.startDjDriver(getmView().getmActivity(), REQUEST_REGISTER);
    }

    /**
     * Steps back in the page's history.
     *
     * @return false when there is no earlier page
     */
    public boolean goBack() {
        WebView webView = getmBinding().webView;
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
