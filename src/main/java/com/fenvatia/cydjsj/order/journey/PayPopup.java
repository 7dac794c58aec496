/*
 * Payment popup showing an amount, an optional tip line and three buttons. onCreatePopupView finds
 * the views, and setUiBeforShow fills them with the constructor's texts and wires the clicks. Each
 * button reports a fixed index to PayItemClickListener: 0 for closeView, 1 for wxPayView and 2 for
 * zfbPayView. With no listener set, clicks do nothing.
 */
package com.fenvatia.cydjsj.order.journey;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.popup.base.BasePopup;
import com.zalnonix.ui.widget.text.SuperTextView;
import com.fenvatia.cydjsj.R;

public class PayPopup extends BasePopup<PayPopup> {
    PayItemClickListener itemClickListener;

    /**
     * Can replace the constructor's listener. Clicks read the field when they happen, so a change
     * also applies after the popup is shown.
     */
    public void setOnItemClick(PayItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    TextView tipView;
    TextView amountView;
    SuperTextView closeView;
    SuperTextView wxPayView;
    SuperTextView zfbPayView;
    String amount;
    String tip;

    public PayPopup(Context context, PayItemClickListener itemClickListener, String amount, String tip) {
        super(context);
        this.itemClickListener = itemClickListener;
        this.amount = amount;
        this.tip = tip;
    }

    /**
     * Leaves the listener null until setOnItemClick is called.
     */
    public PayPopup(Context context, String amount, String tip) {
        super(context);
        this.amount = amount;
        this.tip = tip;
    }

    @Override
    public View onCreatePopupView() {
        View view = View.inflate(mContext, R.layout.layout_driver_pay, null);
        tipView = view.findViewById(R.id.tv_tip);
        amountView = view.findViewById(R.id.tv_amount);
        closeView = view.findViewById(R.id.stv_close);
        wxPayView = view.findViewById(R.id.stv_wx_pay);
        zfbPayView = view.findViewById(R.id.stv_zfb_pay);
        return view;
    }

    @Override
    public void setUiBeforShow() {

        // A null or empty tip leaves tipView as the layout defines it; this code never hides it.
        if (!TextUtils.isEmpty(tip)) {
            tipView.setText(tip);
            tipView.setVisibility(View.VISIBLE);
        }
        amountView.setText(amount);

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(0);
            }
        });

        wxPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(1);
            }
        });

        zfbPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(2);
            }
        });
    }

    public interface PayItemClickListener {
        void onItemClick(int payItem);
    }
}
