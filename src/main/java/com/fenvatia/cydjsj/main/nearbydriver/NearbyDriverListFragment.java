/*
 * List tab fragment. It inflates the list layout, creates a NearByDriverListViewModel over that
 * binding and runs the presenter's init when the fragment starts. On every resume it refreshes the
 * nearby drivers.
 */
package com.fenvatia.cydjsj.main.nearbydriver;

import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.presenter.BasePresenter;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.NearbyDriverListBinding;

public class NearbyDriverListFragment extends BaseNearByDriverFrag implements NearByDriverTabFragView {

    @Override
    public int setContentResId() {
        return R.layout.nearby_driver_list;
    }

    @Override
    protected BasePresenter createViewModel() {
        return initRefresh();
    }

    protected NearByDriverListViewModel initRefresh() {
        return new NearByDriverListViewModel((NearbyDriverListBinding)contentBinding,this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        ((NearByDriverListViewModel)getmViewModel()).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter check skips the refresh if the fragment resumes before its presenter
        // exists.
        if(ObjectUtils.isNotEmpty(getmViewModel())){
            ((NearByDriverListViewModel)getmViewModel()).refreshTask();
        }
    }
}
