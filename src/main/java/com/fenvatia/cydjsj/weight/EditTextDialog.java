/*
 * Shows a dialog whose content is the inflated dialog_text_edit layout, with an editable text
 * field and two clickable text views for confirm and cancel. Every constructor runs the matching
 * super constructor and then initView, which inflates the layout, stores the three views and sets
 * it as the dialog content. Callers read the field text through the getter and attach click
 * handling with setSureListener and setCancelListener.
 */
package com.fenvatia.cydjsj.weight;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvatia.cydjsj.R;

public class EditTextDialog extends BaseCustomDialog {
    private EditText contentEdit;
    private TextView cancelView;
    private TextView sureView;

    public EditTextDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public EditTextDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    public EditTextDialog(Context context) {
        super(context);
        initView();
    }

    public EditTextDialog(Activity context) {
        super(context);
        initView();
    }

    public EditTextDialog(Context context, float fDimAmount, int iGravity) {
        super(context, fDimAmount, iGravity);
        initView();
    }

    /**
     * Only replaces the stored reference, not the view shown in the dialog. Later listener calls
     * then go to the passed view instead of the inflated one.
     */
    public void setmTvContent(EditText contentEdit) {
        this.contentEdit = contentEdit;
    }

    public EditText getmTvContent() {
        return contentEdit;
    }

    public void setmTvCancel(TextView cancelView) {
        this.cancelView = cancelView;
    }

    public TextView getmTvCancel() {
        return cancelView;
    }

    public void setmTvSure(TextView sureView) {
        this.sureView = sureView;
    }

    public TextView getmTvSure() {
        return sureView;
    }

    /**
     * Attaches to whatever sureView currently references, which is the inflated tv_sure unless
     * setmTvSure replaced it.
     */
    public void setSureListener(View.OnClickListener listener) {
        sureView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    private void initView() {
        // Inflated without a parent, so the layout root's own layout parameters are not applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_text_edit, null);
        sureView = (TextView) view.findViewById(R.id.tv_sure);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        contentEdit = (EditText) view.findViewById(R.id.tv_content);
        setContentView(view);
    }
}
