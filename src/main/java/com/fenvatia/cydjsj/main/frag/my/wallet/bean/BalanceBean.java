/*
 * Holds one double under the key "balance". It reads 0.0 when absent, so a zero balance and a
 * missing one look the same.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

/**
 * The driver's wallet balance in yuan.
 */
public class BalanceBean extends BaseBean {

    @FormParam("balance")
    private double balance;

    public double getBalance() {
        return balance;
    }

    @Override
    public String toString() {
        return "BalanceBean{" +
                "balance=" + balance +
                '}';
    }
}
