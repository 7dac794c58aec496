/*
 * Drives the assessment screen through one selected year and month. init records the month at
 * start-up as an upper bound and binds the arrows and the two shortcut layouts. Each month change
 * goes through updateDateRange, which turns the month into startMillis and endMillis and then
 * calls loadStatistics; reload reuses those stored bounds. A successful response is bound to the
 * layout as a StatisticsBean.
 */
package com.fenvatia.cydjsj.main.frag.my.assessment;

import android.view.View;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.click.DebouncedClickListener;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.DateUtils;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.AssessmentBinding;
import com.fenvatia.cydjsj.main.frag.my.bean.StatisticsBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bill.BillActivity;
import com.fenvatia.cydjsj.main.frag.order.orderlist.OrderListActivity;

import java.util.Calendar;

public class AssessmentPresenter extends BasePresenter<AssessmentBinding, AssessmentActivityView> {


    /**
     * 月份
     */
    private int month;

    /**
     * 年份
     */
    private int year;

    /**
     * 当前月份
     */
    private int currentMonth;

    /**
     * 当前年份
     */
    private int currentYear;

    /**
     * 开始时间
     */
    private long startMillis;

    /**
     * 截止时间
     */
    private long endMillis;

    public AssessmentPresenter(AssessmentBinding mBinding, AssessmentActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // Clicks are bound before month and year are set, but a click runs only after init has
        // finished, so the handlers always see initialised fields.
        bindClicks();
        month = currentMonth = DateUtils.getCurMonthNum();
        year = currentYear = DateUtils.getCurYearNum();
        getmBinding().dateText.setText(year+"年"+month+"月");

        updateDateRange();
    }

    private void bindClicks(){
        getmBinding().previousImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Steps back across a year boundary: month 1 of year Y becomes month 12 of Y-1.
                // There is no lower limit.
                if(month == 1) {
                    month = 12;
                    year--;
                } else{
                    month--;
                }

                updateDateRange();
            }
        });

        getmBinding().nextImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // currentYear and currentMonth are fixed at init, so the next arrow stops at the
                // month that was current when the screen opened, even if the clock later passes
                // into a new month.
                if((year==currentYear) && (month==currentMonth)) {
                    showToast("后面没有啦！");
                } else{
                    if(month == 12) {
                        month = 1;
                        year++;
                    } else{
                        month++;
                    }

                    updateDateRange();
                }
            }
        });

        getmBinding().orderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.start(getmView().getmActivity());
            }
        });

        getmBinding().incomeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BillActivity.startBill(getmView().getmActivity());
            }
        });
    }

    private void updateDateRange(){
        getmBinding().dateText.setText(year+"年"+month+"月");

        Calendar start = Calendar.getInstance();
        // Calendar months are zero-based, hence month-1. For example, month 3 becomes index 2, and
        // the start is day 1 at 00:00.
        start.set(year, month-1, 1, 0, 0);
        startMillis = start.getTimeInMillis();
        Calendar end = Calendar.getInstance();
        int days = DateUtils.getDaysOfMonth(year, month);
        // The end lands on the day number that DateUtils.getDaysOfMonth returns, at 23:59.
        end.set(year, month-1, days, 23, 59);
        endMillis = end.getTimeInMillis();

        // Must run after both bounds are set, because loadStatistics reads the fields, not
        // arguments.
        loadStatistics();
    }

    /**
     * Repeats the request with the bounds already stored, without recomputing them.
     */
    void reload(){
        loadStatistics();
    }

    private void loadStatistics(){
        add(DriverApi.DriverApiFactory.getInstance().statistics(startMillis, endMillis), new HttpSubscriber<Result<StatisticsBean>, BaseView>(getmView(), false) {
            @Override
            protected void onSuccess(Result<StatisticsBean> result) {
                // The bean feeds the layout's bound fields. The rate is set by hand: an int of 85
                // shows as "85%".
                getmBinding().setBean(result.getData());
                getmBinding().successRateText.setText(result.getData().getSuccessRate()+"%");
            }
            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);
            }
        }, true);
    }
}
