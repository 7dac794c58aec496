/*
 * Wraps the bank list as one bean: a single field, tagged with the form key "bankList", holds the
 * BankListBean entries, set by the constructor or setter and read back through getBankListBeans.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class BankBean extends BaseBean {
    @FormParam("bankList")
    private List<BankListBean> bankListBeans;

    public BankBean(List<BankListBean> bankListBeans) {
        this.bankListBeans = bankListBeans;
    }

    public void setBankListBeans(List<BankListBean> bankListBeans) {
        this.bankListBeans = bankListBeans;
    }

    public List<BankListBean> getBankListBeans() {
        return bankListBeans;
    }

    @Override
    public String toString() {
        return "BankBean{" +
                "bankListBeans=" + bankListBeans +
                '}';
    }
}
