/*
 * Carries one withdrawable amount as a double under the form key "txAmount", set by the
 * constructor or setter and read by getTxAmount.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class CanTXAmountBean extends BaseBean {

    @FormParam("txAmount")
    private double txAmount;

    public CanTXAmountBean(double txAmount) {
        this.txAmount = txAmount;
    }

    public void setTxAmount(double txAmount) {
        this.txAmount = txAmount;
    }

    public double getTxAmount() {
        return txAmount;
    }

    @Override
    public String toString() {
        return "CanTXAmountBean{" +
                "txAmount=" + txAmount +
                '}';
    }
}
