/*
 * List screen for the driver's rewards, built on BaseDriverListActivity. It supplies a vertical
 * LinearLayoutManager and a RewardAdapter for the recycler view, and titles the action bar. It
 * also creates a RewardViewModel on the shared list binding and calls its init once when the
 * activity starts.
 */
package com.fenvatia.cydjsj.main.frag.my.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverListActivity;
import com.fenvatia.cydjsj.main.frag.my.reward.adapter.RewardAdapter;

import java.util.List;

public class RewardActivity extends BaseDriverListActivity implements RewardActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    @Override
    public RewardAdapter getAdapter() {
        // The cast relies on the base class's adapter field holding the instance created by
        // setRecyclerViewAdapter.
        return (RewardAdapter) adapter;
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        setActionBarBean(ResourceUtils.getString(this, R.string.tv_my_reward));
        ((RewardViewModel) getmViewModel()).init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new RewardAdapter();
    }

    protected RewardViewModel initRefresh() {
        // Passes the base list binding, which matches RewardViewModel's ActivityBaseListBinding
        // type.
        return new RewardViewModel(binding, this);
    }

    /**
     * Needs no extras, since the screen reads nothing from its Intent.
     */
    public static void startReward(Activity activity) {
        activity.startActivity(new Intent(activity, RewardActivity.class));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List perms) {

    }
}
