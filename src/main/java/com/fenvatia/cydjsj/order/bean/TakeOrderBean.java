/*
 * Holds one ride order as a mutable bean: ids and codes, times, fees, addresses, coordinates, way
 * points and line entries, each field tagged with the key its @FormParam annotation gives. The
 * same object moves between Android components through Parcelable, whose writeToParcel and Parcel
 * constructor must list fields in identical order, and is stored locally through the DAO reached
 * from DatabaseManager. The local key entityId is the one field left out of the parcel, so a
 * parcelled copy arrives with it null. insertOrReplace restores it by finding the newest stored
 * row with the same id and serviceType before writing. deleteAll clears stored orders together
 * with the DistanceTimeEntity rows.
 */
package com.fenvatia.cydjsj.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.http.FormParam;
import com.zalnonix.ui.bean.BaseBean;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntity;

import java.util.List;

/**
 * 订单bean
 */
public class TakeOrderBean extends BaseBean implements Parcelable {
    /**  本地数据库主键 */
    private Long entityId;
    /**
     * payTime, setouttime and createTime are longs and are the first three values written to and
     * read from the parcel, in that order.
     */
    @FormParam("payTime")
    private long payTime;
    @FormParam("setouttime")
    private long setouttime;
    @FormParam("createTime")
    private long createTime;
    /** 订单状态 */
    @FormParam("status")
    private int status;
    /** 订单id */
    @FormParam("id")
    private int id;
    /** 服务类型 */
    @FormParam("serviceType")
    private int serviceType;
    /**
     * Separate from serviceType: getByOrderIdAndType matches its type argument against
     * serviceType, never against this field, so changing type alone does not change which stored
     * row an order maps to.
     */
    @FormParam("type")
    private int type;
    /** 优惠券id */
    @FormParam("coupon")
    private int coupon;
    /** 乘车人数 */
    @FormParam("people")
    private int people;
    /**
     * Held as int, unlike the long waitTime and consumeTime fields, and parceled with writeInt
     * among the other int codes, right after people.
     */
    @FormParam("timeOut")
    private int timeOut;
    /** 是否是预约代驾 */
    @FormParam("appointFlag")
    private int appointFlag;
    /** 支付方式 */
    @FormParam("payChannel")
    private int payChannel;
    /** 支付状态 */
    @FormParam("payStatus")
    private int payStatus;
    /** 司机id */
    @FormParam("driver")
    private int driver;
    /** 乘车人id */
    @FormParam("member")
    private int member;
    /**
     * company is the last of the thirteen int fields written between createTime and the three flag
     * bytes; adding an int among them means adding it at the matching spot in both parcel methods.
     */
    @FormParam("company")
    private int company;
    /**
     * Each of the three boolean flags has both an is-style and a get-style accessor reading the
     * same field, and each is parceled as a single byte, 1 for true and 0 for false.
     */
    @FormParam("setOutFlag")
    private boolean setOutFlag;
    @FormParam("pdFlag")
    private boolean pdFlag;
    @FormParam("addFlag")
    private boolean addFlag;
    /** 实际等待时间 */
    @FormParam("waitTime")
    private long waitTime;
    /** 实际消费时长 */
    @FormParam("consumeTime")
    private long consumeTime;
    /**
     * The only double among the wait-time fields; in the parcel it sits between consumeTime and
     * waitTimeBefore, both longs, so reading it with readLong would shift every later value.
     */
    @FormParam("maxWaitTime")
    private double maxWaitTime;
    @FormParam("waitTimeBefore")
    private long waitTimeBefore;
    /** 计划里程 */
    @FormParam("distance")
    private double distance;
    /** 实际里程 */
    @FormParam("realDistance")
    private double realDistance;
    /** 实际支付 */
    @FormParam("realPay")
    private double realPay;
    /** 里程费用 */
    @FormParam("distanceAmount")
    private double distanceAmount;
    /** 优惠金额 */
    @FormParam("yhAmount")
    private double yhAmount;
    /** 费用总金额 */
    @FormParam("amount")
    private double amount;
    /** 等待费用 */
    @FormParam("waitAmount")
    private double waitAmount;
    /** 超时费用 */
    @FormParam("timeOutAmount")
    private double timeOutAmount;
    /**
     * No code in this class derives any fee from the others: amount, realPay and each part are
     * stored exactly as set or received, so changing one part does not update a total.
     */
    @FormParam("addAmount")
    private double addAmount;
    @FormParam("ygAmount")
    private double ygAmount;
    /** 基础价格 */
    @FormParam("baseAmount")
    private double baseAmount;
    /** 异地费 */
    @FormParam("remoteFee")
    private double remoteFee;
    /** 路桥费 */
    @FormParam("roadToll")
    private double roadToll;
    /** 其他费用 */
    @FormParam("otherCharges")
    private double otherCharges;
    /** 订单编号 */
    @FormParam("no")
    private String no;
    /** 乘客手机号 */
    @FormParam("autcalPassengerPhone")
    private String phone;
    /**
     * reservationAddress is the first of ten string fields whose setters also raise a change
     * notification after storing the value.
     */
    @FormParam("reservationAddress")
    private String reservationAddress;
    /** 乘客起点详细地址 */
    @FormParam("startAddressDetail")
    private String startAddressDetail;
    @FormParam("destination")
    private String destination;
    /** 乘客目的地详细地址 */
    @FormParam("endAddressDetail")
    private String endAddressDetail;
    @FormParam("message")
    private String message;
    /** 乘客备注 */
    @FormParam("remark")
    private String remark;
    /** 平台对司机的描述 */
    @FormParam("adminRemark")
    private String adminRemark;
    /** 取消订单原因 */
    @FormParam("cancelReason")
    private String cancelReason;
    /** 乘客头像 */
    @FormParam("headPic")
    private String headPic;
    /**
     * driverPic is the last string in the parcel, written just before the four coordinate doubles.
     */
    @FormParam("driverPic")
    private String driverPic;
    /** 起点纬度 */
    @FormParam("startLatitude")
    private double startLatitude;
    /** 起点经度 */
    @FormParam("startLongitude")
    private double startLongitude;
    /** 终点纬度 */
    @FormParam("endLatitude")
    private double endLatitude;
    /** 终点经度 */
    @FormParam("endLongitude")
    private double endLongitude;
    /** 途径点的个数 */
    @FormParam("pointNum")
    private int pointNum;
    /**
     * zxLineId is parceled right after pointNum, but the constructors take it in different
     * positions, so check the argument order of the one you call.
     */
    @FormParam("zxLineId")
    private int zxLineId;
    /**
     * pointNum is stored separately; no code here sets it from the size of this list or checks it
     * against that size. Either list may be null, since the default and the third full constructor
     * leave both unset.
     */
    @FormParam("wayPoints")
    private List<WayPointBean> wayPoints;
    /**
     * Mapped to the form key "trips" rather than to the field name.
     */
    @FormParam("trips")
    private List<ZXLineBean> zxLineBeen;

    public int getZxLineId() {
        return zxLineId;
    }

    public void setZxLineId(int zxLineId) {
        this.zxLineId = zxLineId;
    }

    /**
     * Leaves every field at its default: numbers 0, flags false, and strings, lists and entityId
     * null.
     */
    public TakeOrderBean() {
    }

    /**
     * Sets every field including entityId; the arguments follow the field declarations, with
     * pointNum, zxLineId and then the two lists last.
     */
    public TakeOrderBean(Long entityId, long payTime, long setouttime, long createTime, int status, int id, int serviceType, int type, int coupon, int people, int timeOut, int appointFlag, int payChannel, int payStatus, int driver, int member, int company, boolean setOutFlag, boolean pdFlag, boolean addFlag, long waitTime, long consumeTime, double maxWaitTime, long waitTimeBefore, double distance, double realDistance, double realPay, double distanceAmount, double yhAmount, double amount, double waitAmount, double timeOutAmount, double addAmount, double ygAmount, double baseAmount, double remoteFee, double roadToll, double otherCharges, String no, String phone, String reservationAddress, String startAddressDetail, String destination, String endAddressDetail, String message, String remark, String adminRemark, String cancelReason, String headPic, String driverPic, double startLatitude, double startLongitude, double endLatitude, double endLongitude, int pointNum, int zxLineId, List<WayPointBean> wayPoints, List<ZXLineBean> zxLineBeen) {
        this.entityId = entityId;
        this.payTime = payTime;
        this.setouttime = setouttime;
        this.createTime = createTime;
        this.status = status;
        this.id = id;
        this.serviceType = serviceType;
        this.type = type;
        this.coupon = coupon;
        this.people = people;
        this.timeOut = timeOut;
        this.appointFlag = appointFlag;
        this.payChannel = payChannel;
        this.payStatus = payStatus;
        this.driver = driver;
        this.member = member;
        this.company = company;
        this.setOutFlag = setOutFlag;
        this.pdFlag = pdFlag;
        this.addFlag = addFlag;
        this.waitTime = waitTime;
        this.consumeTime = consumeTime;
        this.maxWaitTime = maxWaitTime;
        this.waitTimeBefore = waitTimeBefore;
        this.distance = distance;
        this.realDistance = realDistance;
        this.realPay = realPay;
        this.distanceAmount = distanceAmount;
        this.yhAmount = yhAmount;
        this.amount = amount;
        this.waitAmount = waitAmount;
        this.timeOutAmount = timeOutAmount;
        this.addAmount = addAmount;
        this.ygAmount = ygAmount;
        this.baseAmount = baseAmount;
        this.remoteFee = remoteFee;
        this.roadToll = roadToll;
        this.otherCharges = otherCharges;
        this.no = no;
        this.phone = phone;
        this.reservationAddress = reservationAddress;
        this.startAddressDetail = startAddressDetail;
        this.destination = destination;
        this.endAddressDetail = endAddressDetail;
        this.message = message;
        this.remark = remark;
        this.adminRemark = adminRemark;
        this.cancelReason = cancelReason;
        this.headPic = headPic;
        this.driverPic = driverPic;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.pointNum = pointNum;
        this.zxLineId = zxLineId;
        this.wayPoints = wayPoints;
        this.zxLineBeen = zxLineBeen;
    }

    /**
     * Same as the first full constructor minus entityId, which stays null; zxLineId moves to the
     * very end, after the two lists.
     */
    public TakeOrderBean(long payTime, long setouttime, long createTime, int status, int id, int serviceType, int type,
                         int coupon, int people, int timeOut, int appointFlag, int payChannel, int payStatus, int driver,
                         int member, int company, boolean setOutFlag, boolean pdFlag, boolean addFlag, long waitTime,
                         long consumeTime, double maxWaitTime, long waitTimeBefore, double distance, double realDistance,
                         double realPay, double distanceAmount, double yhAmount, double amount, double waitAmount,
                         double timeOutAmount, double addAmount, double ygAmount, double baseAmount, double remoteFee,
                         double roadToll, double otherCharges, String no, String phone, String reservationAddress,
                         String startAddressDetail, String destination, String endAddressDetail, String message,
                         String remark, String adminRemark, String cancelReason, String headPic, String driverPic,
                         double startLatitude, double startLongitude, double endLatitude, double endLongitude,
                         int pointNum, List<WayPointBean> wayPoints, List<ZXLineBean> zxLineBeen, int zxLineId) {
        this.payTime = payTime;
        this.setouttime = setouttime;
        this.createTime = createTime;
        this.status = status;
        this.id = id;
        this.serviceType = serviceType;
        this.type = type;
        this.coupon = coupon;
        this.people = people;
        this.timeOut = timeOut;
        this.appointFlag = appointFlag;
        this.payChannel = payChannel;
        this.payStatus = payStatus;
        this.driver = driver;
        this.member = member;
        this.company = company;
        this.setOutFlag = setOutFlag;
        this.pdFlag = pdFlag;
        this.addFlag = addFlag;
        this.waitTime = waitTime;
        this.consumeTime = consumeTime;
        this.maxWaitTime = maxWaitTime;
        this.waitTimeBefore = waitTimeBefore;
        this.distance = distance;
        this.realDistance = realDistance;
        this.realPay = realPay;
        this.distanceAmount = distanceAmount;
        this.yhAmount = yhAmount;
        this.amount = amount;
        this.waitAmount = waitAmount;
        this.timeOutAmount = timeOutAmount;
        this.addAmount = addAmount;
        this.ygAmount = ygAmount;
        this.baseAmount = baseAmount;
        this.remoteFee = remoteFee;
        this.roadToll = roadToll;
        this.otherCharges = otherCharges;
        this.no = no;
        this.phone = phone;
        this.reservationAddress = reservationAddress;
        this.startAddressDetail = startAddressDetail;
        this.destination = destination;
        this.endAddressDetail = endAddressDetail;
        this.message = message;
        this.remark = remark;
        this.adminRemark = adminRemark;
        this.cancelReason = cancelReason;
        this.headPic = headPic;
        this.driverPic = driverPic;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.pointNum = pointNum;
        this.zxLineId = zxLineId;
        this.wayPoints = wayPoints;
        this.zxLineBeen = zxLineBeen;
    }

    /**
     * Takes entityId but no lists, leaving wayPoints and zxLineBeen null, and takes zxLineId
     * before pointNum, the reverse of the first constructor; both are ints, so a positional call
     * copied from the first constructor swaps them without a compile error.
     */
    public TakeOrderBean(Long entityId, long payTime, long setouttime, long createTime, int status, int id, int serviceType, int type, int coupon, int people, int timeOut, int appointFlag, int payChannel, int payStatus, int driver, int member, int company, boolean setOutFlag, boolean pdFlag, boolean addFlag, long waitTime, long consumeTime, double maxWaitTime, long waitTimeBefore, double distance, double realDistance, double realPay, double distanceAmount, double yhAmount, double amount, double waitAmount, double timeOutAmount, double addAmount, double ygAmount, double baseAmount, double remoteFee, double roadToll, double otherCharges, String no, String phone, String reservationAddress, String startAddressDetail, String destination, String endAddressDetail, String message, String remark, String adminRemark, String cancelReason, String headPic, String driverPic, double startLatitude, double startLongitude, double endLatitude, double endLongitude, int zxLineId, int pointNum) {
        this.entityId = entityId;
        this.payTime = payTime;
        this.setouttime = setouttime;
        this.createTime = createTime;
        this.status = status;
        this.id = id;
        this.serviceType = serviceType;
        this.type = type;
        this.coupon = coupon;
        this.people = people;
        this.timeOut = timeOut;
        this.appointFlag = appointFlag;
        this.payChannel = payChannel;
        this.payStatus = payStatus;
        this.driver = driver;
        this.member = member;
        this.company = company;
        this.setOutFlag = setOutFlag;
        this.pdFlag = pdFlag;
        this.addFlag = addFlag;
        this.waitTime = waitTime;
        this.consumeTime = consumeTime;
        this.maxWaitTime = maxWaitTime;
        this.waitTimeBefore = waitTimeBefore;
        this.distance = distance;
        this.realDistance = realDistance;
        this.realPay = realPay;
        this.distanceAmount = distanceAmount;
        this.yhAmount = yhAmount;
        this.amount = amount;
        this.waitAmount = waitAmount;
        this.timeOutAmount = timeOutAmount;
        this.addAmount = addAmount;
        this.ygAmount = ygAmount;
        this.baseAmount = baseAmount;
        this.remoteFee = remoteFee;
        this.roadToll = roadToll;
        this.otherCharges = otherCharges;
        this.no = no;
        this.phone = phone;
        this.reservationAddress = reservationAddress;
        this.startAddressDetail = startAddressDetail;
        this.destination = destination;
        this.endAddressDetail = endAddressDetail;
        this.message = message;
        this.remark = remark;
        this.adminRemark = adminRemark;
        this.cancelReason = cancelReason;
        this.headPic = headPic;
        this.driverPic = driverPic;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.zxLineId = zxLineId;
        this.pointNum = pointNum;
    }

    /**
     * Null on a bean built by the default, second or Parcel constructor until setEntityId is
     * called, which insertOrReplace does when it finds a matching stored row.
     */
    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getSetouttime() {
        return setouttime;
    }

    public void setSetouttime(long setouttime) {
        this.setouttime = setouttime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Together with getServiceType this is the lookup key insertOrReplace uses to find an already
     * stored copy of the order.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getAppointFlag() {
        return appointFlag;
    }

    public void setAppointFlag(int appointFlag) {
        this.appointFlag = appointFlag;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(int payChannel) {
        this.payChannel = payChannel;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getDriver() {
        return driver;
    }

    public void setDriver(int driver) {
        this.driver = driver;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public int getCompany() {
        return company;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public boolean isSetOutFlag() {
        return setOutFlag;
    }

    public void setSetOutFlag(boolean setOutFlag) {
        this.setOutFlag = setOutFlag;
    }

    public boolean isPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(boolean pdFlag) {
        this.pdFlag = pdFlag;
    }

    public boolean isAddFlag() {
        return addFlag;
    }

    public void setAddFlag(boolean addFlag) {
        this.addFlag = addFlag;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public long getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(long consumeTime) {
        this.consumeTime = consumeTime;
    }

    public double getMaxWaitTime() {
        return maxWaitTime;
    }

    public void setMaxWaitTime(double maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

    public long getWaitTimeBefore() {
        return waitTimeBefore;
    }

    public void setWaitTimeBefore(long waitTimeBefore) {
        this.waitTimeBefore = waitTimeBefore;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(double realDistance) {
        this.realDistance = realDistance;
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
    }

    public double getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
    }

    public double getYhAmount() {
        return yhAmount;
    }

    public void setYhAmount(double yhAmount) {
        this.yhAmount = yhAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    public double getTimeOutAmount() {
        return timeOutAmount;
    }

    public void setTimeOutAmount(double timeOutAmount) {
        this.timeOutAmount = timeOutAmount;
    }

    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    public double getYgAmount() {
        return ygAmount;
    }

    public void setYgAmount(double ygAmount) {
        this.ygAmount = ygAmount;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public double getRemoteFee() {
        return remoteFee;
    }

    public void setRemoteFee(double remoteFee) {
        this.remoteFee = remoteFee;
    }

    public double getRoadToll() {
        return roadToll;
    }

    public void setRoadToll(double roadToll) {
        this.roadToll = roadToll;
    }

    public double getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(double otherCharges) {
        this.otherCharges = otherCharges;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Unlike the address and remark setters below, setPhone fires no change notification; its form
     * key is the one on the field, which differs from the field name, so renaming the field leaves
     * the key unchanged.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    /**
     * From here the ten string setters assign first and then call the inherited
     * notifyPropertyChanged with a fixed numeric id, a different one per setter, so anything
     * reacting to the call already sees the new value through the getter; the numeric, coordinate
     * and list setters do not notify.
     */
    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(11);
    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
        notifyPropertyChanged(42);
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(124);
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
        notifyPropertyChanged(123);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(144);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(125);
    }

    public String getAdminRemark() {
        return adminRemark;
    }

    public void setAdminRemark(String adminRemark) {
        this.adminRemark = adminRemark;
        notifyPropertyChanged(134);
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
        notifyPropertyChanged(65);
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
        notifyPropertyChanged(146);
    }

    public String getDriverPic() {
        return driverPic;
    }

    public void setDriverPic(String driverPic) {
        this.driverPic = driverPic;
        notifyPropertyChanged(127);
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public int getPointNum() {
        return pointNum;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public List<WayPointBean> getWayPoints() {
        return wayPoints;
    }

    public void setWayPoints(List<WayPointBean> wayPoints) {
        this.wayPoints = wayPoints;
    }

    public List<ZXLineBean> getZxLineBeen() {
        return zxLineBeen;
    }

    public void setZxLineBeen(List<ZXLineBean> zxLineBeen) {
        this.zxLineBeen = zxLineBeen;
    }

    @Override
    public String toString() {
        // Lists every field except zxLineId, including entityId, phone and the addresses; strings
        // are wrapped in single quotes, a null string prints as null, and the lists print through
        // their own toString. insertOrReplace logs this full text.
        return "TakeOrderBean{" +
                "entityId=" + entityId +
                ", payTime=" + payTime +
                ", setouttime=" + setouttime +
                ", createTime=" + createTime +
                ", status=" + status +
                ", id=" + id +
                ", serviceType=" + serviceType +
                ", type=" + type +
                ", coupon=" + coupon +
                ", people=" + people +
                ", timeOut=" + timeOut +
                ", appointFlag=" + appointFlag +
                ", payChannel=" + payChannel +
                ", payStatus=" + payStatus +
                ", driver=" + driver +
                ", member=" + member +
                ", company=" + company +
                ", setOutFlag=" + setOutFlag +
                ", pdFlag=" + pdFlag +
                ", addFlag=" + addFlag +
                ", waitTime=" + waitTime +
                ", consumeTime=" + consumeTime +
                ", maxWaitTime=" + maxWaitTime +
                ", waitTimeBefore=" + waitTimeBefore +
                ", distance=" + distance +
                ", realDistance=" + realDistance +
                ", realPay=" + realPay +
                ", distanceAmount=" + distanceAmount +
                ", yhAmount=" + yhAmount +
                ", amount=" + amount +
                ", waitAmount=" + waitAmount +
                ", timeOutAmount=" + timeOutAmount +
                ", addAmount=" + addAmount +
                ", ygAmount=" + ygAmount +
                ", baseAmount=" + baseAmount +
                ", remoteFee=" + remoteFee +
                ", roadToll=" + roadToll +
                ", otherCharges=" + otherCharges +
                ", no='" + no + '\'' +
                ", phone='" + phone + '\'' +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", startAddressDetail='" + startAddressDetail + '\'' +
                ", destination='" + destination + '\'' +
                ", endAddressDetail='" + endAddressDetail + '\'' +
                ", message='" + message + '\'' +
                ", remark='" + remark + '\'' +
                ", adminRemark='" + adminRemark + '\'' +
                ", cancelReason='" + cancelReason + '\'' +
                ", headPic='" + headPic + '\'' +
                ", driverPic='" + driverPic + '\'' +
                ", startLatitude=" + startLatitude +
                ", startLongitude=" + startLongitude +
                ", endLatitude=" + endLatitude +
                ", endLongitude=" + endLongitude +
                ", pointNum=" + pointNum +
                ", wayPoints=" + wayPoints +
                ", zxLineBeen=" + zxLineBeen +
                '}';
    }

    /**
     * Second accessor for setOutFlag alongside isSetOutFlag; both return the same field, so they
     * never disagree.
     */
    public boolean getSetOutFlag() {
        return this.setOutFlag;
    }

    public boolean getPdFlag() {
        return this.pdFlag;
    }

    public boolean getAddFlag() {
        return this.addFlag;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: the Parcel constructor reads values back in
        // exactly this sequence and by type, so a field added, removed or moved here must change
        // there too, or every later value is read from the wrong bytes. entityId is not written.
        dest.writeLong(this.payTime);
        dest.writeLong(this.setouttime);
        dest.writeLong(this.createTime);
        dest.writeInt(this.status);
        dest.writeInt(this.id);
        dest.writeInt(this.serviceType);
        dest.writeInt(this.type);
        dest.writeInt(this.coupon);
        dest.writeInt(this.people);
        dest.writeInt(this.timeOut);
        dest.writeInt(this.appointFlag);
        dest.writeInt(this.payChannel);
        dest.writeInt(this.payStatus);
        dest.writeInt(this.driver);
        dest.writeInt(this.member);
        dest.writeInt(this.company);
        // Booleans go out as one byte each; the reader maps any nonzero byte back to true.
        dest.writeByte(this.setOutFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pdFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.addFlag ? (byte) 1 : (byte) 0);
        dest.writeLong(this.waitTime);
        dest.writeLong(this.consumeTime);
        dest.writeDouble(this.maxWaitTime);
        dest.writeLong(this.waitTimeBefore);
        dest.writeDouble(this.distance);
        dest.writeDouble(this.realDistance);
        dest.writeDouble(this.realPay);
        dest.writeDouble(this.distanceAmount);
        dest.writeDouble(this.yhAmount);
        dest.writeDouble(this.amount);
        dest.writeDouble(this.waitAmount);
        dest.writeDouble(this.timeOutAmount);
        dest.writeDouble(this.addAmount);
        dest.writeDouble(this.ygAmount);
        dest.writeDouble(this.baseAmount);
        dest.writeDouble(this.remoteFee);
        dest.writeDouble(this.roadToll);
        dest.writeDouble(this.otherCharges);
        dest.writeString(this.no);
        dest.writeString(this.phone);
        dest.writeString(this.reservationAddress);
        dest.writeString(this.startAddressDetail);
        dest.writeString(this.destination);
        dest.writeString(this.endAddressDetail);
        dest.writeString(this.message);
        dest.writeString(this.remark);
        dest.writeString(this.adminRemark);
        dest.writeString(this.cancelReason);
        dest.writeString(this.headPic);
        dest.writeString(this.driverPic);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.startLongitude);
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.endLongitude);
        // pointNum then zxLineId, matching the read order, not the argument order of any
        // constructor.
        dest.writeInt(this.pointNum);
        dest.writeInt(this.zxLineId);
        // writeTypedList marks a null list so that createTypedArrayList gives null back rather
        // than an empty list; element order is kept.
        dest.writeTypedList(this.wayPoints);
        dest.writeTypedList(this.zxLineBeen);
    }

    /**
     * Static factory that Parcelable requires; createFromParcel hands the parcel to the protected
     * constructor, which does all the reading.
     */
    public static final Creator<TakeOrderBean> CREATOR = new Creator<TakeOrderBean>() {
        @Override
        public TakeOrderBean createFromParcel(Parcel source) {
            return new TakeOrderBean(source);
        }

        @Override
        public TakeOrderBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new TakeOrderBean[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel wrote. entityId is never read and stays null, so a
     * parcelled order has no local key until insertOrReplace looks it up again.
     */
    protected TakeOrderBean(Parcel in) {
        this.payTime = in.readLong();
        this.setouttime = in.readLong();
        this.createTime = in.readLong();
        this.status = in.readInt();
        this.id = in.readInt();
        this.serviceType = in.readInt();
        this.type = in.readInt();
        this.coupon = in.readInt();
        this.people = in.readInt();
        this.timeOut = in.readInt();
        this.appointFlag = in.readInt();
        this.payChannel = in.readInt();
        this.payStatus = in.readInt();
        this.driver = in.readInt();
        this.member = in.readInt();
        this.company = in.readInt();
        this.setOutFlag = in.readByte() != 0;
        this.pdFlag = in.readByte() != 0;
        this.addFlag = in.readByte() != 0;
        this.waitTime = in.readLong();
        this.consumeTime = in.readLong();
        this.maxWaitTime = in.readDouble();
        this.waitTimeBefore = in.readLong();
        this.distance = in.readDouble();
        this.realDistance = in.readDouble();
        this.realPay = in.readDouble();
        this.distanceAmount = in.readDouble();
        this.yhAmount = in.readDouble();
        this.amount = in.readDouble();
        this.waitAmount = in.readDouble();
        this.timeOutAmount = in.readDouble();
        this.addAmount = in.readDouble();
        this.ygAmount = in.readDouble();
        this.baseAmount = in.readDouble();
        this.remoteFee = in.readDouble();
        this.roadToll = in.readDouble();
        this.otherCharges = in.readDouble();
        this.no = in.readString();
        this.phone = in.readString();
        this.reservationAddress = in.readString();
        this.startAddressDetail = in.readString();
        this.destination = in.readString();
        this.endAddressDetail = in.readString();
        this.message = in.readString();
        this.remark = in.readString();
        this.adminRemark = in.readString();
        this.cancelReason = in.readString();
        this.headPic = in.readString();
        this.driverPic = in.readString();
        this.startLatitude = in.readDouble();
        this.startLongitude = in.readDouble();
        this.endLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.pointNum = in.readInt();
        this.zxLineId = in.readInt();
        // Each list is rebuilt with its element type's CREATOR, so WayPointBean and ZXLineBean
        // must each read back exactly what they write.
        this.wayPoints = in.createTypedArrayList(WayPointBean.CREATOR);
        this.zxLineBeen = in.createTypedArrayList(ZXLineBean.CREATOR);
    }

    /**
     * 订单存储到数据库
     *
     */
    public long insertOrReplace() {
        // Looks up the newest stored row with the same id and serviceType and copies its entityId
        // onto this bean, so the DAO call below carries that row's key instead of none. With no
        // match, entityId keeps its current value, which is null for a parcelled or freshly built
        // order. Example: stored rows with entityId 3 and 7 both have id 42 and serviceType 1; a
        // new bean with id 42 and serviceType 1 takes entityId 7.
        TakeOrderBean byOrderIdAndType = TakeOrderBean.getByOrderIdAndType(getId(), getServiceType());
        if (byOrderIdAndType != null) {
            setEntityId(byOrderIdAndType.getEntityId());
        }
        // Logs the whole bean through CallerLog before writing, with every field toString
        // includes.
        CallerLog.i(toString());
        // Returns the long that the DAO's insertOrReplace gives back for this bean.
        return DatabaseManager.getInstance().getDaoSession().getTakeOrderBeanDao().insertOrReplace(this);
    }

    /**
     * Filters on both id and serviceType, comparing the type parameter with serviceType and not
     * with the type field. It sorts by entityId descending, so when several rows match, the one
     * with the largest entityId is returned.
     */
    public static TakeOrderBean getByOrderIdAndType(int orderId, int type) {
        List<TakeOrderBean> list = DatabaseManager.getInstance().getDaoSession().getTakeOrderBeanDao().queryBuilder()
                .where(TakeOrderBeanDao.Properties.id.eq(orderId), TakeOrderBeanDao.Properties.serviceType.eq(type))
                .orderDesc(TakeOrderBeanDao.Properties.entityId).list();
        // ObjectUtils.isNotEmpty is false for a null list as well as an empty one, so no match
        // yields null rather than an index error.
        if (ObjectUtils.isNotEmpty(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }

    /**
     * 删除所有的信息
     */
    public static void deleteAll() {
        // Clears every stored order first, then the DistanceTimeEntity rows; if the first call
        // throws, the second never runs.
        DatabaseManager.getInstance().getDaoSession().getTakeOrderBeanDao().deleteAll();
        DistanceTimeEntity.deleteAll();
    }
}
