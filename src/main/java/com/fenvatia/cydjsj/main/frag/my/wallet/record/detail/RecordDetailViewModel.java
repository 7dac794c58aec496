/*
 * Loads one withdrawal record by id and exposes it to the detail layout. init binds this presenter
 * to the layout, reads the id from the launching intent and calls getData. getData sets the
 * successful response's data as the binding's bean. getStatusText maps the record's status code to
 * a label. As a side effect, it also recolours the card-number text and swaps the status icon.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.record.detail;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.ActivityWithdrawRecordDetailBinding;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordDetailBean;

public class RecordDetailViewModel extends BasePresenter<ActivityWithdrawRecordDetailBinding, RecordDetailActivityView> {

    /**
     * This id is read once in init from the "recordId" extra and defaults to 0. getData reuses it
     * on every refresh.
     */
    private int recordId;

    public RecordDetailViewModel(ActivityWithdrawRecordDetailBinding binding, RecordDetailActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        recordId = getmView().getmActivity().getIntent().getIntExtra("recordId",0);
        getData();

    }

    public void getData() {
        add(DriverApi.DriverApiFactory.getInstance().recordDetail(recordId),
                new HttpSubscriber<Result<PresentRecordDetailBean>, BaseView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result<PresentRecordDetailBean> result) {
                       // The result's data is bound as-is, with no check on the response code.
                       getmBinding().setBean(result.getData());
                    }

                    @Override
                    protected void showError(int code, String status, String msg) {
                        super.showError(code, status, msg);
                    }
                }, true);

    }

    /**
     * Returns an empty string for an empty bean, null for a status outside 0 to 5, and otherwise
     * the label. Statuses 2 and 5 use red text and the error icon. Statuses 0 and 4 use blue text
     * and the auditing icon. Statuses 1 and 3 use blue text and the confirm icon.
     */
    public CharSequence getStatusText(PresentRecordDetailBean bean) {
        if (ObjectUtils.isEmpty(bean))
            return "";
        switch (bean.getStatus()) {

            case 0:
                getmBinding().tvCardNo.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                getmBinding().ivIcon.setBackground(ResourceUtils.getDrawable(R.drawable.auditing));
                return "待审核";

            case 1:
                getmBinding().tvCardNo.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                getmBinding().ivIcon.setBackground(ResourceUtils.getDrawable(R.drawable.confirm_circle));
                return "审核通过";

            case 2:
                getmBinding().tvCardNo.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_red));
                getmBinding().ivIcon.setBackground(ResourceUtils.getDrawable(R.drawable.schedule_error));
                // Only the review-failed label gets a suffix: FormatUtils.getRemark of the bean's
                // remark.
                return "审核失败" + FormatUtils.getRemark(bean.getRemark());

            case 3:
                getmBinding().tvCardNo.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                getmBinding().ivIcon.setBackground(ResourceUtils.getDrawable(R.drawable.confirm_circle));
                return "已提现";

            case 4:
                getmBinding().tvCardNo.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_blue));
                getmBinding().ivIcon.setBackground(ResourceUtils.getDrawable(R.drawable.auditing));
                return "打款中";

            case 5:
                getmBinding().tvCardNo.setTextColor(ResourceUtils.getColor(R.color.color_app_text_color_red));
                getmBinding().ivIcon.setBackground(ResourceUtils.getDrawable(R.drawable.schedule_error));
                return "打款失败";

        }

        // Reached for any unlisted status; the text colour and icon then keep whatever they were
        // before.
        return null;
    }
}
