/*
 * Hosts the order list screen and forwards its lifecycle events to a MainOrderPresenter, which
 * owns the list and its network loading. The presenter is created through createViewModel and set
 * up in onFragStart. After that, each resume, lazy load, new intent or error-retry call is passed
 * on only when the presenter exists.
 */
package com.fenvatia.cydjsj.main.frag.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.FragmentMainOrderBinding;
import com.fenvatia.cydjsj.main.frag.base.BaseMainFragment;

/**
 * 订单
 */

public class MainOrderFragment extends BaseMainFragment implements MainOrderView {

    @Override
    protected BasePresenter createViewModel() {
        // The binding is cast to FragmentMainOrderBinding, which holds only because
        // setContentResId supplies fragment_main_order.
        return initRefresh();
    }

    protected MainOrderPresenter initRefresh() {
        return new MainOrderPresenter((FragmentMainOrderBinding) contentBinding,this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        ((MainOrderPresenter) getmViewModel()).init();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // When shouldLoad() is true nothing is reloaded; otherwise the first page is fetched and
        // loadEnabled is cleared.
        if (shouldLoad()) {
            return;
        }
        if (getmViewModel() != null) {
            ((MainOrderPresenter) getmViewModel()).reload();
            loadEnabled = false;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (getmViewModel() != null) {
            ((MainOrderPresenter) getmViewModel()).onResume();

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (getmViewModel() != null) {
            ((MainOrderPresenter) getmViewModel()).onNewIntent(intent);
        }
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        if (getmViewModel()!=null){
            ((MainOrderPresenter) getmViewModel()).errorRefresh();
        }
    }
    @Override
    public int setContentResId() {
        return R.layout.fragment_main_order;
    }
}
