/*
 * Drives the car selection screen. It loads the full brand list into the indexed list, then the
 * hot brands into a tag flow. Tapping a brand in either list opens a CarModelFrag in rl_frag,
 * tagged with the brand's name. currentFragment and currentTag record the open fragment, so
 * canExit can close it on back before the activity is allowed to finish. finishWithResult packs
 * the three chosen beans as Parcelables and finishes the activity with RESULT_OK.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.baseui.fragment.BaseDriverFrag;
import com.fenvatia.cydjsj.databinding.ActivityRegisterCarBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarColorBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarModelBean;
import com.fenvatia.cydjsj.main.frag.cygo.register.common.car.model.CarModelFrag;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class RegisterCarPresenter extends BasePresenter<ActivityRegisterCarBinding, RegisterCarActivityView> {

    /**
     * 品牌列表适配器
     */
    private CarBrandIndexAdapter brandAdapter;
    /**
     * 当前fragment
     */
    private String currentTag;
    /**
     * Set only in switchFragment and never cleared. canExit relies on isAdded() going false after
     * removal, not on this field being reset.
     */
    private BaseDriverFrag currentFragment;

    public RegisterCarPresenter(ActivityRegisterCarBinding mBinding, RegisterCarActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // 热门品牌栏加载成功后再显示
        getmBinding().llHot.setVisibility(View.GONE);

        // The adapter must exist before loadBrands delivers data. onSuccess also rebuilds it if it
        // is still null.
        setupBrandList();


        // 初始化车辆品牌列表
        loadBrands(null);
    }

    private void setupBrandList() {
        getmBinding().indexLayout.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
        getmBinding().indexLayout.setOverlayStyle_MaterialDesign(
                ResourceUtils.getColor(getmView().getmActivity(), R.color.colorAccent)
        );
        brandAdapter = new CarBrandIndexAdapter(getmView().getmActivity());
        getmBinding().indexLayout.setAdapter(brandAdapter);

        brandAdapter.setOnItemContentClickListener((view, type, position, brandBean) -> {
            onBrandClick(view, type, position, brandBean);
        });
    }

    private void onBrandClick(View view, int type, int position, CarBrandBean bean) {
        // The brand name is used both as the fragment's title argument and as its transaction tag.
        // That tag is stored in currentTag, which removeFragmentByTag later looks up.
        switchFragment(CarModelFrag.newInstance(bean, bean.getName()), bean.getName())
                .commit();
    }

    /**
     * 加载品牌
     */
    void loadBrands(String prefix) {

        // The view is passed to this subscriber, unlike the hot-brand request. Errors here
        // therefore reach the screen, and showError calls showContent(2); the screen's retry
        // answers by calling loadBrands again.
        add(DriverApi.DriverApiFactory.getInstance().getcarBrands(
                0, 1000, prefix
        ), new HttpSubscriber<Result<List<CarBrandBean>>, BaseView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<List<CarBrandBean>> rsp) {
                CallerLog.info(rsp.toString());
                if (brandAdapter == null) {
                    setupBrandList();
                }

                brandAdapter.setDatas(rsp.getData());

                // Hot brands are requested only after the main list succeeds. If the main list
                // fails, llHot stays as init left it, hidden.
                loadHotBrands();
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
                getmView().showContent(2);
            }
        }, true);
    }

    private void setupHotBrands(List<CarBrandBean> dataList) {
        // 没有热门品牌，直接返回
        if (ObjectUtils.isEmpty(dataList)) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getmView().getmActivity());

        TagAdapter<CarBrandBean> adapter = new TagAdapter<CarBrandBean>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, CarBrandBean carBrandBean) {
                // The cast assumes pickcar_hot_brand_tagflow_item has a TextView as its root.
                TextView tv = (TextView) inflater.inflate(R.layout.pickcar_hot_brand_tagflow_item,
                        getmBinding().tagFlowLayout, false);
                tv.setText(carBrandBean.getName());
                return tv;
            }
        };

        getmBinding().tagFlowLayout.setAdapter(adapter);

        getmBinding().tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tag positions match dataList indexes because the same list feeds the TagAdapter.
                // Returning true marks the tap as handled.
                CarBrandBean bean = dataList.get(position);
                if (ObjectUtils.isNotEmpty(bean)) {
                    switchFragment(CarModelFrag.newInstance(bean, bean.getName()), bean.getName())
                            .commit();
                }
                return true;
            }
        });
    }

    private void loadHotBrands() {

        add(DriverApi.DriverApiFactory.getInstance().getcarHotBrands(
        ), new HttpSubscriber<Result<List<CarBrandBean>>, BaseView>(null, false) {
            @Override
            protected void onSuccess(Result<List<CarBrandBean>> rsp) {
                CallerLog.info(rsp.toString());
                getmBinding().llHot.setVisibility(View.VISIBLE);
                setupHotBrands(rsp.getData());
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
                getmBinding().llHot.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 切换fragment
     */
    private FragmentTransaction switchFragment(BaseDriverFrag fragment, String tag) {
        // Returns the transaction uncommitted, so each caller must commit it itself.
        FragmentTransaction transaction = getmView().getmActivity()
                .getSupportFragmentManager().beginTransaction();

        if (fragment != null) {
            // 没有add的先移除当前fragment, 再替换
            if (!fragment.isAdded()) {

                if (currentFragment != null) {
                    if (currentFragment.isAdded()) {
                        transaction.remove(currentFragment);
                    }
                }

                transaction.replace(R.id.rl_frag, fragment, tag);
            } else {
                transaction.hide(currentFragment).show(fragment);
            }

            // The tracking fields change only for a non-null fragment, so a null argument yields
            // an empty transaction and leaves the state as it was.
            currentTag = tag;
            currentFragment = fragment;
        }

        return transaction;
    }

    /**
     * 按tag移除fragment
     */
    void removeFragmentByTag(String tag) {

        FragmentManager manager = getmView().getmActivity()
                .getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            // commit schedules the removal rather than running it at once. isAdded() on the
            // removed fragment can stay true until the transaction runs.
            manager.beginTransaction().remove(fragment).commit();
        }
    }


    /**
     * All three beans must be non-null, since each one's toString is called before anything is
     * packed.
     */
    void finishWithResult(CarBrandBean brandBean, CarModelBean modelBean, CarColorBean colorBean) {
        CallerLog.info(brandBean.toString());
        CallerLog.info(modelBean.toString());
        CallerLog.info(colorBean.toString());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // Each bean is keyed by its own class name inside a Bundle stored under Bundle's class
        // name, the same nesting startForResult uses. The caller must unwrap the result the same
        // way.
        bundle.putParcelable(CarBrandBean.class.getName(), brandBean);
        bundle.putParcelable(CarModelBean.class.getName(), modelBean);
        bundle.putParcelable(CarColorBean.class.getName(), colorBean);
        intent.putExtra(Bundle.class.getName(), bundle);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    /**
     * Example: with a model fragment open, the first back press removes it by currentTag and
     * returns false. Once the removal has run, isAdded() is false, so the next press returns true
     * and lets the activity close.
     */
    boolean canExit() {
        if (currentFragment != null) {
            if (currentFragment.isAdded()) {
                removeFragmentByTag(currentTag);
                return false;
            }
        }
        return true;
    }
}
