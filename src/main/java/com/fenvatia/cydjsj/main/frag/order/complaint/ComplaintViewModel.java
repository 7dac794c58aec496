/*
 * Drives the complaint screen. init binds itself to the layout, attaches a length counter to the
 * text field, requests the complaint options and wires the submit button. The activity's list
 * listener writes chosen positions into selectedIndexes. On submit those positions become titles
 * through the option list stored on the binding, the typed text is appended, and the result is
 * posted with the order details read from the view. An empty reason is refused with a toast, and a
 * successful post shows the server message and finishes the activity.
 */
package com.fenvatia.cydjsj.main.frag.order.complaint;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.ResourceUtils;
import com.fenvatia.cydjsj.R;
import com.fenvatia.cydjsj.api.DriverApi;
import com.fenvatia.cydjsj.databinding.ActivityComplaintsBinding;
import com.fenvatia.cydjsj.main.frag.order.bean.ComplaintsBean;
import com.fenvatia.cydjsj.main.frag.order.bean.ComplaintsListBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class ComplaintViewModel extends BasePresenter<ActivityComplaintsBinding, ComplaintActivityView> {
    /**
     * Threshold the text watcher compares the typed length against when colouring the counter.
     */
    private final int maxLength = 300;
    /**
     * Set by the text watcher on each edit to whether the text exceeds maxLength.
     */
    private boolean overLimit = false;
    /**
     * Written by ComplaintActivity's selection listener; holds list positions as strings, parsed
     * back in buildSelectedTitles.
     */
    public ArrayList<String> selectedIndexes = new ArrayList<>();
    private String reason = "";

    public ComplaintViewModel(ActivityComplaintsBinding binding, ComplaintActivityView complaintsActivityView) {
        super(binding, complaintsActivityView);
    }

    @Override
    protected void init() {
        // The view model is registered on the binding first so layout expressions can reach it;
        // loadComplaints later stores the fetched list on the same binding.
        getmBinding().setComplaintVM(this);

        bindTextWatcher();
        loadComplaints();
        bindSubmitClick();
    }

    private void bindSubmitClick() {
        getmBinding().tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                OrderDetailsBean orderDetails = getmView().getOrderDetails();
                // Reset on every click so text from an earlier attempt does not pile up.
                reason = "";

                // 获取选中项的字符串
                if (selectedIndexes.size() > 0) {
                    try {
                        // Each title comes back followed by a comma: with picks "0" and "2" over
                        // titles A, B, C and typed text late, the reason becomes A,C,late.
                        if (!TextUtils.isEmpty(buildSelectedTitles())) {
                            reason = buildSelectedTitles();
                        }
                    } catch (NumberFormatException e) {
                        CallerLog.debug(e.toString());
                    }

                }
                reason += getmBinding().etContent.getText().toString();
                // 是否输入的内容是空的
                if (TextUtils.isEmpty(reason)) {
                    showToast("请选择或输入投诉原因！");
                    return;
                }

                // Without order details, the click does nothing more and shows no message.
                if (ObjectUtils.isNotEmpty(orderDetails)) {
                    // Posts the member, order id, order number, service type and the built reason;
                    // success shows the server message and closes the screen.
                    add(DriverApi.DriverApiFactory.getInstance().complants
                                    (String.valueOf(orderDetails.getMember()),
                                            String.valueOf(orderDetails.getId()),
                                            orderDetails.getNo(),
                                            orderDetails.getService_type(),
                                            reason,

                                            2

                                    ),
                            new HttpSubscriber<Result, ComplaintActivityView>(getmView(), true) {
                                @Override
                                protected void onSuccess(Result result) {
                                    getmView().showToast(result.getMsg());
                                    getmView().getmActivity().finish();
                                }

                                @Override
                                protected void showError(int code, String status, String msg) {
                                    // Base error handling runs first, then the server message is
                                    // also shown as a tip.
                                    super.showError(code, status, msg);
                                    getmView().showTip(msg);
                                }
                            }, true);
                }
            }
        });
    }

    private void bindTextWatcher() {
        getmBinding().etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is String.length of the whole field: at 301 characters the counter reads
                // 301/300 in red, and dropping back to 300 restores white.
                int length = getmBinding().etContent.getText().toString().length();
                if (length > maxLength) {
                    getmBinding().tvNumber.setTextColor(Color.RED);
                    overLimit = true;
                } else {
                    overLimit = false;
                    // White is reapplied only when the colour is currently red, so edits under the
                    // limit leave the colour alone.
                    if (getmBinding().tvNumber.getCurrentTextColor() == Color.RED) {
                        getmBinding().tvNumber.setTextColor(ResourceUtils.getColor(R.color.color_white));
                    }
                }
                getmBinding().tvNumber.setText(length + "/" + "300");
            }
        });
    }

    private void loadComplaints() {
        add(DriverApi.DriverApiFactory.getInstance().getComplaints(5),
                new HttpSubscriber<Result<ComplaintsListBean>, ComplaintActivityView>(getmView(), false) {
                    @Override
                    protected void onSuccess(Result<ComplaintsListBean> complaintsListBeanResult) {
                        CallerLog.debug(complaintsListBeanResult.toString());
                        // A null payload leaves the list unbound and the bean unset, so no
                        // selection can exist and submit relies on typed text alone.
                        if (complaintsListBeanResult.getData() != null) {
                            getmView().setAdapter(complaintsListBeanResult.getData());
                            // Stored here because buildSelectedTitles reads the option list back
                            // from the binding.
                            getmBinding().setComplaintBean(complaintsListBeanResult.getData());
                        }

                    }
                }, true);
    }
    private String buildSelectedTitles() {
        StringBuilder selectedTitleStringBuilder = new StringBuilder();
        try {
            if (ObjectUtils.isNotEmpty(selectedIndexes)) {
                // Each selected position is parsed and used to index the stored list; the title
                // and a trailing comma are appended.
                for (int i = 0; i < selectedIndexes.size(); i++) {
                    if (getmBinding().getComplaintBean() != null) {
                        List<ComplaintsBean> beans = getmBinding().getComplaintBean().getComplaintsList();

                        if (ObjectUtils.isNotEmpty(beans)) {
                            String title = beans
                                    .get(Integer.parseInt(selectedIndexes.get(i)))
                                    .getTitle();
                            selectedTitleStringBuilder.append(title);
                            selectedTitleStringBuilder.append(",");
                        }

                    }

                }
            }
        } catch (NullPointerException | NumberFormatException | IndexOutOfBoundsException exception) {
            // A parse or lookup failure ends the loop but keeps what was built: picks "1" and "9"
            // over three options give "B,".
            CallerLog.info(exception.getMessage());
        }
        CallerLog.debug("str :" + selectedTitleStringBuilder.toString());

        return selectedTitleStringBuilder.toString();
    }

}
