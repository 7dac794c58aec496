/*
 * Holds four editable fare amounts as doubles. Each setter stores its value and then calls
 * notifyPropertyChanged with a fixed id, so anything observing that one property is told of the
 * change.
 */
package com.fenvatia.cydjsj.order.bean;

import com.zalnonix.ui.bean.BaseBean;

/**
 * <pre>
 *     desc   : 车费
 * </pre>
 */

public class EditOrderAmountBean extends BaseBean {

    private double remoteFee;
    private double roadToll;
    private double editTaxiFee;
    private double otherCharges;

    /**
     * Leaves all four amounts at 0.0.
     */
    public EditOrderAmountBean() {
    }

    /**
     * Arguments run remoteFee, roadToll, otherCharges, editTaxiFee, which is not the field order.
     * For example, new EditOrderAmountBean(1, 2, 3, 4) gives otherCharges 3.0 and editTaxiFee 4.0.
     */
    public EditOrderAmountBean(double remoteFee, double roadToll, double otherCharges, double editTaxiFee) {
        this.remoteFee = remoteFee;
        this.roadToll = roadToll;
        this.otherCharges = otherCharges;
        this.editTaxiFee = editTaxiFee;
    }

    public double getRemoteFee() {
        return remoteFee;
    }

    public void setRemoteFee(double remoteFee) {
        this.remoteFee = remoteFee;
        notifyPropertyChanged(39);
    }

    public double getRoadToll() {
        return roadToll;
    }

    public void setRoadToll(double roadToll) {
        this.roadToll = roadToll;
        notifyPropertyChanged(41);
    }

    public double getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(double otherCharges) {
        this.otherCharges = otherCharges;
        notifyPropertyChanged(16);
    }

    public double getEditTaxiFee() {
        return editTaxiFee;
    }

    public void setEditTaxiFee(double editTaxiFee) {
        this.editTaxiFee = editTaxiFee;
        notifyPropertyChanged(155);
    }

    /**
     * Prints the amounts in constructor argument order, and doubles keep a decimal point, so a
     * remoteFee of 1 shows as remoteFee=1.0.
     */
    @Override
    public String toString() {
        return "EditOrderAmountBean{" +
                "remoteFee=" + remoteFee +
                ", roadToll=" + roadToll +
                ", otherCharges=" + otherCharges +
                ", editTaxiFee=" + editTaxiFee +
                '}';
    }
}
