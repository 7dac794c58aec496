/*
 * Fetches the provision list from DriverApi and feeds it into the activity's list, and opens a
 * detail web page when a row is tapped. init must run after the adapter exists, because the click
 * listener is attached only when getAdapter returns non-null. Data flows from the commonProble
 * result through onSuccess into setRecyclerData. On failure, showError switches the content state,
 * steps the page counter back by one and hands null to the list.
 */
package com.fenvatia.cydjsj.login.layrule;

import android.text.TextUtils;
import android.view.View;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.adapter.OnItemClickListener;
import com.zalnonix.ui.binding.BaseListMoreActivityBinding;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.main.frag.my.help.bean.HelpBean;
import com.fenvatia.cydjsj.main.frag.my.help.bean.HelpItemBean;
import com.fenvatia.cydjsj.webview.WebViewActivity;

public class LayRulePresenter extends BasePresenter<BaseListMoreActivityBinding,LayRuleActivityView> {
    public LayRulePresenter(BaseListMoreActivityBinding binding, LayRuleActivityView mView) {
        super(binding, mView);
    }
    @Override
    protected void init() {
        loadProvisions(getmView().getPage());
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener(new OnItemClickListener<HelpItemBean>() {
                @Override
                public void onClick(View v, int position, HelpItemBean itemData) {
                    // Rows without an id are ignored because the detail page is addressed by that
                    // id; a missing title falls back to a fixed caption.
                    if (itemData != null && !TextUtils.isEmpty(itemData.getId())) {
                        String text = !TextUtils.isEmpty(itemData.getTitle()) ?
                                itemData.getTitle() : "法律条款详情";
                        WebViewActivity.loadUrl(getmView().getmActivity(), "https://docs.example/html/protocol.html?id=" + itemData.getId(), text);
                    }
                }
            });
        }
    }
    private void loadProvisions(int page) {
        // Requests help type TYPE_2 and registers the subscription with add, so the base presenter
        // holds it.
        add(DriverApi.DriverApiFactory.getInstance().commonProble(HelpBean.HelpType.TYPE_2), new HttpSubscriber<Result<HelpBean>,LayRuleActivityView>(getmView(),false) {
            @Override
            protected void onSuccess(Result<HelpBean> data) {
                CallerLog.debug(data.toString());
                // A null result, a null list or an empty list returns early and leaves the list
                // unchanged.
                if (data.getData() == null || data.getData().getSysProvisions() == null || data.getData().getSysProvisions().size() <= 0) {
                    return;
                }
                getmView().setRecyclerData(data.getData().getSysProvisions());
            }

            @Override
            protected void showError(int errorCode, String msg, String detail) {
                super.showError(errorCode, msg, detail);
                getmView().showContent(2);
                // Decrements the page counter, so a failure while on page 3 leaves it at 2, and
                // then passes null as the list data.
                int page = getmView().getPage();
                getmView().setPage(page - 1);
                getmView().setRecyclerData(null);
            }
        },true);
    }
}
