/*
 * Shows a one-column list of rule items that LayRulePresenter fetches, using the shared list base
 * activity with pull-to-refresh off and load-more on. The base class calls createViewModel to
 * build the presenter. onActivityStart then sets the title and calls the presenter's init, which
 * loads the data and attaches the item-click handler. setRecyclerViewAdapter supplies the
 * LayRuleAdapter that getAdapter later casts back, so the two methods must agree.
 */
package com.fenvatia.cydjsj.login.layrule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverListMoreActivity;

import java.util.List;

public class LayRuleActivity extends BaseDriverListMoreActivity implements LayRuleActivityView {
    /**
     * The presenter gets this activity as its view, so it can read and change the page counter and
     * push rows back through setRecyclerData.
     */
    protected LayRulePresenter initRefresh() {
        return new LayRulePresenter(binding,this);
    }

    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        // The header and the footer both use the same default layout.
        return R.layout.layout_defalut;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(getResources().getString(R.string.tv__lay_rule));
        ((LayRulePresenter) getmViewModel()).init();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List perms) {

    }
    @Override
    public void onPermissionsDenied(int requestCode, List perms) {

    }


    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new LayRuleAdapter();
    }

    @Override
    public LayRuleAdapter getAdapter() {
        // This cast holds only because setRecyclerViewAdapter returns a LayRuleAdapter; change
        // both together.
        return (LayRuleAdapter) adapter;
    }

    /**
     * Starts the screen with no extras and expects no result.
     */
    public static void startLayRule(Activity activity){
        activity.startActivity(new Intent(activity,LayRuleActivity.class));
    }
}
