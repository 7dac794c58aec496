/*
 * Drives a two-step car picker: a list of models for one brand, then, once a model is tapped, a
 * panel with a fixed colour list. init hides the colour panel, builds the model list, reads the
 * brand and tag from the fragment arguments and requests the brand's models. The tapped model is
 * kept in selectedModel until a colour tap reports brand, model and colour through
 * CarModelView.onConfirm and closes the screen by tag. Back first collapses the colour panel, and
 * only then closes the screen.
 */
package com.fenvatia.cydjsj.main.frag.cygo.register.common.car.model;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.FragRegisterCarModelBinding;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarColorBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarModelBean;

import java.util.ArrayList;
import java.util.List;

public class CarModelViewModel extends BasePresenter<FragRegisterCarModelBinding, CarModelView> {

    /**
     * tag and carBrand are read from the fragment arguments in init. tag identifies this screen to
     * hideFragment.
     */
    private String tag;
    private CarBrandBean carBrand;
    /**
     * Last tapped model, reported together with the colour. Later model taps overwrite it.
     */
    private CarModelBean selectedModel;
    /**
     * Each adapter is built lazily once and then reused; null means that list has not been set up
     * yet.
     */
    private CarModelAdapter modelAdapter;
    private CarColorAdapter colorAdapter;

    public CarModelViewModel(FragRegisterCarModelBinding binding, CarModelView view) {

        super(binding, view);
    }

    /**
     * setViewModel runs first so layout bindings such as backCommand resolve against this
     * instance. The model list is built before any request, so onSuccess normally finds the
     * adapter. Without a brand argument no request is made and the list stays empty.
     */
    @Override
    protected void init() {
        getmBinding().setViewModel(this);

        getmBinding().cvCarModel.setVisibility(View.GONE);
        initModelList();

        Bundle bundle = getmView().getmFragment().getArguments();
        if (bundle != null) {
            this.tag = bundle.getString("mTag");
            this.carBrand = bundle.getParcelable(CarBrandBean.class.getName());
        }

        if (carBrand != null) {
            loadCarModels(null);
        }
    }

    /**
     * Bound from the layout; each trigger calls onBackClick.
     */
    public ReplyCommand backCommand = new ReplyCommand<>(this::onBackClick);

    // 颜色面板可见时先收起，否则关闭当前界面
    private void onBackClick() {
        CallerLog.i();

        if (getmBinding().cvCarModel.getVisibility() == View.VISIBLE) {
            getmBinding().cvCarModel.setVisibility(View.GONE);
        } else {
            getmView().hideFragment(tag);
        }
    }

    //获取车辆模型列表
    void loadCarModels(String content) {
        getmView().showContent(0);

        add(DriverApi.DriverApiFactory.getInstance().getcarModels(0, 1000, carBrand.getId(), content),
                new HttpSubscriber<Result<List<CarModelBean>>, BaseView>(getmView()) {
                    @Override
                    protected void onSuccess(Result<List<CarModelBean>> result) {
                        // Guard for a response that arrives before the list has been built.
                        if (modelAdapter == null) {
                            initModelList();
                        }

                        // Replaces the displayed models with the response data.
                        modelAdapter.setData(result.getData());
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                        getmView().showContent(2);
                    }
                });
    }

    //初始化车型列表
    private void initModelList() {
        // This guard turns repeat calls into no-ops, so the listeners and the divider decoration
        // are added only once.
        if (modelAdapter == null) {
            getmBinding().rvBrand.setPullRefreshEnabled(false);
            getmBinding().rvBrand.setLoadingMoreEnabled(false);
            getmBinding().rvBrand.setRefreshProgressStyle(22);
            getmBinding().rvBrand.setLoadingMoreProgressStyle(7);

            getmBinding().rvBrand.setArrowImageView(R.drawable.ic_xr_arrow_down);
            getmBinding().rvBrand.setNestedScrollingEnabled(false);
            getmBinding().rvBrand.setHasFixedSize(false);
            getmBinding().rvBrand.setItemAnimator(new DefaultItemAnimator());
            getmBinding().rvBrand.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
            // The adapter must exist before the decoration is built, because it serves as the
            // decoration's paint, visibility and margin provider.
            modelAdapter = new CarModelAdapter();
            getmBinding().rvBrand.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(getmView().getmActivity())
                            .paintProvider(modelAdapter)
                            .visibilityProvider(modelAdapter)
                            .marginProvider(modelAdapter)
                            .build());
            getmBinding().rvBrand.setAdapter(modelAdapter);

            // Empty callbacks; pull refresh and load more are both disabled above.
            getmBinding().rvBrand.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadMore() {

                }
            });

            // Tapping a model stores it, shows the colour panel if it is hidden, and builds the
            // colour list on the first tap only. Later taps just replace selectedModel.
            modelAdapter.setOnItemClickListener(new com.zalnonix.ui.adapter.OnItemClickListener<CarModelBean>() {
                @Override
                public void onClick(View view, int position, CarModelBean item) {
                    selectedModel = item;
                    if (getmBinding().cvCarModel.getVisibility() != View.VISIBLE) {
                        getmBinding().cvCarModel.setVisibility(View.VISIBLE);
                    }

                    initColorList();
                }
            });
        }
    }

    //初始化颜色列表
    private void initColorList() {
        // rvModel holds the colours and is set up the same way as rvBrand, which holds the models.
        if (colorAdapter == null) {
            getmBinding().rvModel.setPullRefreshEnabled(false);
            getmBinding().rvModel.setLoadingMoreEnabled(false);
            getmBinding().rvModel.setRefreshProgressStyle(22);
            getmBinding().rvModel.setLoadingMoreProgressStyle(7);

            getmBinding().rvModel.setArrowImageView(R.drawable.ic_xr_arrow_down);
            getmBinding().rvModel.setNestedScrollingEnabled(false);
            getmBinding().rvModel.setHasFixedSize(false);
            getmBinding().rvModel.setItemAnimator(new DefaultItemAnimator());
            getmBinding().rvModel.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
            colorAdapter = new CarColorAdapter(getmView().getmActivity());
            getmBinding().rvModel.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(getmView().getmActivity())
                            .paintProvider(colorAdapter)
                            .visibilityProvider(colorAdapter)
                            .marginProvider(colorAdapter)
                            .build());
            getmBinding().rvModel.setAdapter(colorAdapter);

            getmBinding().rvModel.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadMore() {

                }
            });

            // A colour tap completes the choice: onConfirm receives carBrand, the stored model and
            // this colour, then the screen closes with its tag.
            colorAdapter.setOnItemClickListener(new com.zalnonix.ui.adapter.OnItemClickListener<CarColorBean>() {
                @Override
                public void onClick(View view, int position, CarColorBean item) {
                    getmView().onConfirm(carBrand, selectedModel, item);
                    getmView().hideFragment(tag);
                }
            });

            // The colours are local rather than fetched: twelve entries with ids 0 to 11, each
            // pairing a circle drawable with a label.
            List<CarColorBean> colorBeans = new ArrayList<>();
            colorBeans.add(new CarColorBean(0, R.drawable.ic_color_circle_twelve_black, "黑色"));
            colorBeans.add(new CarColorBean(1, R.drawable.ic_color_circle_twelve_silver, "银色"));
            colorBeans.add(new CarColorBean(2, R.drawable.ic_color_circle_twelve_gray, "灰色"));
            colorBeans.add(new CarColorBean(3, R.drawable.ic_color_circle_twelve_white, "白色"));
            colorBeans.add(new CarColorBean(4, R.drawable.ic_color_circle_twelve_red, "红色"));
            colorBeans.add(new CarColorBean(5, R.drawable.ic_color_circle_twelve_golden, "金色（米/香槟）"));
            colorBeans.add(new CarColorBean(6, R.drawable.ic_color_circle_twelve_blue, "蓝色"));
            colorBeans.add(new CarColorBean(7, R.drawable.ic_color_circle_twelve_brown, "棕色（褐/咖啡）"));
            colorBeans.add(new CarColorBean(8, R.drawable.ic_color_circle_twelve_purple, "紫色"));
            colorBeans.add(new CarColorBean(9, R.drawable.ic_color_circle_twelve_green, "绿色"));
            colorBeans.add(new CarColorBean(10, R.drawable.ic_color_circle_twelve_pink, "粉色"));
            colorBeans.add(new CarColorBean(11, R.drawable.ic_color_circle_twelve_yellow, "黄色"));
            colorAdapter.setData(colorBeans);
        }
    }
}
