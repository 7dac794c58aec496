/*
 * Launches and hosts the cost details screen. startCostDetails stores an OrderDetailsItemBean
 * under the key orderDetailsBean inside a bundle keyed by Bundle's class name.
 * CostDetailsViewModel.init, started from onActivityStart after the title is set, reads it back
 * with the same two keys.
 */
package com.fenvatia.cydjsj.main.frag.order.costdetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverActivity;
import com.fenvatia.cydjsj.databinding.ActivityCostDetailsBinding;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsItemBean;

public class CostDetailsActivity extends BaseDriverActivity implements CostDetailsActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initActionBar();
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(getResources().getString(
                R.string.cost_details));
        ((CostDetailsViewModel) getmViewModel()).init();
    }

    protected CostDetailsViewModel initActionBar() {
        // The cast relies on getContentLayoutId's activity_cost_details layout producing an
        // ActivityCostDetailsBinding.
        return new CostDetailsViewModel((ActivityCostDetailsBinding) contentBinding, this);
    }

    public static void startCostDetails(Activity activity, OrderDetailsItemBean orderDetailsBean) {
        Intent intent = new Intent(activity, CostDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderDetailsBean", orderDetailsBean);
        intent.putExtra(Bundle.class.getName(), bundle);
        activity.startActivity(intent);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cost_details;
    }
}
