/*
 * Drives the province picker. init binds itself as the layout's viewModel, reads the tag from the
 * fragment arguments, then builds the XRecyclerView and fills it with a fixed list. Tapping a row
 * sends the chosen string to the view and hides the fragment by that tag; the back command only
 * hides it.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.province;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zalnonix.ui.adapter.OnItemClickListener;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.utils.CallerLog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.databinding.RegisterProvinceBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegisterProvincePresenter extends BasePresenter<RegisterProvinceBinding, RegisterProvinceView> {
    private String tag;
    private RegisterProvinceAdapter adapter;

    public RegisterProvincePresenter(RegisterProvinceBinding mBinding, RegisterProvinceView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);

        // tag stays null if the fragment was created without arguments, and hideFragment then
        // receives null.
        Bundle bundle = getmView().getmFragment().getArguments();
        if (bundle != null) {
            this.tag = bundle.getString("mTag");
        }

        initRecyclerView();
    }

    private void loadProvinces() {
        List<String> provinceList = new ArrayList<>();
        // Province abbreviations followed by the letters A-Z
        String text = "京，津，沪，渝，冀，豫，云，辽，黑，湘，皖，鲁，新，苏，浙，赣，鄂，桂，甘，晋，蒙，陕，吉，闽，贵，粤，青，藏，川，宁，琼，使，领，A，B，C，D，E，F，G，H，I，J，K，L，M，N，O，P，Q，R，S，T，U，V，W，X，Y，Z";
        // Splits on the full-width comma, not the ASCII one; the string has no trailing separator,
        // so no empty entries appear.
        provinceList.addAll(Arrays.asList(text.split("，")));
        // adapter is assigned in initRecyclerView before this call, so the guard only matters if
        // loadProvinces runs earlier.
        if (adapter != null) {
            adapter.setData(provinceList);
        }
    }

    private void initRecyclerView() {
        getmBinding().xrv.setPullRefreshEnabled(false);
        getmBinding().xrv.setLoadingMoreEnabled(false);
        getmBinding().xrv.setRefreshProgressStyle(22);
        getmBinding().xrv.setLoadingMoreProgressStyle(7);
        getmBinding().xrv.setArrowImageView(R.drawable.ic_xr_arrow_down);
        getmBinding().xrv.setNestedScrollingEnabled(false);
        getmBinding().xrv.setHasFixedSize(false);
        getmBinding().xrv.setItemAnimator(new DefaultItemAnimator());
        getmBinding().xrv.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        // The adapter is created and stored in one step; the click listener below and
        // loadProvinces both rely on this field being set.
        getmBinding().xrv.setAdapter(adapter = new RegisterProvinceAdapter());
        getmBinding().xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(View view, int position, String province) {
                // The province reaches the host before the fragment is hidden by its tag.
                getmView().onConfirmProvince(province);
                getmView().hideFragment(tag);
            }
        });
        loadProvinces();
    }

    /**
     * Bound from the layout as the back action; it hides the fragment without confirming any
     * province.
     */
    public ReplyCommand backCommand = new ReplyCommand(() -> {
        closeFragment();
    });

    private void closeFragment() {
        CallerLog.info();
        this.getmView().hideFragment(tag);
    }

}
