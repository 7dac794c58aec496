/*
 * Fills the detail layout from the title, content and date extras that SystemDetailsActivity.start
 * puts into the launching Intent.
 */
package com.fenvatia.cydjsj.main.frag.my.system;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.databinding.ActivitySystemdetailsBinding;

/**
 * 系统消息详情 VM
 */
public class SystemDetailsPresenter extends BasePresenter<ActivitySystemdetailsBinding,SystemDetailsActivityView>{

    public SystemDetailsPresenter(ActivitySystemdetailsBinding mBinding, SystemDetailsActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        Intent intent = getmView().getmActivity().getIntent();
        if (ObjectUtils.isNotEmpty(intent)){

            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            String time = intent.getStringExtra("date");

            getmBinding().title.setText(title);
            getmBinding().content.setText(content);
            // The time view is made visible only when the date is non-empty; otherwise it keeps
            // the visibility the layout gives it. Title and content are set even when they are
            // null.
            if (ObjectUtils.isNotEmpty(time)){
                getmBinding().time.setVisibility(View.VISIBLE);
                getmBinding().time.setText(time);
            }
        }
    }
}
