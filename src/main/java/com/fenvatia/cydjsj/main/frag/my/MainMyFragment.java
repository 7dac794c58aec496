/*
 * Hosts the driver's personal tab and passes lifecycle events to a `MainMyPresenter` built over
 * its content binding. Starting the fragment wires the views, and both a lazy load and a new
 * intent trigger a driver info fetch. The error view's retry switches back to content and fetches
 * again.
 */
package com.fenvatia.cydjsj.main.frag.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.FragmentMainMyBinding;
import com.fenvatia.cydjsj.main.frag.base.BaseMainFragment;

public class MainMyFragment
        extends BaseMainFragment
        implements MainMyFragView {

    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    protected MainMyPresenter initRefresh() {
        return new MainMyPresenter((FragmentMainMyBinding) contentBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        ((MainMyPresenter) this.getmViewModel()).init();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (shouldLoad()) {
            return;
        }
        // The refresh is skipped while no presenter exists, and `loadEnabled` is cleared only
        // after a refresh was actually requested.
        if (null != this.getmViewModel()) {
            ((MainMyPresenter) this.getmViewModel()).refreshDriverInfo();
            this.loadEnabled = false;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != this.getmViewModel()) {
            ((MainMyPresenter) this.getmViewModel()).onNewIntent(intent);
        }
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        if (null != this.getmViewModel()) {
            // Switches to content index 0 before refetching, so the error view is replaced while
            // the request runs.
            this.showContent(0);
            ((MainMyPresenter) this.getmViewModel()).loadDriverInfo();
        }
    }

    @Override
    public int setContentResId() {
        return R.layout.fragment_main_my;
    }
}
