/*
 * Drives the help and customer-service screen: an expandable FAQ list filled from the server, a
 * link to the order-detection screen, and a confirmed call to the service phone. init must run
 * setupRecyclerView before loadHelpCenter, because showCategories writes into headerItems and
 * refreshes the adapter created there. Tapping an FAQ entry opens its URL in a web view or shows
 * its text on a details screen. Calling checks the CALL_PHONE permission and requests it under
 * code 1118 when it is missing. The denial handling finishes the activity through finishOnDenied.
 */
package com.fenvatia.cydjsj.main.frag.my.help;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.widget.text.SuperTextView;
import com.zalnonix.utils.ResourceUtils;
import com.zalnonix.utils.StringUtils;
import com.zalnonix.utils.permission.PermissionUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.common.flexibleadapter.FAQHeaderItem;
import com.fenvatia.cydjsj.common.flexibleadapter.FAQSubItem;
import com.fenvatia.cydjsj.common.flexibleadapter.FadeInUpItemAnimator;
import com.fenvatia.cydjsj.databinding.HelpBinding;
import com.fenvatia.cydjsj.main.frag.my.help.bean.FaqItemBean;
import com.fenvatia.cydjsj.main.frag.my.help.bean.HelpBean;
import com.fenvatia.cydjsj.main.frag.my.help.bean.HelpItemBean2;
import com.fenvatia.cydjsj.main.frag.my.help.detection.OrderDetectionActivity;
import com.fenvatia.cydjsj.main.frag.my.system.SystemDetailsActivity;
import com.fenvatia.cydjsj.utils.CallPhoneHelper;
import com.fenvatia.cydjsj.weight.MessageDialog;
import com.fenvatia.cydjsj.webview.WebViewActivity;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助与客服--ViewModel
 */

public class HelpViewModel extends BasePresenter<HelpBinding, HelpActivityView> implements FlexibleAdapter.OnItemClickListener {
    /**
     * adapter stays null until setupRecyclerView runs. headerItems is the same list that is handed
     * to it and later filled by showCategories.
     */
    FlexibleAdapter adapter;
    List<FAQHeaderItem> headerItems = new ArrayList<>();

    public HelpViewModel(HelpBinding mBinding, HelpActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        setupRecyclerView();
        bindClicks();
        loadHelpCenter();
    }


    /**
     * 设置列表
     */
    private void setupRecyclerView() {
        adapter = new FlexibleAdapter<>(headerItems, this);
        // Headers that have sub items start expanded. setAnimateToLimit(Integer.MAX_VALUE) lets
        // the adapter animate changes however many items change at once.
        adapter.expandItemsAtStartUp()
                .setAnimateToLimit(Integer.MAX_VALUE)
                .setNotifyMoveOfFilteredItems(true)
                //设置动画效果
                .setAnimationOnForwardScrolling(true)
                .setAnimationOnReverseScrolling(true);

        getmBinding().helpRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getmView().getmActivity()));
        getmBinding().helpRecyclerView.setAdapter(adapter);
        getmBinding().helpRecyclerView.setHasFixedSize(true);
        getmBinding().helpRecyclerView.setItemAnimator(new FadeInUpItemAnimator(new OvershootInterpolator(1f)));
        getmBinding().helpRecyclerView.addItemDecoration(
                new FlexibleItemDecoration(getmView().getmActivity())
                        .withSectionGapOffset(10));
        // Long-press drag, handle drag and sticky headers are all off, so the list only scrolls
        // and reacts to clicks.
        adapter.setLongPressDragEnabled(false)
                .setHandleDragEnabled(false)
                .setStickyHeaders(false);
    }

    //点击事件
    private void onDetectionClick(SuperTextView view) {
        OrderDetectionActivity.start(getmView().getmActivity());
    }

    private void bindClicks() {
        // The contact row opens the order-detection screen, not the phone dialog.
        getmBinding().contactSuperText.setOnSuperTextViewClickListener(view -> onDetectionClick(view));
        // A click on the root layout starts the call flow with the number from the service_phone
        // string.
        getmBinding().rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone(ResourceUtils.getString(getmView().getmActivity(), R.string.service_phone));
            }
        });
    }


    /**
     * 帮助中心
     */
    private void loadHelpCenter() {
        add(DriverApiFactory.getInstance().helpCenter(HelpBean.HelpType.TYPE_12), new HttpSubscriber<Result<List<HelpItemBean2>>, HelpActivityView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<List<HelpItemBean2>> response) {
                // A null data list leaves the FAQ list empty. An error also leaves it empty, since
                // showError only defers to the base handling.
                if (response.getData() != null) {
                    showCategories(response.getData());
                }
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
            }
        }, true);
    }

    /**
     * 显示数据
     */
    private void showCategories(List<HelpItemBean2> helpItemBeanList) {
        for (int index = 0; index < helpItemBeanList.size(); index++) {
            HelpItemBean2 helpItemBean = helpItemBeanList.get(index);
            //标题
            FAQHeaderItem header = new FAQHeaderItem(String.valueOf(index));
            header.setTitle(helpItemBean.getTitle());
            //内容
            List<FaqItemBean> helpSubItemBeanList = helpItemBean.getFaqItemBeans();
            for (int subIndex = 0; subIndex < helpSubItemBeanList.size(); subIndex++) {
                //数据
                FaqItemBean helpSubItemBean = helpSubItemBeanList.get(subIndex);
                //条目
                FAQSubItem subItem = new FAQSubItem(subIndex + "sb" + index);
                subItem.setData(helpSubItemBean);
                subItem.setHeader(header);

                // Only the last entry of each category is marked as its end item. A category with
                // an empty entry list produces a header with no sub items.
                if (subIndex == helpSubItemBeanList.size() - 1) {
                    subItem.setEndItem(true);
                }

                header.addSubItem(subItem);
            }
            headerItems.add(header);
        }
        //更新
        adapter.updateDataSet(headerItems);
    }


    /**
     * 拨打客服电话--弹框
     */
    private void callPhone(String phone) {
        MessageDialog messageDialog = new MessageDialog(getmView().getmActivity(), new MessageDialog.ButtonListener() {
            @Override
            public void onCancle(MessageDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(MessageDialog dialog) {
                dialog.dismiss();
                // The permission is checked only after the dialog is confirmed. If it is missing,
                // the request is made and this tap places no call. Because onPermissionsGranted is
                // empty, the user has to confirm again after granting.
                if (ActivityCompat.checkSelfPermission(getmView().getmActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestCallPermission();
                    return;
                }
                CallPhoneHelper.toCallPhoneActivity(getmView().getmActivity(), phone);
            }
        });
        // The dialog shows the number as its text and "呼叫" on the confirm button. Touches outside
        // it do not close it.
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.setContentText(phone);
        messageDialog.setConfirmText("呼叫");
        messageDialog.show();
    }

    /**
     * 拨打电话权限--请求
     */
    private void requestCallPermission() {
        // Request code 1118 is the value that onPermissionsDenied matches to run the
        // never-ask-again handling.
        PermissionUtils.requestPermissions(getmView().getmActivity(),
                StringUtils.getString(R.string.permission_request_call_phone),
                android.R.string.ok,
                R.string.cancel,
                1118,
                new String[]{Manifest.permission.CALL_PHONE});
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are forwarded to PermissionUtils together with the activity.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, getmView().getmActivity());
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the call-permission request is handled here. The listener passed in routes to
        // finishOnDenied.
        if (requestCode == 1118) {
            PermissionUtils.checkDeniedPermissionsNeverAskAgain(getmView().getmActivity(),
                    StringUtils.getString(R.string.permission_request_call_phone),
                    R.string.setting,
                    android.R.string.cancel,
                    (dialog, which) -> finishOnDenied(dialog, which),
                    perms);
        }
    }

    private void finishOnDenied(DialogInterface dialog, int which) {
        // dialog and which are ignored; whenever this listener runs, the activity closes.
        getmView().getmActivity().finish();
    }

    //帮助与客服点击事件
    @Override
    public boolean onItemClick(View view, int position) {
        // Header rows are ignored; only FAQSubItem rows lead anywhere.
        IFlexible absItem = adapter.getItem(position);
        if (absItem instanceof FAQSubItem) {
            FAQSubItem faqSubItem = (FAQSubItem) absItem;
            FaqItemBean itemBean = faqSubItem.getData();
            // A non-empty URL opens in a web view titled with activity_sys_details. Otherwise the
            // entry's title and content go to SystemDetailsActivity with an empty fourth argument.
            if (!TextUtils.isEmpty(itemBean.getUrl())) {
                WebViewActivity.loadUrl(getmView().getmActivity(), itemBean.getUrl(), ResourceUtils.getString(getmView().getmActivity(), R.string.activity_sys_details));
            } else {
                SystemDetailsActivity.start(getmView().getmActivity(), itemBean.getTitle(), itemBean.getContent(), "");
            }
        }
        // Returning false tells FlexibleAdapter not to activate the clicked item, so no selection
        // state changes.
        return false;
    }
}
