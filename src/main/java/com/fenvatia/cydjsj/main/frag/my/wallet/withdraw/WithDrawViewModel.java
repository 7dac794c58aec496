/*
 * Drives the withdrawal form. Listeners copy each input into a field as its text changes, and the
 * submit button stays enabled only while those copies pass validation. init binds the layout,
 * starts the async fetch of the withdrawable amount, attaches the listeners and reads the stored
 * real name. bankId is shared with WithDrawActivity, which sets it from the picker result, and
 * with queryBankName, which looks it up from the first six card digits. withdraw validates the
 * widgets again before sending the request.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.withdraw;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ValidationUtils;
import com.zalnonix.utils.sp.SpUtils;
import com.zalnonix.utils.encrypt.EncryptUtils;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.xw.repo.XEditText;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.common.widget.DecimalDigitsKeyListener;
import com.fenvatia.cydjsj.databinding.ActivityWithdrawBinding;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BankListBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.CanTXAmountBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.choosebank.ChooseBankActivity;

public class WithDrawViewModel extends BasePresenter<ActivityWithdrawBinding, WithDrawActivityView> {

    /**
     * Both commands are bound to the layout: chooseBankCommand opens the bank picker, and
     * submitCommand runs withdraw.
     */
    public ReplyCommand chooseBankCommand;
    public ReplyCommand submitCommand;
    /**
     * This is the upper bound for the amount field. It stays 0 until loadCanTxAmount succeeds, so
     * any positive amount entered before then is capped to zero.
     */
    private double canTxAmount = 0.00;

    /**
     * Public because WithDrawActivity writes it from the picker result. It is null until a bank is
     * picked or looked up, and empty after a failed lookup.
     */
    public String bankId;

    /**
     * realName comes from preferences. The other three fields are copied in by the text listeners
     * and read only by updateSubmitState.
     */
    private String realName;
    private String cardNo;
    private String money;
    private String subBankName;


    public WithDrawViewModel(ActivityWithdrawBinding binding, WithDrawActivityView view) {
        super(binding, view);
        chooseBankCommand = new ReplyCommand(() -> openBankChooser());
        submitCommand = new ReplyCommand(() -> onSubmitClick());
    }

    @Override
    protected void init() {
        getmBinding().setTiXianVM(this);
        this.loadCanTxAmount();
        bindInputListeners();
        // The name field is filled only from this stored value under KEY_REAL_NAME.
        realName = SpUtils.getInstance().getString("KEY_REAL_NAME");
        if (ObjectUtils.isNotEmpty(realName)) {
            getmBinding().tvName.setText(realName);
            updateSubmitState();
        } else {
            disableSubmit();
        }

        // This runs last and overrides the branch above. On first open bankId is still null, so
        // the button starts disabled whatever the name.
        initBankName();
    }


    /**
     * Called after bankId changes: an empty id disables submit, otherwise the full check decides.
     */
    public void initBankName() {
        if (TextUtils.isEmpty(bankId)) {
            disableSubmit();
        } else {
            updateSubmitState();
        }
    }

    /**
     * 统一更新提交按钮状态
     */
    private void updateSubmitState() {
        // 1. 真实姓名为空时按钮可点击，提交时再提示
        if (TextUtils.isEmpty(realName)) {
            // An empty name skips every other check. withdraw then rejects the empty name field
            // with a toast.
            enableSubmit();
            return;
        }
        // 2. 银行卡号非空
        if (TextUtils.isEmpty(cardNo)) {
            disableSubmit();
            return;
        }
        // 3. 银行卡号合法
        if (!ValidationUtils.checkBankCard(cardNo)) {
            disableSubmit();
            return;
        }

        // 4. 开户行非空
        if (TextUtils.isEmpty(bankId)) {
            disableSubmit();
            return;
        }
        // 5. 开户行具体名称非空
        if (TextUtils.isEmpty(subBankName)) {
            disableSubmit();
            return;
        }
        // 6. 提现金额非空
        if (TextUtils.isEmpty(money)) {
            disableSubmit();
            return;
        }
        // 7. 提现金额合法
        if (!ValidationUtils.isMoney(money)) {
            disableSubmit();
            return;
        }
        // 全部满足，可提交
        enableSubmit();
    }

    /**
     * Looks up the bank from a card prefix. Success sets the bank name and bankId, and an error
     * clears both. Neither path re-runs updateSubmitState, so the button reflects the new bankId
     * only on the next input change.
     */
    private void queryBankName(String cardNo) {
        add(DriverApi.DriverApiFactory.getInstance().withDrawalBankName(cardNo), new HttpSubscriber<Result<BankListBean>, WithDrawActivityView>(getmView(), true) {
            @Override
            protected void onSuccess(Result<BankListBean> result) {
                // A response without code 200 or without data changes nothing, so any earlier bank
                // stays in place.
                if (result.getCode() == 200 && result.getData() != null) {
                    BankListBean data = result.getData();
                    getmBinding().tvBankName.setText(data.getBankName());
                    bankId = String.valueOf(data.getId());
                }

            }

            @Override
            protected void showError(int code, String status, String msg) {
                super.showError(code, status, msg);

                getmBinding().tvBankName.setText("");
                bankId = "";
            }
        });
    }

    private void bindInputListeners() {

        getmBinding().etCardNo.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                cardNo = s.toString();
                // Clearing the card field disables submit directly instead of running the full
                // check.
                if (length > 0) {
                    updateSubmitState();
                    // Fires each time the text becomes exactly six characters, such as when the
                    // sixth digit is typed or the seventh is deleted. Longer numbers trigger no
                    // new lookup.
                    if (length == 6)
                        queryBankName(cardNo);
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        getmBinding().etSubBank.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                // The sub-branch name only needs to be non-empty.
                subBankName = s.toString();
                if (length > 0) {
                    updateSubmitState();
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        getmBinding().etWithdrawMoney.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                money = s.toString();
                if (length > 0) {
                    // The check runs before capping. A capped setText re-enters this listener,
                    // which checks again with the new text.
                    updateSubmitState();
                    try {
                        // Example: with canTxAmount 100 and input 150, the field is replaced by
                        // the formatted 100. The re-entered call finds it no longer larger and
                        // stops. Text that fails to parse, such as a lone ".", throws and is
                        // ignored.
                        if (Double.valueOf(money) > canTxAmount) {
                            getmBinding().etWithdrawMoney.setText(FormatUtils.scaleNumberString(canTxAmount));
                        }
                    } catch (Exception exception) {
                        // 输入不是合法数字时忽略
                    }
                } else {
                    disableSubmit();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        getmBinding().tvWithdrawAllMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isNotEmpty(canTxAmount)) {
                    // The setText also triggers the amount listener, which copies the new text
                    // into money.
                    getmBinding().etWithdrawMoney.setText(FormatUtils.scaleNumberString(canTxAmount));
                    updateSubmitState();
                }
            }
        });

    }

    // ---------------- 交互逻辑 ----------------

    private void openBankChooser() {
        // 1112 must match the request code that WithDrawActivity.onActivityResult checks.
        ChooseBankActivity.startBank(getmView().getmActivity(), 1112);
    }

    private void onSubmitClick() {
        withdraw();
    }

    /**
     * The checks run in the same order as updateSubmitState but read the widgets directly. Each
     * failure shows a toast and stops; the request is sent only after all checks pass.
     */
    private void withdraw() {
        hideKeyboard();
        if (TextUtils.isEmpty(getmBinding().tvName.getText().toString())) {
            showToast("持卡人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(getmBinding().etCardNo.getText().toString())) {
            showToast("银行卡号不能为空");
            return;
        }

        if (!ValidationUtils.checkBankCard(getmBinding().etCardNo.getText().toString())) {
            showToast("银行卡号不正确");
            return;
        }
        if (TextUtils.isEmpty(getmBinding().tvBankName.getText().toString())) {
            showToast("开户行不能为空");
            return;
        }

        if (TextUtils.isEmpty(getmBinding().etSubBank.getText().toString())) {
            showToast("开户行具体名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(getmBinding().etWithdrawMoney.getText().toString())) {
            showToast("提现金额不能为空");
            return;
        }

        if (!ValidationUtils.isMoney(getmBinding().etWithdrawMoney.getText().toString())) {
            showToast("提现金额不正确");
            return;
        }

        // This parse is reached only after isMoney has accepted the text. Amounts above
        // canTxAmount are refused here as well, independently of the listener's capping.
        if (Double.parseDouble(getmBinding().etWithdrawMoney.getText().toString()) > canTxAmount) {
            showToast("可提现金额不足");
            return;

        }
        // Name and card number are encrypted. bankId, the sub-branch name and the amount are sent
        // as plain strings, and the final argument is empty.
        add(DriverApi.DriverApiFactory.getInstance().tixian(
                EncryptUtils.encrypt(getmBinding().tvName.getText().toString()),
                EncryptUtils.encrypt(getmBinding().etCardNo.getText().toString()),
                bankId,
                getmBinding().etSubBank.getText().toString(),
                getmBinding().etWithdrawMoney.getText().toString(),
                ""), new HttpSubscriber<Result, WithDrawActivityView>(getmView(), true) {
            @Override
            protected void onSuccess(Result result) {
                CallerLog.debug(result.toString());
                // The toast shows only for code 200, but the screen finishes after any successful
                // response.
                if (result.getCode() == 200) {
                    showToast(result.getMsg());
                }
                getmView().getmActivity().finish();
            }
        }, true);
    }

    private void loadCanTxAmount() {


        add(DriverApi.DriverApiFactory.getInstance().tixianjine("1"), new HttpSubscriber<Result<CanTXAmountBean>, WithDrawActivityView>(getmView(), true) {
            @Override
            protected void onSuccess(Result<CanTXAmountBean> result) {
                // The decimal input filter is installed only once this call succeeds with code 200
                // and data.
                if (result.getCode() == 200 && result.getData() != null) {
                    canTxAmount = result.getData().getTxAmount();
                    getmBinding().etWithdrawMoney.setFilters(new InputFilter[]{new DecimalDigitsKeyListener()});
                    // A zero or negative amount shows the can_use_money string instead of a
                    // figure.
                    if (canTxAmount > 0)
                        getmBinding().tvTipInputMaxMoney.setText("本次可提现￥" + FormatUtils.scaleNumberString(canTxAmount));
                    else
                        getmBinding().tvTipInputMaxMoney.setText(getmView().getmActivity().getResources().getString(R.string.can_use_money));
                }
            }
        }, true);

    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getmView().getmActivity().getSystemService(getmView().getmActivity().INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's window token targets the whole activity window instead of one
            // field.
            imm.hideSoftInputFromWindow(getmView().getmActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }


    private void enableSubmit() {
        getmBinding().tvSubmit.setEnabled(true);
    }

    private void disableSubmit() {
        getmBinding().tvSubmit.setEnabled(false);
    }
}
