/*
 * Drives the wallet screen. The constructor wraps four navigation actions in ReplyCommand fields.
 * init, called by the activity, attaches this object to the binding so the layout can reach those
 * commands. It then requests the balance and decides from the current time whether the balance
 * label is enabled. The balance arrives through a subscriber registered with add, and each
 * navigation method opens another screen from the view's activity.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet;

import android.text.TextUtils;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.sp.SpUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.databinding.ActivityWalletBinding;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BalanceBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bill.BillActivity;
import com.fenvatia.cydjsj.main.frag.my.wallet.record.PresentRecordActivity;
import com.fenvatia.cydjsj.main.frag.my.wallet.withdraw.WithDrawActivity;
import com.fenvatia.cydjsj.webview.WebViewActivity;

import org.joda.time.DateTime;

public class WalletViewModel extends BasePresenter<ActivityWalletBinding, WalletActivityView> {
    public ReplyCommand presentRecordCommand;
    public ReplyCommand rulesCommand;
    public ReplyCommand withDrawCommand;
    public ReplyCommand billCommand;

    public WalletViewModel(ActivityWalletBinding binding, WalletActivityView view) {
        super(binding, view);
        presentRecordCommand = new ReplyCommand(() -> openPresentRecord());
        rulesCommand = new ReplyCommand(() -> openRules());
        withDrawCommand = new ReplyCommand(() -> openWithdraw());
        billCommand = new ReplyCommand(() -> openBill());
    }

    @Override
    protected void init() {
        getmBinding().setWalletViewModel(this);

        loadBalance();
        checkBusinessHours();
    }

    /**
     * 检查营业时间
     */
    private void checkBusinessHours() {
        DateTime now = DateTime.now();
        DateTime temp = DateTime.now();
        // Moves to Monday of the current week (Joda-Time weeks start on Monday) and sets the time
        // to 09:00:00, while milliseconds carry over from the clock. Example: on Thursday at
        // 14:20, startTime is that week's Monday 09:00 and endTime is Tuesday 18:00, so the label
        // is disabled.
        DateTime startTime = temp.dayOfWeek().withMinimumValue().hourOfDay().setCopy(9).minuteOfHour().withMinimumValue().secondOfMinute().withMinimumValue();
        DateTime endTime = startTime.plusDays(1).hourOfDay().setCopy(18).minuteOfHour().withMinimumValue().secondOfMinute().withMinimumValue();
        CallerLog.info("startTime:" + startTime.toString());
        CallerLog.info("endTime:" + endTime.toString());
        // Both bounds are exclusive, so the label is enabled only strictly between Monday 09:00
        // and Tuesday 18:00 of the current week.
        if (now.isAfter(startTime) && now.isBefore(endTime)) {
            getmBinding().tvBalanceLabel.setEnabled(true);
        } else {
            getmBinding().tvBalanceLabel.setEnabled(false);
        }
    }

    private void loadBalance() {
        add(DriverApiFactory.getInstance().getBalance(), new HttpSubscriber<Result<BalanceBean>, WalletActivityView>(getmView(), true) {
            @Override
            protected void onSuccess(Result<BalanceBean> balanceBeanResult) {
                BalanceBean balanceBean = balanceBeanResult.getData();
                // Nothing is shown unless the server code is 200 and data is present.
                if (balanceBeanResult.getCode() == 200 && balanceBean != null) {
                    // A negative balance is not bound to the layout, yet the next line still
                    // writes the formatted value into tvBalance, so -5 still appears as text.
                    if (balanceBean.getBalance() >= 0) {
                        getmBinding().setBalanceBean(balanceBean);
                    }

                    getmBinding().tvBalance.setText(FormatUtils.scaleNumberString(balanceBean.getBalance()));
                }
            }
        }, true);
    }

    /**
     * 账单
     */
    private void openBill() {
        BillActivity.startBill(getmView().getmActivity());
    }

    /**
     * 打开提现记录
     */
    private void openPresentRecord() {
        PresentRecordActivity.start(getmView().getmActivity());
    }

    /**
     * 打开规则
     */
    private void openRules() {
        // The rules page opens only when both the stored company and service-type values are
        // non-empty; otherwise the tap does nothing. Both values are appended as the query
        // parameters companyId and smallType.
        if (!TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_COMPANY")) && !TextUtils.isEmpty(SpUtils.getInstance().getString("KEY_SERVICE_TYPE"))) {
            WebViewActivity.loadUrl(getmView().getmActivity(), "https://app.example/html/rules.html?companyId="+SpUtils.getInstance().getString("KEY_COMPANY")+"&smallType="+SpUtils.getInstance().getString("KEY_SERVICE_TYPE"), "规则说明");
        }
    }

    /**
     * 打开提现
     */
    private void openWithdraw() {
        WithDrawActivity.startWithDraw(getmView().getmActivity());
    }
}
