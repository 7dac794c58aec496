// Part of the stand-in for the company's driver server (see DriverServer): one order, its fare and
// the shapes the app's order beans read.
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Status codes as the app reads them: 1 waiting for a driver, 2 taken, 10 on the way to the
 * passenger, 9 waiting at the start, 3 passenger on board, 4 at the destination, 11 unpaid,
 * 5 paid, 12 paid and rated, 6 cancelled.
 */
final class Order {

    final int id;
    final String no;
    int status = 1;
    int bigType;
    int smallType;
    int driverId;
    /** The driver the order was last pushed to while nobody had taken it. */
    int offeredTo;
    int memberId;
    String phone = "";
    String name = "";
    String startName = "";
    String startDetail = "";
    double startLat;
    double startLng;
    String endName = "";
    String endDetail = "";
    double endLat;
    double endLng;
    final long createTime = System.currentTimeMillis();
    long setouttime = createTime;
    long updateTime = createTime;
    long arriveAt;
    long startAt;
    long endAt;
    long payTime;
    double estKm;
    double estAmount;
    String remark = "";
    String cancelReason = "";
    int isSend;

    /** The fare as last settled: see {@link #fare}. */
    double realKm;
    double amount;
    double base;
    double distanceAmount;
    double timeAmount;
    double waitAmount;
    double extras;
    double income;

    final Set<Integer> rejectedBy = new HashSet<>();
    /** Positions uploaded for this order as {latitude, longitude, time}. */
    final List<double[]> trace = new ArrayList<>();
    int star;
    String appraise = "";
    List<String> labels = new ArrayList<>();
    long ratedAt;

    Order(int id, String no) {
        this.id = id;
        this.no = no;
    }

    void moveTo(int newStatus, long now) {
        status = newStatus;
        updateTime = now;
    }

    /** Whole minutes waited at the start: from arriving there until the passenger got in. */
    long waitMinutes(long now) {
        return arriveAt == 0 ? 0 : ((startAt > 0 ? startAt : now) - arriveAt) / 60000;
    }

    /** Whole minutes driven with the passenger on board. */
    long driveMinutes(long now) {
        return startAt == 0 ? 0 : ((endAt > 0 ? endAt : now) - startAt) / 60000;
    }

    /**
     * The fare under a service type's rule: the base price covers baseKm, each further kilometre
     * costs perKm, each driving minute perMin and each minute waited beyond freeWait perWaitMin;
     * the total is at least min. Returns {total, base, distance, time, wait, min}.
     */
    static double[] fare(Map<String, Object> rule, double km, long driveMin, long waitMin) {
        double base = Api.d(rule, "base");
        double distance = round(Math.max(0, km - Api.d(rule, "baseKm")) * Api.d(rule, "perKm"));
        double time = round(driveMin * Api.d(rule, "perMin"));
        double wait = round(Math.max(0, waitMin - Api.d(rule, "freeWait")) * Api.d(rule, "perWaitMin"));
        double min = Api.d(rule, "min");
        return new double[]{round(Math.max(min, base + distance + time + wait)), base, distance, time, wait, min};
    }

    /** Stores the fare for the given distance and extra charges (tolls and the like). */
    void settleFare(Map<String, Object> rule, double km, double extraCharges, long now) {
        double[] f = fare(rule, km, driveMinutes(now), waitMinutes(now));
        realKm = km;
        extras = extraCharges;
        amount = round(f[0] + extraCharges);
        base = f[1];
        distanceAmount = f[2];
        timeAmount = f[3];
        waitAmount = f[4];
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371.0088 * 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The shape of TakeOrderBean (pushes, unfinished order, order details for the journey). */
    Map<String, Object> takeView(Map<String, Object> rule, long now) {
        return Json.obj("id", id, "no", no, "status", status, "serviceType", bigType, "type", smallType,
                "driver", driverId, "member", memberId, "company", 1, "autcalPassengerPhone", phone,
                "reservationAddress", startName, "startAddressDetail", startDetail,
                "startLatitude", startLat, "startLongitude", startLng,
                "destination", endName, "endAddressDetail", endDetail,
                "endLatitude", endLat, "endLongitude", endLng,
                "setouttime", setouttime, "createTime", createTime, "payTime", payTime,
                "appointFlag", setouttime > createTime + 30 * 60000 ? 1 : 0, "people", 1,
                "timeOut", 0, "coupon", 0, "payChannel", 0, "payStatus", status == 5 || status == 12 ? 1 : 0,
                "setOutFlag", status != 1 && status != 2, "pdFlag", false, "addFlag", false,
                "distance", estKm, "realDistance", realKm, "ygAmount", estAmount,
                "amount", amount > 0 ? amount : estAmount, "realPay", amount, "baseAmount", base,
                "distanceAmount", distanceAmount, "waitAmount", waitAmount, "timeOutAmount", 0,
                "addAmount", 0, "yhAmount", 0, "remoteFee", 0, "roadToll", 0, "otherCharges", extras,
                "maxWaitTime", Api.d(rule, "freeWait"), "waitTime", waitMinutes(now),
                "waitTimeBefore", arriveAt == 0 ? 0 : (startAt > 0 ? startAt : now) - arriveAt,
                "consumeTime", driveMinutes(now) * 60, "message", remark, "remark", remark,
                "adminRemark", "", "cancelReason", cancelReason, "headPic", "", "driverPic", "",
                "pointNum", 0, "zxLineId", 0, "wayPoints", new ArrayList<>(), "trips", new ArrayList<>());
    }

    /** The shape of OrderDetailsBean; the passenger's phone goes out encoded, as the app expects. */
    Map<String, Object> detailView(long now) {
        return Json.obj("id", id, "no", no, "multiple_flag", no, "status", status, "type", smallType,
                "service_type", String.valueOf(bigType), "member", memberId, "is_send", isSend,
                "autcal_passenger_phone", Base64.getEncoder().encodeToString(phone.getBytes(StandardCharsets.UTF_8)),
                "autcal_passenger_name", name, "people", "1", "reservation_address", startName,
                "start_address_detail", startDetail, "destination", endName,
                "end_address_detail", endDetail, "setouttime", String.valueOf(setouttime),
                "update_time", String.valueOf(updateTime), "wait_time", waitMinutes(now),
                "distance", realKm > 0 ? realKm : estKm, "amount", amount > 0 ? amount : estAmount,
                "singleAmount", String.valueOf(amount), "real_pay", status == 5 || status == 12 ? amount : 0,
                "yh_amount", 0, "base_amount", base, "distance_amount", distanceAmount,
                // The driving-time charge (a rule with perMin) is shown in the overtime row.
                "time_out_amount", timeAmount, "wait_amount", waitAmount, "other_amount", extras,
                "road_toll", 0, "remote_fee", 0, "cancel_reason", cancelReason);
    }

    /** The shape of OrderItemBean (the driver's order list). */
    Map<String, Object> listItem() {
        return Json.obj("id", id, "status", status, "setouttime", String.valueOf(setouttime),
                "updateTime", String.valueOf(updateTime), "reservation_address", startName,
                "destination", endName, "amount", String.valueOf(amount > 0 ? amount : estAmount));
    }

    boolean unfinished() {
        return status == 2 || status == 10 || status == 9 || status == 3 || status == 4;
    }

    boolean paid() {
        return status == 5 || status == 12;
    }
}
