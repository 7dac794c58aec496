/*
 * Extends the same twelve-field fare breakdown with display text and contact data. It adds eleven
 * string fields paired by name with the numeric ones (pdFlag has none), plus chargeUrl and
 * companyPhone. Every setter stores its value and calls notifyPropertyChanged with its own fixed
 * id, so a bound view refreshes only the property that changed. Numbers and their text forms are
 * separate fields and nothing here keeps them in step, so whoever fills the bean must set
 * totalAmount and totalAmountText, for example, each on its own.
 */
package com.fenvatia.cydjsj.order.bean;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;

public class OrderAmountWithRuleBean extends BaseBean {
    /**
     * All twenty-five fields carry a FormParam key spelled exactly like the field name.
     */
    @FormParam("typeId")
    private int typeId;
    @FormParam("pdFlag")
    private boolean pdFlag;
    @FormParam("totalAmount")
    private double totalAmount;
    @FormParam("baseAmount")
    private double baseAmount;
    @FormParam("minAmount")
    private double minAmount;
    @FormParam("distanceAmount")
    private double distanceAmount;
    @FormParam("timeAmount")
    private double timeAmount;
    @FormParam("waitAmount")
    private double waitAmount;
    @FormParam("addAmount")
    private double addAmount;
    @FormParam("backAmount")
    private double backAmount;
    @FormParam("zxLinePrice")
    private double zxLinePrice;
    @FormParam("discount")
    private double discount;
    /**
     * Text fields start as null and are never derived from their numeric partners. For example,
     * typeIdText is paired with the int typeId by name only.
     */
    @FormParam("typeIdText")
    private String typeIdText;
    @FormParam("totalAmountText")
    private String totalAmountText;
    @FormParam("baseAmountText")
    private String baseAmountText;
    @FormParam("minAmountText")
    private String minAmountText;
    @FormParam("distanceAmountText")
    private String distanceAmountText;
    @FormParam("timeAmountText")
    private String timeAmountText;
    @FormParam("waitAmountText")
    private String waitAmountText;
    @FormParam("addAmountText")
    private String addAmountText;
    @FormParam("backAmountText")
    private String backAmountText;
    @FormParam("zxLinePriceText")
    private String zxLinePriceText;
    @FormParam("discountText")
    private String discountText;
    /**
     * Kept as a plain string with no format check, so an empty or null value is stored unchanged.
     */
    @FormParam("chargeUrl")
    private String chargeUrl;
    @FormParam("companyPhone")
    private String companyPhone;

    /**
     * Numbers start at 0, pdFlag at false and all thirteen strings at null.
     */
    public OrderAmountWithRuleBean() {

    }

    /**
     * Takes all twenty-five values in declaration order, twelve numbers then thirteen strings. Two
     * adjacent strings can be swapped in a call without a compile error.
     */
    public OrderAmountWithRuleBean(int typeId, boolean pdFlag, double totalAmount, double baseAmount, double minAmount, double distanceAmount, double timeAmount, double waitAmount, double addAmount, double backAmount, double zxLinePrice, double discount, String typeIdText, String totalAmountText, String baseAmountText, String minAmountText, String distanceAmountText, String timeAmountText, String waitAmountText, String addAmountText, String backAmountText, String zxLinePriceText, String discountText, String chargeUrl, String companyPhone) {
        // Fields are assigned directly, so construction fires no property-change notifications.
        this.typeId = typeId;
        this.pdFlag = pdFlag;
        this.totalAmount = totalAmount;
        this.baseAmount = baseAmount;
        this.minAmount = minAmount;
        this.distanceAmount = distanceAmount;
        this.timeAmount = timeAmount;
        this.waitAmount = waitAmount;
        this.addAmount = addAmount;
        this.backAmount = backAmount;
        this.zxLinePrice = zxLinePrice;
        this.discount = discount;
        this.typeIdText = typeIdText;
        this.totalAmountText = totalAmountText;
        this.baseAmountText = baseAmountText;
        this.minAmountText = minAmountText;
        this.distanceAmountText = distanceAmountText;
        this.timeAmountText = timeAmountText;
        this.waitAmountText = waitAmountText;
        this.addAmountText = addAmountText;
        this.backAmountText = backAmountText;
        this.zxLinePriceText = zxLinePriceText;
        this.discountText = discountText;
        this.chargeUrl = chargeUrl;
        this.companyPhone = companyPhone;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        // Notifies only the typeId property, and typeIdText keeps its old value until
        // setTypeIdText is called.
        notifyPropertyChanged(48);
    }

    public boolean isPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(boolean pdFlag) {
        this.pdFlag = pdFlag;
        // pdFlag has no text partner, so this single notification is all its change produces.
        notifyPropertyChanged(51);
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
        // The total text is not refreshed here. After a totalAmountText of "25", calling
        // setTotalAmount(30) leaves totalAmount at 30.0 while the text still reads 25.
        notifyPropertyChanged(106);
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
        notifyPropertyChanged(104);
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
        // Stored as given and never compared with totalAmount, so a minimum above the total is
        // accepted.
        notifyPropertyChanged(119);
    }

    public double getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
        notifyPropertyChanged(116);
    }

    public double getTimeAmount() {
        return timeAmount;
    }

    public void setTimeAmount(double timeAmount) {
        this.timeAmount = timeAmount;
        notifyPropertyChanged(97);
    }

    public double getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
        notifyPropertyChanged(150);
    }

    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
        // Stored as given, with no check against backAmount or the total.
        notifyPropertyChanged(98);
    }

    public double getBackAmount() {
        return backAmount;
    }

    public void setBackAmount(double backAmount) {
        this.backAmount = backAmount;
        notifyPropertyChanged(69);
    }

    public double getZxLinePrice() {
        return zxLinePrice;
    }

    public void setZxLinePrice(double zxLinePrice) {
        this.zxLinePrice = zxLinePrice;
        // zxLinePrice has its own text partner, zxLinePriceText, and updating one leaves the other
        // as it was.
        notifyPropertyChanged(145);
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
        // Notifies the discount property only, and discountText changes only through
        // setDiscountText.
        notifyPropertyChanged(20);
    }

    public String getTypeIdText() {
        return typeIdText;
    }

    public void setTypeIdText(String typeIdText) {
        this.typeIdText = typeIdText;
        // Each text setter accepts null, which toString later prints as 'null' in quotes.
        notifyPropertyChanged(148);
    }

    public String getTotalAmountText() {
        return totalAmountText;
    }

    public void setTotalAmountText(String totalAmountText) {
        this.totalAmountText = totalAmountText;
        notifyPropertyChanged(103);
    }

    public String getBaseAmountText() {
        return baseAmountText;
    }

    public void setBaseAmountText(String baseAmountText) {
        this.baseAmountText = baseAmountText;
        // Text properties notify with ids distinct from their numeric partners', so a view bound
        // only to baseAmount does not refresh when this changes.
        notifyPropertyChanged(35);
    }

    public String getMinAmountText() {
        return minAmountText;
    }

    public void setMinAmountText(String minAmountText) {
        this.minAmountText = minAmountText;
        notifyPropertyChanged(64);
    }

    public String getDistanceAmountText() {
        return distanceAmountText;
    }

    public void setDistanceAmountText(String distanceAmountText) {
        this.distanceAmountText = distanceAmountText;
        notifyPropertyChanged(110);
    }

    public String getTimeAmountText() {
        return timeAmountText;
    }

    public void setTimeAmountText(String timeAmountText) {
        this.timeAmountText = timeAmountText;
        notifyPropertyChanged(102);
    }

    public String getWaitAmountText() {
        return waitAmountText;
    }

    public void setWaitAmountText(String waitAmountText) {
        this.waitAmountText = waitAmountText;
        notifyPropertyChanged(138);
    }

    public String getAddAmountText() {
        return addAmountText;
    }

    public void setAddAmountText(String addAmountText) {
        this.addAmountText = addAmountText;
        notifyPropertyChanged(68);
    }

    public String getBackAmountText() {
        return backAmountText;
    }

    public void setBackAmountText(String backAmountText) {
        this.backAmountText = backAmountText;
        // Only the text changes here, and a bound field showing backAmount keeps its value.
        notifyPropertyChanged(63);
    }

    public String getZxLinePriceText() {
        return zxLinePriceText;
    }

    public void setZxLinePriceText(String zxLinePriceText) {
        this.zxLinePriceText = zxLinePriceText;
        notifyPropertyChanged(95);
    }

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
        notifyPropertyChanged(129);
    }

    public String getChargeUrl() {
        return chargeUrl;
    }

    public void setChargeUrl(String chargeUrl) {
        this.chargeUrl = chargeUrl;
        // Notifies observers of chargeUrl, and the string is not parsed or opened here.
        notifyPropertyChanged(83);
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        // Stored as given, with no digit or format check on the phone string.
        notifyPropertyChanged(89);
    }

    @Override
    public String toString() {
        // Numbers print bare and strings in single quotes, for example totalAmount=25.0 then
        // totalAmountText='25', and a null string prints as 'null'.
        return "OrderAmountWithRuleBean{" +
                "typeId=" + typeId +
                ", pdFlag=" + pdFlag +
                ", totalAmount=" + totalAmount +
                ", baseAmount=" + baseAmount +
                ", minAmount=" + minAmount +
                ", distanceAmount=" + distanceAmount +
                ", timeAmount=" + timeAmount +
                ", waitAmount=" + waitAmount +
                ", addAmount=" + addAmount +
                ", backAmount=" + backAmount +
                ", zxLinePrice=" + zxLinePrice +
                ", discount=" + discount +
                ", typeIdText='" + typeIdText + '\'' +
                ", totalAmountText='" + totalAmountText + '\'' +
                ", baseAmountText='" + baseAmountText + '\'' +
                ", minAmountText='" + minAmountText + '\'' +
                ", distanceAmountText='" + distanceAmountText + '\'' +
                ", timeAmountText='" + timeAmountText + '\'' +
                ", waitAmountText='" + waitAmountText + '\'' +
                ", addAmountText='" + addAmountText + '\'' +
                ", backAmountText='" + backAmountText + '\'' +
                ", zxLinePriceText='" + zxLinePriceText + '\'' +
                ", discountText='" + discountText + '\'' +
                ", chargeUrl='" + chargeUrl + '\'' +
                ", companyPhone='" + companyPhone + '\'' +
                '}';
    }
}
