/*
 * Hosts the complaint screen for an order. startComplaint packs the order into the launching
 * intent, and onActivityStart sets the title and starts ComplaintViewModel. The view model later
 * calls back into setAdapter once the option list loads, and into getOrderDetails when the user
 * submits. The adapter's selection listener pushes the chosen positions into the view model's
 * selectedIndexes, which is the only link between list taps and the submitted reason.
 */
package com.fenvatia.cydjsj.main.frag.order.complaint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.common.itemdecoration.SimplePaddingDecoration;
import com.fenvatia.cydjsj.databinding.ActivityComplaintsBinding;
import com.fenvatia.cydjsj.main.frag.order.adapter.MultiSelectListAdapter;
import com.fenvatia.cydjsj.main.frag.order.bean.ComplaintsListBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsBean;

import java.util.ArrayList;

public class ComplaintActivity extends BaseDriverActivity implements ComplaintActivityView {

    private MultiSelectListAdapter adapter;

    @Override
    protected BasePresenter createViewModel() {
        // getmViewModel() results are cast to ComplaintViewModel elsewhere in this class, so the
        // presenter returned here has to be that type.
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(getResources().getString(
                R.string.details_complaint));
        ((ComplaintViewModel) getmViewModel()).init();
    }

    protected ComplaintViewModel initActionBar() {
        // The cast relies on getContentLayoutId's activity_complaints layout producing an
        // ActivityComplaintsBinding.
        return new ComplaintViewModel((ActivityComplaintsBinding) contentBinding, this);
    }

    @Override
    public void setAdapter(ComplaintsListBean complaintsListBean) {
        ((ComplaintViewModel) getmViewModel()).getmBinding()
                .rlvComplaint.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes the fetched list directly, so its positions are the same indices that
        // buildSelectedTitles in the view model later parses back.
        adapter = new MultiSelectListAdapter(complaintsListBean.getComplaintsList());
        ((ComplaintViewModel) getmViewModel()).getmBinding().rlvComplaint.addItemDecoration(new SimplePaddingDecoration(this));
        ((ComplaintViewModel) getmViewModel()).getmBinding().rlvComplaint.setAdapter(adapter);
        // Each selection change replaces the view model's selectedIndexes with the adapter's
        // current index list, stored as strings such as "0" and "2".
        adapter.setOnSelectChangeListener(new MultiSelectListAdapter.OnSelectChangeListener() {
            @Override
            public void OnChanged(ArrayList<String> indexList, int count) {
                CallerLog.debug("indexList" + indexList.toString());
                ((ComplaintViewModel) getmViewModel()).selectedIndexes = indexList;
            }
        });
    }
    @Override
    public OrderDetailsBean getOrderDetails() {
        // Reads the nested bundle that startComplaint stores under Bundle's class name and returns
        // null if the intent has none; the view model then sends nothing.
        Bundle bundle = getIntent().getBundleExtra(Bundle.class.getName());
        if (bundle != null) {
            OrderDetailsBean orderDetailsBean = (OrderDetailsBean) bundle
                    .getSerializable("orderDetailsBean");
            return orderDetailsBean;
        } else {
            return null;
        }
    }

    public static void startComplaint(Activity activity, OrderDetailsBean orderDetailsBean) {
        Intent intent = new Intent(activity, ComplaintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderDetailsBean", orderDetailsBean);
        intent.putExtra(Bundle.class.getName(), bundle);
        activity.startActivity(intent);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_complaints;
    }
}
