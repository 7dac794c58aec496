/*
 * Holds the fields of a driver registration form and checks them before they are used. The static
 * isAvailable reads the city code, both identity-card photo paths, the driver name, the ID number,
 * the driver licence image and the licence date through the getters. It stops at the first one
 * that is missing and shows a toast on the given BaseView. Most fields carry a @FormParam key, and
 * serviceType and zcBusiness start at 6 and 46 under the keys bigType and smallType. Callers fill
 * an instance through the constructors and setters, then run isAvailable before using it.
 */
package com.fenvatia.cydjsj.main.frag.cygo.bean;

import android.text.TextUtils;

import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;
import com.zalnonix.ui.view.BaseView;

import java.io.Serializable;

/**
 * 注册提交参数
 */

public class RegisterParams extends BaseBean implements Serializable{

    /**
     * Returns true only when every check passes; a null view or null params returns false with no
     * toast, since there is nowhere to show one. Checks run in a fixed order and only the first
     * failure is reported, so a form missing both the city and the photos shows only the city
     * message. TextUtils.isEmpty treats null and "" alike as missing. Car fields such as carNo,
     * carBrand and drivingLicense aren't checked here.
     */
    public static boolean isAvailable(BaseView view, RegisterParams params){
        if (view == null || params == null) return false;
        if (TextUtils.isEmpty(params.getCityCode())){
            view.showToast("请选择所在城市");
            return false;
        }

        if (TextUtils.isEmpty(params.getIdCardFontPath())){
            view.showToast("请上传身份证正面照片");
            return false;
        }
        if (TextUtils.isEmpty(params.getIdCardBackPath())){
            view.showToast("请上传身份证反面照片");
            return false;
        }
        if (TextUtils.isEmpty(params.getDriverName())){
            view.showToast("司机姓名为空，请重新上传身份证正面照片");
            return false;
        }
        if (TextUtils.isEmpty(params.getIdCard())){
            view.showToast("身份证号为空，请重新上传身份证正面照片");
            return false;
        }
        if (TextUtils.isEmpty(params.getDriverLicense())){
            view.showToast("请上传驾驶证图片");
            return false;
        }
        // The date is a long whose default is 0, so 0 is taken as never set; any other value,
        // negative included, passes.
        if (params.getGetDriverLicenseDate() == 0){
            view.showToast("初次领取驾照日期为空，请重新上传驾驶证图片");
            return false;
        }
        return true;

    }

    /**
     * 服务类型 6
     */
    @FormParam("bigType")
    private int serviceType = 6;

    /**
     * 所在公司
     */
    @FormParam("taxiCompany")
    private int taxiCompany;

    /**
     * 专车业务
     */
    @FormParam("smallType")
    private int zcBusiness = 46;

    /**
     * 车辆品牌
     */
    @FormParam("carBrand")
    private int carBrand;

    /**
     * 车辆型号
     */
    @FormParam("carModel")
    private int carModel;

    /**
     * 初次领取行驶证日期
     */
    @FormParam("certifyDateA")
    private long certifyDateA;

    /**
     * 初次领取驾驶证日期
     */
    @FormParam("getDriverLicenseDate")
    private long getDriverLicenseDate;

    /**
     * 车牌号
     */
    @FormParam("carNo")
    private String carNo;

    /**
     * 车辆颜色
     */
    @FormParam("carColor")
    private String carColor;

    /**
     * 车辆照片
     */
    @FormParam("carPhoto")
    private String carPhoto;

    /**
     * 车主姓名
     */
    @FormParam("ownerName")
    private String ownerName;

    /**
     * 身份证正面照片
     */
    @FormParam("idPhotoPositive")
    private String idCardFontPath;

    /**
     * 身份证反面照片
     */
    @FormParam("idPhotoOpposite")
    private String idCardBackPath;

    /**
     * 驾驶证图片
     */
    @FormParam("driverLicense")
    private String driverLicense;

    /**
     * 行驶证图片
     */
    @FormParam("drivingLicense")
    private String drivingLicense;

    /**
     * 车辆和人员合照
     */
    @FormParam("peopleAndCarGroupPhoto")
    private String peopleAndCarGroupPhoto;

    private String carBrandName;

    /**
     * Like carBrandName, this has no form key and sits beside the numeric carModel.
     */
    private String carModelName;

    /**
     * driverName and idCard must be non-empty for isAvailable to pass; their toasts ask the user
     * to re-upload the front identity-card photo rather than type them in.
     */
    @FormParam("driverName")
    private String driverName;

    @FormParam("idCard")
    private String idCard;

    /**
     * cityCode is the first field isAvailable checks, so an empty one hides every later missing
     * field.
     */
    @FormParam("cityCode")
    private String cityCode;

    /**
     * driverType is a String, unlike the int type fields above, and isAvailable doesn't check it.
     */
    @FormParam("driverType")
    private String driverType;

    private String cityName;


    /**
     * Keeps the field defaults: serviceType 6, zcBusiness 46, other numbers 0 and strings null, so
     * isAvailable fails on the city check until setters fill the fields in.
     */
    public RegisterParams() {
    }


    /**
     * Sets seventeen fields but not idCardFontPath, idCardBackPath, carPhoto, carBrandName,
     * carModelName or cityName, which stay null. The identity-card photo paths must therefore be
     * set through their setters before isAvailable can pass. The serviceType and zcBusiness
     * arguments replace the defaults 6 and 46.
     */
    public RegisterParams(int serviceType, int taxiCompany, int zcBusiness, int carBrand, int carModel, long certifyDateA, long getDriverLicenseDate, String carNo, String carColor, String ownerName, String driverLicense, String drivingLicense, String peopleAndCarGroupPhoto, String driverName, String idCard, String cityCode, String driverType) {
        this.serviceType = serviceType;
        this.taxiCompany = taxiCompany;
        this.zcBusiness = zcBusiness;
        this.carBrand = carBrand;
        this.carModel = carModel;
        this.certifyDateA = certifyDateA;
        this.getDriverLicenseDate = getDriverLicenseDate;
        this.carNo = carNo;
        this.carColor = carColor;
        this.ownerName = ownerName;
        this.driverLicense = driverLicense;
        this.drivingLicense = drivingLicense;
        this.peopleAndCarGroupPhoto = peopleAndCarGroupPhoto;
        this.driverName = driverName;
        this.idCard = idCard;
        this.cityCode = cityCode;
        this.driverType = driverType;
    }

    public String getIdCardFontPath() {
        return idCardFontPath;
    }

    public void setIdCardFontPath(String idCardFontPath) {
        this.idCardFontPath = idCardFontPath;
    }

    public String getIdCardBackPath() {
        return idCardBackPath;
    }

    public void setIdCardBackPath(String idCardBackPath) {
        this.idCardBackPath = idCardBackPath;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getTaxiCompany() {
        return taxiCompany;
    }

    public void setTaxiCompany(int taxiCompany) {
        this.taxiCompany = taxiCompany;
    }

    public int getZcBusiness() {
        return zcBusiness;
    }

    public void setZcBusiness(int zcBusiness) {
        this.zcBusiness = zcBusiness;
    }

    public int getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(int carBrand) {
        this.carBrand = carBrand;
    }

    public int getCarModel() {
        return carModel;
    }

    public void setCarModel(int carModel) {
        this.carModel = carModel;
    }

    public long getCertifyDateA() {
        return certifyDateA;
    }

    public void setCertifyDateA(long certifyDateA) {
        this.certifyDateA = certifyDateA;
    }

    /**
     * Getter for the field getDriverLicenseDate, hence the doubled prefix; isAvailable reads it
     * and treats 0 as unset.
     */
    public long getGetDriverLicenseDate() {
        return getDriverLicenseDate;
    }

    public void setGetDriverLicenseDate(long getDriverLicenseDate) {
        this.getDriverLicenseDate = getDriverLicenseDate;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getPeopleAndCarGroupPhoto() {
        return peopleAndCarGroupPhoto;
    }

    public void setPeopleAndCarGroupPhoto(String peopleAndCarGroupPhoto) {
        this.peopleAndCarGroupPhoto = peopleAndCarGroupPhoto;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        // Lists only the seventeen fields the long constructor sets; the two identity-card photo
        // paths, carPhoto, carBrandName, carModelName and cityName are left out. A null string
        // prints as 'null' inside the quotes.
        return "RegisterParams{" +
                "serviceType=" + serviceType +
                ", taxiCompany=" + taxiCompany +
                ", zcBusiness=" + zcBusiness +
                ", carBrand=" + carBrand +
                ", carModel=" + carModel +
                ", certifyDateA=" + certifyDateA +
                ", getDriverLicenseDate=" + getDriverLicenseDate +
                ", carNo='" + carNo + '\'' +
                ", carColor='" + carColor + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", driverLicense='" + driverLicense + '\'' +
                ", drivingLicense='" + drivingLicense + '\'' +
                ", peopleAndCarGroupPhoto='" + peopleAndCarGroupPhoto + '\'' +
                ", driverName='" + driverName + '\'' +
                ", idCard='" + idCard + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", driverType='" + driverType + '\'' +
                '}';
    }
}
