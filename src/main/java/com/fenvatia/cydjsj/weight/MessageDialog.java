/*
 * Shows a rounded white message dialog with a bounce entrance, choosing one of three layouts by
 * type and filling in text set beforehand. The text and gravity setters only store values.
 * onCreateView inflates the layout for the type, looks up its text views and copies non-empty
 * stored strings into them. setUiBeforShow wires the cancel and confirm views to the
 * ButtonListener, passing this dialog so the listener can decide whether to dismiss it.
 */
package com.fenvatia.cydjsj.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.fenvatia.cydjsj.R;

public class MessageDialog extends BaseDialog<MessageDialog> {

    private int type = 1;//默认为1，取值范围1~3
    TextView titleView, contentView, cancelView, confirmView;
    private String titleText, contentText, cancelText, confirmText;
    /**
     * -1 means keep the layout's own gravity for the content text.
     */
    private int contentGravity = -1;
    private ButtonListener listener;

    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog(Context context, ButtonListener listener) {
        super(context);
        this.listener = listener;
    }

    public MessageDialog(Context context, int type, ButtonListener listener) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    @Override
    public View onCreateView() {
        widthScale(0.7f);
        BounceEnter bounceEnter = new BounceEnter();
        bounceEnter.duration(500);
        showAnim(bounceEnter);

        View inflate = null;
        // Types 1 and 3 differ only in layout. Only type 2 looks up a title view, so title text
        // appears for type 2 alone.
        switch (type) {
            case 1:
                inflate = View.inflate(mContext, R.layout.app_dialog_base_layout_twobtn, null);
                contentView = (TextView) inflate.findViewById(R.id.app_dialog_tv_content);
                cancelView = (TextView) inflate.findViewById(R.id.app_dialog_tv_cancel);
                confirmView = (TextView) inflate.findViewById(R.id.app_dialog_tv_confirm);
                break;
            case 2:
                inflate = View.inflate(mContext, R.layout.app_dialog_base_layout_onebtn2, null);
                titleView = (TextView) inflate.findViewById(R.id.app_dialog_tv_title);
                contentView = (TextView) inflate.findViewById(R.id.app_dialog_tv_content);
                cancelView = (TextView) inflate.findViewById(R.id.app_dialog_tv_cancel);
                confirmView = (TextView) inflate.findViewById(R.id.app_dialog_tv_confirm);
                break;

            case 3:
                inflate = View.inflate(mContext, R.layout.app_dialog_base_layout_onebtn, null);
                contentView = (TextView) inflate.findViewById(R.id.app_dialog_tv_content);
                cancelView = (TextView) inflate.findViewById(R.id.app_dialog_tv_cancel);
                confirmView = (TextView) inflate.findViewById(R.id.app_dialog_tv_confirm);
                break;

            default:
                break;
        }
        // Null or empty strings are skipped so the layout's default texts stay. Each check also
        // skips views the chosen layout did not provide.
        if (ObjectUtils.isNotEmpty(titleView) && !TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (ObjectUtils.isNotEmpty(contentView) && !TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
            // Gravity is applied only when content text was set, because it sits inside that
            // check.
            if (contentGravity != -1) {
                contentView.setGravity(contentGravity);
            }
        }
        if (ObjectUtils.isNotEmpty(cancelView) && !TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (ObjectUtils.isNotEmpty(confirmView) && !TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        // White background with a corner radius of 5 dp, converted to pixels by the base dialog's
        // dp2px.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    /**
     * Must be called before the dialog view is created, since stored text is copied into views
     * only in onCreateView.
     */
    public void setTitleText(String text) {
        this.titleText = text;
    }

    public void setContentText(String text) {
        this.contentText = text;
    }

    public void setCancelText(String text) {
        this.cancelText = text;
    }

    public void setContentTextGravity(int gravity) {
        this.contentGravity = gravity;
    }

    public void setConfirmText(String text) {
        this.confirmText = text;
    }

    @Override
    public void setUiBeforShow() {
        // Clicks do not dismiss the dialog here; with no listener a click does nothing.
        if (ObjectUtils.isNotEmpty(cancelView)) {
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancle(MessageDialog.this);
                    }
                }
            });
        }
        if (ObjectUtils.isNotEmpty(confirmView)) {
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onConfirm(MessageDialog.this);
                    }
                }
            });
        }
    }

    public interface ButtonListener {
        void onCancle(MessageDialog dialog);

        void onConfirm(MessageDialog dialog);
    }
}
