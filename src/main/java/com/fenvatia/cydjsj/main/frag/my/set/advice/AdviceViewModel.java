/*
 * Drives the feedback form: init binds itself as adVM and attaches a watcher to adviceInput that
 * gates tvCount and trims input beyond 300 characters. The layout fires submitCommand, which hides
 * the keyboard, rejects empty or under-5-character text with a toast, and otherwise posts the text
 * through DriverApiFactory. On success the server message is shown and the input is cleared for
 * another entry.
 */
package com.fenvatia.cydjsj.main.frag.my.set.advice;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.zalnonix.http.model.Result;
import com.zalnonix.ui.presenter.BasePresenter;
import com.zalnonix.ui.presenter.HttpSubscriber;
import com.zalnonix.utils.CallerLog;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.fenvatia.cydjsj.databinding.ActivityAdviceBinding;
import com.fenvatia.cydjsj.api.DriverApi.DriverApiFactory;

/**
 * desc: 意见反馈
 */
public class AdviceViewModel extends BasePresenter<ActivityAdviceBinding, AdviceActivityView> {
    /**
     * Upper bound on feedback length; the watcher deletes input once the text it checks exceeds
     * this value.
     */
    private int maxLength = 300;

    public AdviceViewModel(ActivityAdviceBinding mBinding, AdviceActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setAdVM(this);
        addTextWatcher();
    }

    private void addTextWatcher() {
        getmBinding().adviceInput.addTextChangedListener(new TextWatcher() {
            private CharSequence previousText;
            private int selectionEnd;
            private int selectionStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the CharSequence reference passed in before the edit; afterTextChanged
                // reads its length to decide whether to trim.
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // tvCount is enabled only at 5 or more characters, the same minimum
                // validateAndSubmit checks, so "abcd" leaves it disabled and "abcde" enables it.
                if (s.toString().length() < 5) {
                    getmBinding().tvCount.setEnabled(false);
                } else {
                    getmBinding().tvCount.setEnabled(true);
                }
                //輸入的位置
                selectionStart = getmBinding().adviceInput.getSelectionStart();
                selectionEnd = getmBinding().adviceInput.getSelectionEnd();

                // With a collapsed cursor at 301 in a 301-character text, the delete removes range
                // [300, 301), the character just typed, bringing the length back to 300.
                if (previousText.length() > maxLength) {
                    //恢复之前的状态,删除超限输入的数据
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // The trimmed Editable is written back, and the cursor is set to the end
                    // position captured before the delete.
                    getmBinding().adviceInput.setText(s);
                    //恢复光标位置
                    getmBinding().adviceInput.setSelection(tempSelection);
                }
            }
        });
    }

    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        validateAndSubmit();
    });

    //判断非空和输入最少5个字
    private void validateAndSubmit() {
        // The keyboard is hidden before any check, so it closes even when validation fails; a null
        // manager just skips this step.
        InputMethodManager inputMethodManager = (InputMethodManager) getmView().getmActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getmView().getmActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
        if (TextUtils.isEmpty(getmBinding().adviceInput.getText().toString())) {
            showToast("请输入意见或者建议");
            return;
        }
        if (getmBinding().adviceInput.getText().toString().length() < 5) {
            showToast("请输入5个字以上的建议描述，帮助我们更好改进");
            return;
        }
        commitAdvice();
    }

    private void commitAdvice() {
        // The API observable and a view-bound subscriber are handed to add; only onSuccess is
        // overridden, so failures go to HttpSubscriber's default handling.
        add(DriverApiFactory.getInstance()
                        .commintAdvice(getmBinding().adviceInput.getText().toString())
                , new HttpSubscriber<Result, AdviceActivityView>(getmView(), true) {
                    @Override
                    protected void onSuccess(Result result) {
                        CallerLog.d(result.toString());
                        InputMethodManager inputMethodManager = (InputMethodManager) AdviceViewModel.this.getmView().getmActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(AdviceViewModel.this.getmView().getmActivity().getWindow().getDecorView().getWindowToken(), 0);
                        }
                        AdviceViewModel.this.showToast(result.getMsg());
                        // Clearing adviceInput re-runs the watcher, which disables tvCount again
                        // because the text is now empty.
                        AdviceViewModel.this.getmBinding().adviceInput.setText(null);
                    }
                }
                , true);
    }
}
