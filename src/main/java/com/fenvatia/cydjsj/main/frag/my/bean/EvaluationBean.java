/*
 * Holds one set of rating data: an average score, an order total, a star distribution, label
 * entries and appraisal entries, each mapped to a response key through FormParam. Setters only
 * assign and raise no change notices, so a view bound to this bean is refreshed only by rebinding
 * it.
 */
package com.fenvatia.cydjsj.main.frag.my.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

import java.util.List;

public class EvaluationBean extends BaseBean {
    @FormParam("avg")
    private double avg;

    @FormParam("orderTotalNumber")
    private int orderTotalNumber;

    @FormParam("starDistribution")
    private EvaluationStarBean starDistribution;

    @FormParam("labelList")
    private List<EvaluationLabelBean> labelList;

    @FormParam("tenMemberAppraises")
    private List<EvaluationAppraisesBean> tenMemberAppraises;

    public EvaluationBean(){
        super();
    }

    /**
     * Keeps the list references exactly as passed, so later changes to the caller's lists show
     * through this bean; null lists stay null.
     */
    public EvaluationBean(double avg, int orderTotalNumber, EvaluationStarBean starDistribution, List<EvaluationLabelBean> labelList, List<EvaluationAppraisesBean> tenMemberAppraises) {
        this.avg = avg;
        this.orderTotalNumber = orderTotalNumber;
        this.starDistribution = starDistribution;
        this.labelList = labelList;
        this.tenMemberAppraises = tenMemberAppraises;
    }

    public double getAvg() {
        return avg;
    }

    public void setAvg(double avg) {
        // Plain assignment with no change notice; the other setters work the same way.
        this.avg = avg;

    }

    public int getOrderTotalNumber() {
        return orderTotalNumber;
    }

    public void setOrderTotalNumber(int orderTotalNumber) {
        this.orderTotalNumber = orderTotalNumber;

    }

    public EvaluationStarBean getStarDistribution() {
        return starDistribution;
    }

    public void setStarDistribution(EvaluationStarBean starDistribution) {
        this.starDistribution = starDistribution;

    }

    public List<EvaluationLabelBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<EvaluationLabelBean> labelList) {
        this.labelList = labelList;

    }

    public List<EvaluationAppraisesBean> getTenMemberAppraises() {
        return tenMemberAppraises;
    }

    public void setTenMemberAppraises(List<EvaluationAppraisesBean> tenMemberAppraises) {
        this.tenMemberAppraises = tenMemberAppraises;

    }

    @Override
    public String toString() {
        // Nested beans and lists print through their own toString, so a null field prints as
        // "null".
        return "EvaluationBean{" +
                "avg=" + avg +
                ", orderTotalNumber=" + orderTotalNumber +
                ", starDistribution=" + starDistribution +
                ", labelList=" + labelList +
                ", tenMemberAppraises=" + tenMemberAppraises +
                '}';
    }
}
