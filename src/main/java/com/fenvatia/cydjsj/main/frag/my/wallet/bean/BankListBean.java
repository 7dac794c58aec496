/*
 * Describes one bank entry with an id, a name and a bin, each tagged with its form key, and plugs
 * it into the indexable list library through IndexableEntity. The library reads the name as the
 * index field, and whatever string it passes to setFieldPinyinIndexBy is kept in firstPY.
 */
package com.fenvatia.cydjsj.main.frag.my.wallet.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

public class BankListBean extends BaseBean implements Serializable, IndexableEntity {
    @FormParam("id")
    private int id;
    @FormParam("bankName")
    private String bankName;
    @FormParam("bankBin")
    private String bankBin;

    /**
     * Unlike the other three fields it has no form key; it is filled only by setFieldPinyinIndexBy
     * or setFirstPY.
     */
    private String firstPY;

    public BankListBean(int id, String bankName, String bankBin) {
        this.id = id;
        this.bankName = bankName;
        this.bankBin = bankBin;
    }

    public String getFirstPY() {
        return firstPY;
    }

    public void setFirstPY(String firstPY) {
        this.firstPY = firstPY;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBin() {
        return bankBin;
    }

    public void setBankBin(String bankBin) {
        this.bankBin = bankBin;
    }

    @Override
    public String toString() {
        return "BankListBean{" +
                "id=" + id +
                ", bankName='" + bankName + '\'' +
                ", bankBin='" + bankBin + '\'' +
                '}';
    }


    @Override
    public String getFieldIndexBy() {
        return bankName;
    }

    @Override
    public void setFieldIndexBy(String indexFieldStr) {
        // This overwrites bankName itself, because the name is the index field that
        // getFieldIndexBy returns.
        this.bankName = indexFieldStr;
    }

    @Override
    public void setFieldPinyinIndexBy(String fieldPinyinStr) {
        this.firstPY = fieldPinyinStr;
    }
}
