/*
 * Drives the bank picker. init first configures the indexable list and its adapter, then requests
 * the bank list through the driver API. On success, the list inside the BankBean is handed to the
 * adapter, or the view switches to state 3 when that list is empty. Tapping an entry stores that
 * BankListBean in a Bundle, returns it with RESULT_OK and closes the activity.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.choosebank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.ChooseBankBinding;
import com.fenvatia.cydjsj.main.frag.my.wallet.adapter.BankIndexAdapter;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BankBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BankListBean;

import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;

public class ChooseBankViewModel extends BasePresenter<ChooseBankBinding, ChooseBankActivityView> {
    public ChooseBankViewModel(ChooseBankBinding mBinding, ChooseBankActivityView mView) {
        super(mBinding, mView);
    }

    /**
     * Set only from a successful response with non-empty data, so it stays null if the request
     * fails or returns nothing.
     */
    private List<BankListBean> bankList;//银行列表
    private BankIndexAdapter adapter;

    @Override
    protected void init() {
        //初始化列表
        setupRecyclerView();
        //加载列表
        loadBankList();
    }

    private void setupRecyclerView() {
        getmBinding().bankIndexLayout.setCompareMode(2);
        getmBinding().bankIndexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().bankIndexLayout.setOverlayStyle_MaterialDesign(ResourceUtils.getColor(getmView().getmActivity(), R.color.colorAccent));
        adapter=new BankIndexAdapter(getmView().getmActivity());
        getmBinding().bankIndexLayout.setAdapter(adapter);
        // entity is the tapped row's bean. A caller reads it back by taking the Bundle extra named
        // Bundle.class.getName(), then the serializable keyed by BankListBean.class.getName().
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<BankListBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, BankListBean entity) {
                Intent intent=new Intent();
                Bundle bundle=new Bundle();
                bundle.putSerializable(BankListBean.class.getName(),entity);
                intent.putExtra(Bundle.class.getName(),bundle);
                getmView().getmActivity().setResult(Activity.RESULT_OK,intent);
                getmView().getmActivity().finish();
            }
        });
    }

    private void loadBankList() {
        // When the response data is empty, showBankList is never reached, so the view keeps its
        // current state instead of switching to state 3.
        add(DriverApi.DriverApiFactory.getInstance().getBankList(), new HttpSubscriber<Result<BankBean>, ChooseBankActivityView>(getmView(),false) {
            @Override
            protected void onSuccess(Result<BankBean> result) {
                BankBean data = result.getData();
                if (ObjectUtils.isNotEmpty(data)) {
                    bankList = data.getBankListBeans();
                    showBankList();
                }
            }
        }, true);
    }

    private void showBankList() {
        // A null or empty list goes to state 3. Otherwise the view goes to state 1 and the adapter
        // receives the list, with an empty callback because nothing runs after indexing.
        if(ObjectUtils.isNotEmpty(bankList)){
            getmView().showContent(1);
            adapter.setDatas(bankList, new IndexableAdapter.IndexCallback<BankListBean>() {
                @Override
                public void onFinished(List<EntityWrapper<BankListBean>> datas) {

                }
            });
        }else{
            getmView().showContent(3);
        }
    }
}
