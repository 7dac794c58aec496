/*
 * Fetches the driver's passenger ratings and fills the evaluation screen. init binds this object
 * into the layout and calls loadEvaluation, which reload also uses; the page moves from loading to
 * either content or error. On success, one EvaluationBean is spread across three binders. One
 * shows the average rating and the per-star bars, one shows up to six labels in a three-column
 * grid, and one shows the appraisal list, whose section is hidden when the list is empty.
 */
package com.fenvatia.cydjsj.main.frag.my.evaluation;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.databinding.EvaluationBinding;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationAppraisesBean;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationBean;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationLabelBean;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationStarBean;
import com.fenvatia.cydjsj.main.frag.my.evaluation.adapter.EvaluationAppraisesAdapter;
import com.fenvatia.cydjsj.main.frag.my.evaluation.adapter.EvaluationLabelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机评价--ViewModel
 */

public class EvaluationViewModel extends BasePresenter<EvaluationBinding, EvaluationActivityView> {
    public EvaluationViewModel(EvaluationBinding mBinding, EvaluationActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmodel(this);
        loadEvaluation();
    }

    void reload() {
        loadEvaluation();
    }

    private void loadEvaluation() {
        // 0: loading, 1: content, 2: error
        getmView().showContent(0);
        // The request is registered through add. Its outcome arrives in onSuccess or showError.
        // The error branch keeps the base error handling and then switches the page to the error
        // state, and the activity's refresh reloads from there.
        add(DriverApiFactory.getInstance().passengersEvaluation(), new HttpSubscriber<Result<EvaluationBean>, BaseView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<EvaluationBean> evaluationBeanResult) {
                CallerLog.debug(evaluationBeanResult.toString());
                getmView().showContent(1);
                EvaluationBean bean = evaluationBeanResult.getData();
                // A missing star distribution is replaced with an empty bean so that
                // bindStarProgress can call its getters without checking for null.
                if (bean.getStarDistribution() == null) {
                    bean.setStarDistribution(new EvaluationStarBean());
                }
                getmBinding().setBean(bean);
                bindStarProgress(bean);
                bindLabels(bean);
                bindAppraises(bean);
            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
                getmView().showContent(2);
            }
        });
    }

    private void bindStarProgress(EvaluationBean bean) {
        // The rating bar is left disabled after the average is written, so the value is shown but
        // cannot be changed by touch.
        getmBinding().ratingBar.setEnabled(true);
        getmBinding().ratingBar.setRating((float) bean.getAvg());
        getmBinding().ratingBar.setEnabled(false);
        // Each bar is a percentage of the largest star count, so the fullest bucket reaches 100.
        // With max 20 and 5 one-star ratings, 5*100/20 = 25. Integer division truncates, so 1 out
        // of 3 gives 33.
        int max = bean.getStarDistribution().getMaxStar();
        int oneProgress = 0;
        int twoProgress = 0;
        int threeProgress = 0;
        int fourProgress = 0;
        int fiveProgress = 0;
        // When max is zero or less, every bar stays at 0, and no division by zero is attempted.
        if (max > 0) {
            oneProgress = bean.getStarDistribution().getOneStar() * 100 / max;
            twoProgress = bean.getStarDistribution().getTwoStar() * 100 / max;
            threeProgress = bean.getStarDistribution().getThreeStar() * 100 / max;
            fourProgress = bean.getStarDistribution().getFourStar() * 100 / max;
            fiveProgress = bean.getStarDistribution().getFiveStar() * 100 / max;
        }




        CallerLog.info("max:"+max);
        CallerLog.info("oneProgress:"+oneProgress);
        CallerLog.info("twoProgress:"+twoProgress);
        CallerLog.info("threeProgress:"+threeProgress);
        CallerLog.info("fourProgress:"+fourProgress);
        CallerLog.info("fiveProgress:"+fiveProgress);
        getmBinding().pbOne.setProgress(oneProgress);
        getmBinding().pbTwo.setProgress(twoProgress);
        getmBinding().pbThree.setProgress(threeProgress);
        getmBinding().pbFour.setProgress(fourProgress);
        getmBinding().pbFive.setProgress(fiveProgress);
    }


    /**
     * 评价标签
     */
    private void bindLabels(EvaluationBean bean) {
        List<EvaluationLabelBean> datas = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(bean.getLabelList())) {
            // Lists of more than six labels are cut to the first six: the loop adds indexes 0 to 5
            // and then breaks. Lists of six or fewer are copied whole. For example, eight labels
            // show six, as two rows of three.
            if (bean.getLabelList().size() > 6) {
                for (int index = 0; index < bean.getLabelList().size(); index++) {
                    EvaluationLabelBean datasBean = bean.getLabelList().get(index);
                    datas.add(datasBean);
                    if (index == 5) {
                        break;
                    }
                }
            } else {
                datas.addAll(bean.getLabelList());
            }
        }

        // An empty or missing label list hides the grid and shows the empty-label text instead.
        if (ObjectUtils.isNotEmpty(datas)) {
            getmBinding().labelRecyclerView.setVisibility(View.VISIBLE);
            getmBinding().emptyLabelText.setVisibility(View.GONE);
            // Each load creates a new layout manager and adapter, so a reload replaces the
            // previous ones instead of updating them.
            getmBinding().labelRecyclerView.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
            EvaluationLabelAdapter adapter = new EvaluationLabelAdapter();
            getmBinding().labelRecyclerView.setAdapter(adapter);
            adapter.setData(datas);
        } else {
            getmBinding().labelRecyclerView.setVisibility(View.GONE);
            getmBinding().emptyLabelText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 评价详情
     */
    private void bindAppraises(EvaluationBean bean) {
        List<EvaluationAppraisesBean> datas = new ArrayList<>();
        // A null or empty appraisal list leaves datas empty, and the whole appraisals section is
        // hidden.
        if (ObjectUtils.isNotEmpty(bean.getTenMemberAppraises())) {
            datas.addAll(bean.getTenMemberAppraises());
        }
        if (ObjectUtils.isNotEmpty(datas)) {
            getmBinding().appraisesLayout.setVisibility(View.VISIBLE);
            getmBinding().appraisesRecyclerView.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
            EvaluationAppraisesAdapter adapter = new EvaluationAppraisesAdapter();
            getmBinding().appraisesRecyclerView.setAdapter(adapter);
            adapter.setData(datas);
        } else {
            getmBinding().appraisesLayout.setVisibility(View.GONE);
        }
    }
}
