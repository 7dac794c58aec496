/*
 * Lists the registration types in a refreshable list with a header and a footer. The base list
 * activity builds the RecyclerView from the set* hooks. The presenter created in createViewModel
 * is initialised in onActivityStart, where it wires row clicks and issues the first load.
 * Pull-to-refresh and the error retry both call loadRegisterTypes again.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.baseui.activity.BaseDriverListMoreActivity;
import com.fenvatia.cydjsj.databinding.HeaderRegisterTypeBinding;

public class RegisterTypeActivity extends BaseDriverListMoreActivity implements RegisterTypeActivityView {
    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    @Override
    public HeaderRegisterTypeBinding getHeaderBinding() {
        return (HeaderRegisterTypeBinding) headerBinding;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.header_register_type;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }


    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // The null guard skips the reload if no presenter has been created.
        if (getmViewModel() != null) {
            ((RegisterTypePresenter) getmViewModel()).loadRegisterTypes();
        }
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new RegisterTypeAdapter();
    }

    @Override
    public RegisterTypeAdapter getAdapter() {
        return (RegisterTypeAdapter) adapter;
    }

    protected RegisterTypePresenter initRefresh() {
        return new RegisterTypePresenter(binding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The action bar title is a fixed prefix joined to the app_name string; the bean also
        // carries the back icon and a text label.
        setActionBarBean(new ActionBarBean("加入" + ResourceUtils.getString(getmActivity(), R.string.app_name), ContextCompat.getDrawable(this, R.drawable.ic_back_white), "客服", null));
        ((RegisterTypePresenter) getmViewModel()).init();
    }


    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);

        if (getmViewModel() != null) {

            ((RegisterTypePresenter) getmViewModel()).loadRegisterTypes();
        }
    }

    /**
     * Launches this screen with no extras; all of its data comes from the network load.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegisterTypeActivity.class);
        activity.startActivity(intent);
    }
}
