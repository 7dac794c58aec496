/*
 * Shows a popup with three rows: passenger pays, driver pays on behalf, and cancel. It reports the
 * tapped row as 0, 1 or 2 to an ItemClickListener. onCreatePopupView inflates the layout and keeps
 * the three rows, and setUiBeforShow then attaches their click handlers. The listener can come
 * from the constructor or from setOnItemClick. A tap does not close the popup by itself; the
 * listener is expected to do that.
 */
package com.fenvatia.cydjsj.order.journey;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.popup.base.BasePopup;
import com.zalnonix.ui.widget.text.SuperTextView;
import com.fenvatia.cydjsj.R;

public class PaymentTypePopup extends BasePopup<PaymentTypePopup> {
    //乘客支付
    SuperTextView passengerPayView;
    //司机代付
    SuperTextView driverPayView;
    //取消
    SuperTextView cancelView;
    //点击回调
    ItemClickListener itemClickListener;

    /**
     * Replaces the listener at any time. A click handler reads the field when it is tapped, so the
     * listener current at that moment is the one called.
     */
    public void setOnItemClick(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public PaymentTypePopup(Context context) {
        super(context);
    }

    public PaymentTypePopup(Context context, ItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View onCreatePopupView() {
        View view = View.inflate(mContext, R.layout.layout_payment_type_popup, null);
        passengerPayView = view.findViewById(R.id.stv_passengers_pay);
        driverPayView = view.findViewById(R.id.stv_driver_pay);
        cancelView = view.findViewById(R.id.stv_cancel);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        // While no listener is set, a tap does nothing.
        passengerPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(0);
                }
            }
        });
        driverPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(1);
                }
            }
        });
        // The cancel row is reported as position 2, like the others, rather than dismissing the
        // popup here.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(2);
                }
            }
        });
    }

    public interface  ItemClickListener{
        void onItemClick(int position);
    }
}
