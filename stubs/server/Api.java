// Part of the stand-in for the company's driver server (see DriverServer): the state in memory and
// every endpoint of DriverApi, plus the push poll and the admin calls.
package server;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Codes besides 200: 4001 not logged in, 5000 refused (the message says why), 5002 not a
 * registered driver (isOnline), 6006 balance too low, 6999 order already started, 7000 no such
 * order, 7003 order cancelled, 7005 cannot go off line with an order open, 7007 order taken by
 * another driver.
 */
final class Api {

    static final int NO_AUTH = 4001;
    static final int FAIL = 5000;
    static final int NOT_REGISTERED = 5002;
    static final int BALANCE_LOW = 6006;
    static final int STARTED = 6999;
    static final int NO_ORDER = 7000;
    static final int CANCELLED = 7003;
    static final int ORDER_OPEN = 7005;
    static final int TAKEN = 7007;
    private static final int PAGE = 10;
    private static final long SMS_LIFE = 5 * 60000;

    private final File dataDir;
    private final List<Map<String, Object>> serviceTypes;
    private final List<Map<String, Object>> brands;
    private final List<Map<String, Object>> lines;
    private final List<Map<String, Object>> cities;
    private final List<Map<String, Object>> banks;
    private final Map<String, Object> settings;
    private final Map<String, Object> help;

    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, Driver> tokens = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> members = new HashMap<>();
    /** Issued SMS codes by phone and type: {code, expiry}. */
    private final Map<String, Object[]> smsCodes = new HashMap<>();
    /** Phones proved by an SMS code, until the given time. */
    private final Map<String, Long> verified = new HashMap<>();
    private final Map<String, Deque<String>> pushQueues = new HashMap<>();
    private final Map<Long, Integer> pushStatus = new HashMap<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<Map<String, Object>> complaints = new ArrayList<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    /** The app version the platform offers (checkVersion); admin/release publishes a newer one. */
    private Map<String, Object> version;
    private final SecureRandom random = new SecureRandom();
    private int nextDriver = 1;
    private int nextOrder = 1001;
    private int nextMessage = 1;
    private int nextWithdrawal = 1;
    private long nextPush = System.currentTimeMillis();

    Api(File dataDir) throws IOException {
        this.dataDir = dataDir;
        serviceTypes = list(Json.parse(read("service-types.json")));
        brands = list(Json.parse(read("cars.json")));
        lines = list(Json.parse(read("lines.json")));
        settings = map(Json.parse(read("settings.json")));
        version = map(settings.get("version"));
        help = map(Json.parse(read("help.json")));
        cities = tsv("cities.tsv");
        banks = tsv("banks.tsv");
    }

    void register(Map<String, DriverServer.Route> r) {
        // Account
        r.put("isLogin", q -> {
            auth(q);
            return null;
        });
        r.put("member/JudgeRes", q -> Json.obj("isRegis", drivers.containsKey(q.decoded("phone")) ? 1 : 0));
        r.put("getSms", this::getSms);
        r.put("validation", this::validation);
        r.put("driverRegister", this::driverRegister);
        r.put("login", this::login);
        r.put("logout", q -> {
            Driver d = auth(q);
            tokens.remove(d.token);
            d.token = null;
            d.goOffline(now());
            return new Req.Reply("已退出登录", null);
        });
        r.put("member/editPassword", this::editPassword);
        r.put("member/resetPassword", this::resetPassword);
        r.put("member/modifyPhone", this::modifyPhone);
        r.put("getMemberDetail", q -> memberLogin(auth(q)));
        r.put("member/getCurrentLoginInfo", q -> loginInfo(auth(q)));
        r.put("setPushId", this::setPushId);
        r.put("driver/pushStatus/update", q -> {
            auth(q);
            pushStatus.put(q.lng("uniquelyId", 0), q.integer("status", 0));
            return null;
        });

        // Registration
        r.put("driver/getCompanyServiceType", q -> serviceTypeList());
        r.put("driver/driverRegServiceType", this::registerServiceType);
        r.put("driver/registerDjNew", this::registerDj);
        r.put("uploadPhoto", this::uploadPhoto);
        r.put("order/openCityDj", q -> copyRows(cities));
        r.put("driver/car/hotBrands", q -> carBrands(true, ""));
        r.put("driver/car/brands", q -> page(carBrands(false, q.str("name")), q.integer("pageIndex", 0),
                q.integer("pageSize", 1000)));
        r.put("driver/car/models", this::carModels);
        r.put("getLastServiceType", this::lastServiceType);

        // Working state
        r.put("driver/upLine", q -> {
            Driver d = approved(q);
            d.goOnline(now());
            offerWaiting();
            return new Req.Reply("已出车", null);
        });
        r.put("driver/offLine", q -> {
            Driver d = auth(q);
            if (openOrder(d) != null) {
                throw new Req.Fail(ORDER_OPEN, "您有未完成的订单，不能收车");
            }
            d.goOffline(now());
            return new Req.Reply("已收车", null);
        });
        r.put("isOnline", this::isOnline);
        r.put("driver/update/location", this::updateLocation);
        r.put("driver/location/updateHistoricalLocation", q -> {
            Driver d = auth(q);
            return Json.obj("count", addPoints(q.str("locationList"), d.track));
        });
        r.put("driver/nearbyDriver", this::nearbyDrivers);
        r.put("driver/getListenModel", q -> {
            Driver d = auth(q);
            return Json.obj("listen_model", d.listenModel, "yy_start_time", d.yyStart, "yy_end_time", d.yyEnd);
        });
        r.put("driver/listenModelSet", this::listenModelSet);
        r.put("driver/listenOrderDetection", this::orderDetection);
        r.put("driver/zx/getZxInfoByCompany", q -> {
            auth(q);
            List<Object> views = new ArrayList<>();
            for (Map<String, Object> line : lines) {
                views.add(lineView(line));
            }
            return page(views, q.integer("pageIndex", 0), PAGE);
        });
        r.put("driver/zx/getBatchInfoByLineId", q -> {
            auth(q);
            return times(line(q.integer("lineId", 0)).get("batches"));
        });
        r.put("driver/zx/updateDriverZxInfo", this::updateZxMode);
        r.put("driver/zx/getZxInfoForDriver", this::zxMode);
        r.put("driver/zx/getDriverBatchInfo", q -> {
            Driver d = auth(q);
            Map<String, Object> line = d.zxLine == 0 ? null : line(d.zxLine);
            return Json.obj("startAddress", line == null ? "" : line.get("startAddressDetail"),
                    "endAddress", line == null ? "" : line.get("endAddressDetail"),
                    "lineId", d.zxLine == 0 ? "" : String.valueOf(d.zxLine), "batchTime", d.zxSchedule,
                    "status", d.zxLine == 0 ? 0 : 1);
        });

        // Orders
        r.put("driver/grabOrders", this::grabOrder);
        r.put("driver/reject", this::rejectOrder);
        r.put("driver/getOrder", q -> {
            Order o = openOrder(auth(q));
            return o == null ? null : o.takeView(rule(o.bigType), now());
        });
        r.put("driver/getOrderGoDetail", q -> {
            Driver d = auth(q);
            Order o = order(q.integer("orderId", 0));
            if (o.driverId != 0 && o.driverId != d.id) {
                throw new Req.Fail(TAKEN, "订单已被其他司机抢走");
            }
            return o.takeView(rule(o.bigType), now());
        });
        r.put("order/driverCreate", this::createOrder);
        r.put("order/estimatedAmount", this::estimate);
        r.put("order/updateOrderStatus", this::updateOrderStatus);
        r.put("driver/orderWait", q -> move(auth(q), q.integer("orderId", 0), 9));
        r.put("driver/orderStart", q -> move(auth(q), q.integer("orderId", 0), 3));
        r.put("driver/updateEndPoint", this::updateEndPoint);
        r.put("driver/location/saveOrder", q -> {
            Order o = own(auth(q), q.integer("orderId", 0));
            return Json.obj("count", addPoints(q.str("locationArray"), o.trace));
        });
        r.put("order/totalAmount", q -> amount(q, false));
        r.put("order/totalAmountLast", q -> amount(q, true));
        r.put("driver/orderArrived", this::orderArrived);
        r.put("order/pay", this::payOrder);
        r.put("driver/driverRushMemberMoney", q -> {
            Order o = own(auth(q), q.integer("order_id", 0));
            if (o.status != 11) {
                throw new Req.Fail(FAIL, "该订单无需催款");
            }
            o.isSend = 1;
            DriverServer.log("passenger " + o.phone + " reminded to pay order " + o.no);
            // The app counts the reminder as sent only when the answer carries data.
            return new Req.Reply("已提醒乘客付款", Json.obj("is_send", o.isSend));
        });
        r.put("driver/driverUnDo", this::cancelByDriver);
        r.put("getDriverCancelReason", q -> Json.obj("cancelList", settings.get("cancelReasons")));
        r.put("driver/getDriverOrderList", this::orderList);
        r.put("order/orderDetail", this::orderDetail);
        r.put("getYyueOrderList", this::appointmentOrders);
        r.put("getComplaints", q -> {
            List<Object> reasons = new ArrayList<>();
            for (Object title : list(settings.get("complaintReasons"))) {
                reasons.add(Json.obj("id", reasons.size() + 1, "title", title));
            }
            return Json.obj("complaintsList", reasons);
        });
        r.put("complants", q -> {
            Driver d = auth(q);
            complaints.add(Json.obj("driver", d.id, "orderId", q.str("orderId"), "orderNo", q.str("orderNo"),
                    "member", q.str("complantsMember"), "reason", q.need("complantsReason"), "time", now()));
            return new Req.Reply("投诉已提交", null);
        });
        r.put("driver/passengersEvaluation", this::evaluation);
        r.put("driver/assessmentOfStatisticalDj", this::statistics);

        // Wallet
        r.put("member/getBalance", q -> Json.obj("balance", auth(q).balance));
        r.put("tixianjine", q -> Json.obj("txAmount", auth(q).balance));
        r.put("bankList", q -> Json.obj("bankList", bankRows()));
        r.put("newBankList", q -> Json.obj("bankList", bankRows()));
        r.put("withdrawal/bankName", this::bankOfCard);
        r.put("tixian", this::withdraw);
        r.put("tixianjilu", q -> {
            List<Object> records = new ArrayList<>();
            for (Map<String, Object> w : auth(q).withdrawals) {
                records.add(0, Json.obj("recordId", w.get("recordId"), "amount", w.get("amount"),
                        "state", w.get("status"), "createTime", String.valueOf(w.get("createTime"))));
            }
            return page(records, q.integer("pageIndex", 0), q.integer("pageSize", PAGE));
        });
        r.put("driver/withdrawalDetail", q -> {
            for (Map<String, Object> w : auth(q).withdrawals) {
                if (w.get("recordId").equals(q.integer("withdrawalId", 0))) {
                    return w;
                }
            }
            throw new Req.Fail(FAIL, "没有这条提现记录");
        });
        r.put("driver/billDetailDj", this::bills);

        // Messages, help and settings
        r.put("newSysMessage", this::systemMessages);
        r.put("sysMessageIndex", q -> {
            Driver d = auth(q);
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> m : page(messagesOf(d), q.integer("pageStart", 0), PAGE)) {
                items.add(Json.obj("id", m.get("id"), "sysId", m.get("id"),
                        "status", d.readMessages.contains(m.get("id")) ? 1 : 0, "serviceType", 0, "setouttime", 0,
                        "reservation_address", "", "destination", "", "title", m.get("title"),
                        "content", m.get("content"), "url", m.get("url"), "createTime", m.get("createTime")));
            }
            return items;
        });
        r.put("notice", q -> {
            Driver d = auth(q);
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> m : messagesOf(d)) {
                items.add(Json.obj("id", m.get("id"), "title", m.get("title"), "content", m.get("content"),
                        "url", m.get("url"), "createTime", m.get("createTime"),
                        "screateTime", format(Long.parseLong((String) m.get("createTime")), "yyyy-MM-dd HH:mm"),
                        "readFlag", d.readMessages.contains(m.get("id")) ? 1 : 0));
            }
            return items;
        });
        r.put("member/messageRead", q -> {
            auth(q).readMessages.add(q.integer("messageId", 0));
            return null;
        });
        r.put("member/helpCenter", q -> help.get("faq"));
        r.put("member/Common_problem", q -> {
            Object rules = map(help.get("rules")).get(q.str("type"));
            return Json.obj("sysProvisions", rules == null ? new ArrayList<>() : rules);
        });
        r.put("driver/getConcat", q -> Json.obj("phone", settings.get("contactPhone")));
        r.put("checkVersion", this::offeredVersion);
        r.put("callback", q -> {
            Driver d = auth(q);
            feedback.add(Json.obj("driver", d.id, "content", q.need("content"), "time", now()));
            return new Req.Reply("感谢您的反馈", null);
        });
        r.put("appErrorLog", q -> {
            int size = 0;
            for (byte[] file : q.files.values()) {
                size += file.length;
            }
            feedback.add(Json.obj("errorLog", size, "time", now()));
            return new Req.Reply("已上传", null);
        });

        // Admin calls: the passenger and the platform
        r.put("admin/dispatch", this::dispatchOrder);
        r.put("admin/cancel", this::cancelByPassenger);
        r.put("admin/pay", q -> {
            Order o = order(q.integer("orderId", 0));
            if (o.status != 11) {
                throw new Req.Fail(FAIL, "订单不是待支付状态");
            }
            settle(o, "乘客已支付");
            return o.takeView(rule(o.bigType), now());
        });
        // Time passing for an order: its last change moves the given minutes back.
        r.put("admin/age", q -> {
            order(q.integer("orderId", 0)).updateTime -= q.integer("minutes", 0) * 60000L;
            return null;
        });
        r.put("admin/evaluate", this::evaluate);
        r.put("admin/review", this::review);
        r.put("admin/message", q -> {
            Driver to = q.str("phone").isEmpty() ? null : driver(q.str("phone"));
            return message(to, q.need("title"), q.str("content"), q.str("url"));
        });
        r.put("admin/release", q -> {
            version = Json.obj("versionCode", q.integer("versionCode", 0), "versionName", q.need("versionName"),
                    "description", q.str("description"), "force", q.integer("force", 0));
            return offeredVersion(q);
        });
        // What the platform received through callback and appErrorLog.
        r.put("admin/feedback", q -> new ArrayList<Object>(feedback));
        r.put("admin/sms", q -> {
            Object[] sms = smsCodes.get(q.need("phone") + "|" + q.integer("type", 1));
            return Json.obj("code", sms == null ? null : sms[0]);
        });
    }

    // ---------------------------------------------------------------- accounts

    private Object getSms(Req q) throws Req.Fail {
        String phone = phone(q);
        int type = q.integer("type", 1);
        // No SMS service is called: the code reaches only the server log and admin/sms, which
        // returns the latest code for a phone and type.
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone + "|" + type, new Object[]{code, now() + SMS_LIFE});
        DriverServer.log("SMS to " + phone + " (type " + type + "): code " + code);
        return new Req.Reply("验证码已发送", null);
    }

    private boolean smsMatches(String phone, int type, String code) {
        Object[] sms = smsCodes.get(phone + "|" + type);
        return sms != null && sms[0].equals(code) && (Long) sms[1] > now();
    }

    private Object validation(Req q) throws Req.Fail {
        String phone = phone(q);
        int type = q.integer("type", 1);
        if (!smsMatches(phone, type, q.str("smsNum"))) {
            throw new Req.Fail(FAIL, "验证码错误或已过期");
        }
        verified.put(phone + "|" + type, now() + 10 * 60000);
        return new Req.Reply("验证成功", null);
    }

    private Object driverRegister(Req q) throws Req.Fail {
        String phone = phone(q);
        Long until = verified.get(phone + "|1");
        if (until == null || until < now()) {
            throw new Req.Fail(FAIL, "请先验证手机号");
        }
        if (drivers.containsKey(phone)) {
            throw new Req.Fail(FAIL, "该手机号已注册");
        }
        drivers.put(phone, new Driver(nextDriver++, phone, md5(q, "password")));
        verified.remove(phone + "|1");
        smsCodes.remove(phone + "|1");
        return new Req.Reply("注册成功", null);
    }

    private Object login(Req q) throws Req.Fail {
        String phone = phone(q);
        Driver d = drivers.get(phone);
        if (d == null) {
            throw new Req.Fail(FAIL, "该手机号未注册");
        }
        boolean bySms = q.integer("loginType", 1) == 2;
        if (bySms ? !smsMatches(phone, 1, q.str("smsNum")) : !d.password.equalsIgnoreCase(q.str("password"))) {
            throw new Req.Fail(FAIL, bySms ? "验证码错误或已过期" : "手机号或密码错误");
        }
        if (d.token != null) {
            tokens.remove(d.token);
        }
        d.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(d.token, d);
        d.loginTime = now();
        d.deviceName = q.str("deviceName");
        d.loginLat = q.num("landingLatitude", 0);
        d.loginLng = q.num("landingLongitude", 0);
        return Json.obj("loginId", String.valueOf(d.id), "appType", "driver", "token", d.token,
                "secret", UUID.randomUUID().toString().replace("-", ""));
    }

    private Object editPassword(Req q) throws Req.Fail {
        Driver d = auth(q);
        if (!d.password.equalsIgnoreCase(q.str("password"))) {
            throw new Req.Fail(FAIL, "原密码错误");
        }
        if (!q.str("newPassword").equalsIgnoreCase(q.str("rePassword"))) {
            throw new Req.Fail(FAIL, "两次输入的新密码不一致");
        }
        d.password = md5(q, "newPassword");
        return new Req.Reply("密码修改成功", null);
    }

    private Object resetPassword(Req q) throws Req.Fail {
        String phone = phone(q);
        Driver d = driver(phone);
        if (!smsMatches(phone, 1, q.str("smsCode"))) {
            throw new Req.Fail(FAIL, "验证码错误或已过期");
        }
        if (!q.str("password").equalsIgnoreCase(q.str("rePassword"))) {
            throw new Req.Fail(FAIL, "两次输入的密码不一致");
        }
        d.password = md5(q, "password");
        smsCodes.remove(phone + "|1");
        return new Req.Reply("密码已重置", null);
    }

    private Object modifyPhone(Req q) throws Req.Fail {
        Driver d = auth(q);
        String phone = phone(q);
        if (!smsMatches(phone, 3, q.str("sms"))) {
            throw new Req.Fail(FAIL, "验证码错误或已过期");
        }
        if (drivers.containsKey(phone)) {
            throw new Req.Fail(FAIL, "该手机号已被使用");
        }
        drivers.remove(d.phone);
        d.phone = phone;
        drivers.put(phone, d);
        smsCodes.remove(phone + "|3");
        return new Req.Reply("手机号修改成功", null);
    }

    private Object setPushId(Req q) throws Req.Fail {
        Driver d = auth(q);
        String cid = q.str("cId");
        if (!cid.isEmpty()) {
            for (Driver other : drivers.values()) {
                if (cid.equals(other.cid)) {
                    other.cid = null;
                }
            }
            d.cid = cid;
            offerWaiting();
        }
        return null;
    }

    private Map<String, Object> memberLogin(Driver d) {
        int type = d.bigType < 0 ? 0 : d.bigType;
        return Json.obj("bigType", d.bigType, "memberLogin", Json.obj("createTime", String.valueOf(d.loginTime),
                "deviceType", d.deviceName, "landingLatitude", String.valueOf(d.loginLat),
                "landingLongitude", String.valueOf(d.loginLng), "serviceType", type));
    }

    private Map<String, Object> loginInfo(Driver d) {
        // Before registration every field is empty: an empty driverType means "not a driver yet".
        Map<String, String> g = d.reg;
        Map<String, Object> brand = find(brands, num(g.get("carBrand")));
        Map<String, Object> model = brand == null ? null : find(list(brand.get("models")), num(g.get("carModel")));
        Map<String, Object> car = g.containsKey("carNo") ? Json.obj("plate_no", g.get("carNo"),
                "color", str(g.get("carColor")), "brand", brand == null ? "" : brand.get("name"),
                "modelType", model == null ? "" : model.get("name")) : null;
        return Json.obj("driverInfo", Json.obj("realName", d.name(), "certificateNo", str(g.get("idCard")),
                "getDriverLicenseDate", str(g.get("getDriverLicenseDate")), "driverType", str(g.get("driverType")),
                "plateNo", str(g.get("carNo")), "company", "", "job_type", d.bigType,
                "headPortrait", str(g.get("peopleAndCarGroupPhoto"))), "car_base", car);
    }

    // ---------------------------------------------------------------- registration

    private List<Object> serviceTypeList() {
        List<Object> types = new ArrayList<>();
        for (Map<String, Object> t : serviceTypes) {
            types.add(Json.obj("id", t.get("id"), "name", t.get("name"), "remark", t.get("remark"),
                    "item", t.get("items")));
        }
        return types;
    }

    private Object registerServiceType(Req q) throws Req.Fail {
        Driver d = auth(q);
        Map<String, Object> type = find(serviceTypes, q.integer("bigType", -1));
        if (type == null) {
            throw new Req.Fail(FAIL, "请选择服务类型");
        }
        int small = q.integer("smallType", 0);
        if (small != 0 && find(list(type.get("items")), small) == null) {
            throw new Req.Fail(FAIL, "业务类型不属于该服务类型");
        }
        Map<String, String> fields = new LinkedHashMap<>(q.params);
        for (String encoded : new String[]{"ownerName", "driverName", "idCard"}) {
            fields.put(encoded, q.decoded(encoded));
        }
        if (fields.get("driverName").isEmpty() || fields.get("idCard").isEmpty()) {
            throw new Req.Fail(FAIL, "请填写姓名和身份证号");
        }
        fields.put("realName", fields.get("driverName"));
        return submitRegistration(d, type, small, fields);
    }

    private Object registerDj(Req q) throws Req.Fail {
        Driver d = auth(q);
        Map<String, Object> type = null;
        for (Map<String, Object> t : serviceTypes) {
            if (Boolean.TRUE.equals(t.get("dj"))) {
                type = t;
            }
        }
        if (type == null) {
            throw new Req.Fail(FAIL, "未开通代驾服务");
        }
        Map<String, String> fields = new LinkedHashMap<>(q.params);
        fields.put("realName", q.need("username"));
        q.need("idCard");
        q.need("cityCode");
        return submitRegistration(d, type, i(map(list(type.get("items")).get(0)), "id"), fields);
    }

    private Object submitRegistration(Driver d, Map<String, Object> type, int small, Map<String, String> fields)
            throws Req.Fail {
        if (d.review == 1) {
            throw new Req.Fail(FAIL, "您已入驻，无需重复提交");
        }
        fields.remove("token");
        d.reg.clear();
        d.reg.putAll(fields);
        d.review = 0;
        d.auditRemark = "";
        d.regTime = now();
        d.bigType = i(type, "id");
        d.smallType = small;
        return new Req.Reply("资料已提交，请等待审核", null);
    }

    private Object review(Req q) throws Req.Fail {
        Driver d = driver(q.need("phone"));
        int status = q.integer("status", 1);
        if (d.review < 0 || (status != 1 && status != 2)) {
            throw new Req.Fail(FAIL, d.review < 0 ? "该司机未提交资料" : "status 应为 1（通过）或 2（驳回）");
        }
        d.review = status;
        d.auditRemark = q.str("remark");
        d.reviewTime = now();
        message(d, status == 1 ? "入驻审核已通过" : "入驻审核未通过",
                status == 1 ? "欢迎加入，出车后即可接单。" : d.auditRemark, "");
        return registration(d);
    }

    private Map<String, Object> registration(Driver d) {
        return d.review < 0 ? null : Json.obj("status", d.review, "driverId", String.valueOf(d.id),
                "realName", d.name(), "phone", d.phone, "auditRemark", d.auditRemark,
                "createTime", String.valueOf(d.regTime), "updateTime", String.valueOf(Math.max(d.regTime, d.reviewTime)));
    }

    private Object uploadPhoto(Req q) throws Req.Fail {
        auth(q);
        byte[] file = q.files.get("file");
        if (file == null || file.length == 0) {
            throw new Req.Fail(FAIL, "没有收到文件");
        }
        String name = (photos.size() + 1) + ".jpg";
        photos.put(name, file);
        return Json.obj("path", q.base + "photo/" + name);
    }

    synchronized byte[] photo(String name) {
        return photos.get(name);
    }

    /**
     * The offered version with the address of its package on this server, encoded as the app's
     * EncryptUtils.decryptHttp reads it, and the package's size.
     */
    private Map<String, Object> offeredVersion(Req q) {
        Map<String, Object> view = new LinkedHashMap<>(version);
        String url = q.base + "apk/" + apkName();
        view.put("downloadUrl", Base64.getEncoder().encodeToString(url.getBytes(StandardCharsets.UTF_8)));
        view.put("file_size", apk(apkName()).length);
        return view;
    }

    private String apkName() {
        return "driver-" + version.get("versionName") + ".apk";
    }

    /** The package of the offered version by its file name (a small file naming it); null for others. */
    synchronized byte[] apk(String name) {
        return name.equals(apkName()) ? ("driver app " + version.get("versionName") + " ("
                + Math.round(((Number) version.get("versionCode")).doubleValue()) + ")").getBytes(StandardCharsets.UTF_8)
                : null;
    }

    private List<Object> carBrands(boolean hotOnly, String name) {
        List<Object> result = new ArrayList<>();
        String key = name.toLowerCase();
        for (Map<String, Object> b : brands) {
            boolean matches = key.isEmpty() || ((String) b.get("name")).contains(name)
                    || ((String) b.get("pyName")).startsWith(key) || ((String) b.get("fristPy")).equalsIgnoreCase(key);
            if (matches && (!hotOnly || Boolean.TRUE.equals(b.get("hot")))) {
                result.add(Json.obj("id", b.get("id"), "name", b.get("name"), "description", "",
                        "createTime", 0, "fristPy", b.get("fristPy"), "pyName", b.get("pyName"), "logo", ""));
            }
        }
        return result;
    }

    private Object carModels(Req q) throws Req.Fail {
        Map<String, Object> brand = find(brands, q.integer("brandId", 0));
        if (brand == null) {
            throw new Req.Fail(FAIL, "没有该品牌");
        }
        List<Object> models = new ArrayList<>();
        for (Map<String, Object> m : Api.<Map<String, Object>>list(brand.get("models"))) {
            if (((String) m.get("name")).contains(q.str("name"))) {
                models.add(Json.obj("brand", brand.get("id"), "id", m.get("id"), "modelType", m.get("modelType"),
                        "createTime", 0, "name", m.get("name"), "description", ""));
            }
        }
        return page(models, q.integer("pageIndex", 0), q.integer("pageSize", 1000));
    }

    /** The home page: registration state, today's figures, open orders or unread messages. */
    private Object lastServiceType(Req q) throws Req.Fail {
        Driver d = auth(q);
        long now = now();
        long today = dayStart(now);
        double todayAmount = 0;
        int todayOrders = 0;
        List<Object> open = new ArrayList<>();
        for (Order o : ordersOf(d)) {
            if (o.paid() && o.payTime >= today) {
                todayAmount += o.amount;
                todayOrders++;
            }
            if (o.unfinished() || o.status == 11) {
                open.add(Json.obj("id", o.id, "status", o.status, "serviceType", o.bigType,
                        "setouttime", o.setouttime, "reservationAddress", o.startName, "destination", o.endName));
            }
        }
        List<Object> unread = new ArrayList<>();
        for (Map<String, Object> m : messagesOf(d)) {
            if (!d.readMessages.contains(m.get("id"))) {
                unread.add(m);
            }
        }
        int pageStart = q.integer("pageStart", 0);
        return Json.obj("ads", settings.get("ads"), "indexRules", help.get("indexRules"),
                "orderList", Json.obj("List", page(open, pageStart, PAGE)),
                "driverLicenseInfo", registration(d), "orderAllAmount", Order.round(todayAmount),
                "orderNumber", todayOrders, "sysNoticeList", page(unread, pageStart, PAGE),
                "sysServiceTypeItem", d.bigType < 0 ? null : Json.obj("id", d.smallType, "type", d.bigType),
                "memberLogin", memberLogin(d),
                "NewOnlineTime", String.format("%.1f", d.onlineMillis(today, now, now) / 3600000.0));
    }

    // ---------------------------------------------------------------- working state

    private Object isOnline(Req q) throws Req.Fail {
        Driver d = auth(q);
        if (d.review != 1) {
            throw new Req.Fail(NOT_REGISTERED, "司机未入驻");
        }
        long now = now();
        return Json.obj("serviceTime", (int) (d.onlineMillis(dayStart(now), now, now) / 60000),
                "bigType", d.online ? d.bigType : -1, "smallType", d.online ? d.smallType : -1);
    }

    private Object updateLocation(Req q) throws Req.Fail {
        Driver d = auth(q);
        d.lat = q.num("latitude", 0);
        d.lng = q.num("longitude", 0);
        d.located = true;
        long time = q.lng("timestamp", 0);
        d.track.add(new double[]{d.lat, d.lng, time > 0 ? time : now()});
        return null;
    }

    /** Appends the points of a JSON array of {latitude, longitude, time}; returns how many. */
    private static int addPoints(String json, List<double[]> to) throws Req.Fail {
        List<Map<String, Object>> points;
        try {
            points = list(Json.parse(json));
        } catch (RuntimeException e) {
            throw new Req.Fail(FAIL, "位置数据格式错误");
        }
        for (Map<String, Object> p : points) {
            to.add(new double[]{d(p, "latitude"), d(p, "longitude"), d(p, "time")});
        }
        return points.size();
    }

    private Object nearbyDrivers(Req q) throws Req.Fail {
        Driver me = auth(q);
        final double lat = q.num("latitude", me.lat);
        final double lng = q.num("longitude", me.lng);
        List<Driver> near = new ArrayList<>();
        for (Driver d : drivers.values()) {
            if (d != me && d.online && d.located && Order.km(lat, lng, d.lat, d.lng) <= 20) {
                near.add(d);
            }
        }
        near.sort(Comparator.comparingDouble(d -> Order.km(lat, lng, d.lat, d.lng)));
        List<Object> result = new ArrayList<>();
        for (Driver d : near) {
            result.add(Json.obj("realName", d.name(), "phone", d.phone,
                    "distance", String.format("%.1f", Order.km(lat, lng, d.lat, d.lng)),
                    "latitude", String.valueOf(d.lat), "longitude", String.valueOf(d.lng)));
        }
        return result;
    }

    private Object listenModelSet(Req q) throws Req.Fail {
        Driver d = auth(q);
        String model = q.need("listen_model");
        if (!model.matches("[123]")) {
            throw new Req.Fail(FAIL, "听单模式应为 1、2 或 3");
        }
        d.listenModel = model;
        d.yyStart = q.lng("yy_start_time", 0);
        d.yyEnd = q.lng("yy_end_time", 0);
        offerWaiting();
        return new Req.Reply("设置成功", null);
    }

    private Object orderDetection(Req q) throws Req.Fail {
        Driver d = auth(q);
        int fail = d.review != 1 ? 1 : !d.online ? 2 : openOrder(d) != null ? 3 : d.cid == null ? 4 : 0;
        String[] reasons = {"", "司机未注册服务类型", "司机未出车", "有订单进行中", "推送通道异常"};
        Map<String, Object> type = find(serviceTypes, d.bigType);
        return Json.obj("fail", fail, "orderType", type == null ? "" : type.get("name"),
                "startAndEnd", "", "millOrder", "", "failureReason", reasons[fail]);
    }

    private Object updateZxMode(Req q) throws Req.Fail {
        Driver d = auth(q);
        int lineId = q.integer("lineId", 0);
        String schedule = q.str("schedule");
        if (lineId != 0) {
            // Batch times of the line ("08:00,16:00"), or a time range "HH:mm-HH:mm" that does not
            // end before it starts.
            List<Object> batches = list(line(lineId).get("batches"));
            for (String time : schedule.split(",")) {
                String[] range = time.trim().split("-");
                boolean valid = range.length == 2 ? range[0].matches("\\d\\d:\\d\\d")
                        && range[1].matches("\\d\\d:\\d\\d") && range[0].compareTo(range[1]) <= 0
                        : batches.contains(time.trim());
                if (!valid) {
                    throw new Req.Fail(FAIL, "班次 " + time + " 不存在");
                }
            }
        }
        d.zxLine = lineId;
        d.zxSchedule = lineId == 0 ? "" : schedule;
        return new Req.Reply(lineId == 0 ? "已退出专线模式" : "专线设置成功", null);
    }

    private Object zxMode(Req q) throws Req.Fail {
        Driver d = auth(q);
        // Mode -1 takes all orders, 1 only the chosen line at the chosen times.
        if (d.zxLine == 0) {
            return Json.obj("mode", -1, "routeBean", null, "checkedRouteTimes", new ArrayList<>(),
                    "routeTimes", new ArrayList<>());
        }
        Map<String, Object> line = line(d.zxLine);
        List<Object> checked = new ArrayList<>();
        for (Object batch : list(line.get("batches"))) {
            for (String time : d.zxSchedule.split(",")) {
                String[] range = time.split("-");
                if (range.length == 2 ? range[0].compareTo((String) batch) <= 0 && range[1].compareTo((String) batch) >= 0
                        : time.equals(batch)) {
                    checked.add(batch);
                    break;
                }
            }
        }
        return Json.obj("mode", 1, "routeBean", lineView(line), "checkedRouteTimes", times(checked),
                "routeTimes", times(line.get("batches")));
    }

    private Map<String, Object> line(int id) throws Req.Fail {
        Map<String, Object> line = find(lines, id);
        if (line == null) {
            throw new Req.Fail(FAIL, "没有该专线");
        }
        return line;
    }

    private static Map<String, Object> lineView(Map<String, Object> line) {
        Map<String, Object> view = new LinkedHashMap<>(line);
        view.remove("batches");
        view.put("remarkDriver", view.remove("remark"));
        return view;
    }

    private static List<Object> times(Object batches) {
        List<Object> result = new ArrayList<>();
        for (Object time : list(batches)) {
            result.add(Json.obj("startTime", time));
        }
        return result;
    }

    // ---------------------------------------------------------------- orders

    /** Creates an order for a passenger and pushes it to the nearest free on-line driver. */
    private Object dispatchOrder(Req q) throws Req.Fail {
        Order o = newOrder(q.num("bigType", i(serviceTypes.get(0), "id")));
        o.phone = q.need("phone");
        o.memberId = member(o.phone);
        o.name = q.str("name");
        o.startName = q.need("start");
        o.startDetail = q.str("startDetail");
        o.startLat = q.num("startLat", 0);
        o.startLng = q.num("startLng", 0);
        o.endName = q.str("end");
        o.endDetail = q.str("endDetail");
        o.endLat = q.num("endLat", 0);
        o.endLng = q.num("endLng", 0);
        o.setouttime = q.lng("setouttime", o.createTime);
        o.remark = q.str("remark");
        o.estKm = o.endLat == 0 ? 0 : Order.round(Order.km(o.startLat, o.startLng, o.endLat, o.endLng));
        o.estAmount = Order.fare(rule(o.bigType), o.estKm, 0, 0)[0];
        Driver target = q.str("driver").isEmpty() ? null : driver(q.str("driver"));
        Driver to = offer(o, target);
        return Json.obj("order", o.takeView(rule(o.bigType), now()), "driver", to == null ? null : to.phone);
    }

    private Order newOrder(double bigType) throws Req.Fail {
        Map<String, Object> type = find(serviceTypes, (int) bigType);
        if (type == null) {
            throw new Req.Fail(FAIL, "没有该服务类型");
        }
        int id = nextOrder++;
        Order o = new Order(id, format(now(), "yyyyMMdd") + id);
        o.bigType = (int) bigType;
        o.smallType = i(map(list(type.get("items")).get(0)), "id");
        orders.put(id, o);
        return o;
    }

    /** A passenger's id, the same for every order from the same phone. */
    private int member(String phone) {
        Integer id = members.get(phone);
        if (id == null) {
            id = members.size() + 1;
            members.put(phone, id);
        }
        return id;
    }

    /**
     * Pushes a waiting order to one driver: the given one, or the nearest on-line driver of its
     * service type who is free, listens to this kind of order and has not refused it.
     */
    private Driver offer(Order o, Driver target) {
        boolean appointment = o.setouttime > now() + 30 * 60000;
        Driver best = null;
        double bestKm = Double.MAX_VALUE;
        for (Driver d : drivers.values()) {
            boolean listens = d.listenModel.equals("3") || d.listenModel.equals(appointment ? "2" : "1");
            if ((target != null ? d == target : d.review == 1 && d.bigType == o.bigType && listens)
                    && d.online && d.cid != null && openOrder(d) == null && !o.rejectedBy.contains(d.id)) {
                double km = d.located ? Order.km(o.startLat, o.startLng, d.lat, d.lng) : Double.MAX_VALUE / 2;
                if (km < bestKm) {
                    best = d;
                    bestKm = km;
                }
            }
        }
        o.offeredTo = best == null ? 0 : best.id;
        if (best == null) {
            DriverServer.log("order " + o.no + " waits: no free on-line driver with a push channel");
        } else {
            push(best, 1, o);
        }
        return best;
    }

    /** Offers the orders that found no driver yet again, e.g. after a driver went on line. */
    private void offerWaiting() {
        for (Order o : orders.values()) {
            if (o.status == 1 && o.offeredTo == 0) {
                offer(o, null);
            }
        }
    }

    private void push(Driver d, int title, Order o) {
        if (d.cid == null) {
            return;
        }
        long id = nextPush++;
        Map<String, Object> content = o.takeView(rule(o.bigType), now());
        // A pushed order's distance is the driver's way to its start, as the app reads it out.
        content.put("distance", d.located ? Order.round(Order.km(d.lat, d.lng, o.startLat, o.startLng)) : 0);
        String body = Json.write(Json.obj("uniquelyId", id, "title", title, "pushType", 1,
                "content", Json.write(content)));
        // Nothing goes through Getui here: the message waits in a queue under the client id until
        // poll takes it, so pushes to a cid that never polls stay queued.
        pushQueues.computeIfAbsent(d.cid, k -> new ArrayDeque<>()).add(body);
        DriverServer.log("push " + id + " (title " + title + ", order " + o.no + ") queued for " + d.phone);
    }

    /** The next message for the Getui client id, or null. */
    synchronized String poll(String cid) {
        Deque<String> queue = pushQueues.get(cid);
        String message = queue == null ? null : queue.poll();
        if (message != null) {
            DriverServer.log("push delivered to client " + cid);
        }
        return message;
    }

    private Object grabOrder(Req q) throws Req.Fail {
        Driver d = approved(q);
        Order o = order(q.integer("orderId", 0));
        if (o.driverId == d.id) {
            return new Req.Reply("抢单成功", null);
        }
        if (o.driverId != 0) {
            throw new Req.Fail(TAKEN, "订单已被其他司机抢走");
        }
        if (openOrder(d) != null) {
            throw new Req.Fail(FAIL, "您有未完成的订单");
        }
        o.driverId = d.id;
        o.moveTo(2, now());
        return new Req.Reply("抢单成功", null);
    }

    private Object rejectOrder(Req q) throws Req.Fail {
        Driver d = auth(q);
        Order o = order(q.integer("orderId", 0));
        if (o.driverId != 0) {
            throw new Req.Fail(o.driverId == d.id ? FAIL : TAKEN, o.driverId == d.id ? "订单已接，请走取消流程" : "订单已被其他司机抢走");
        }
        o.rejectedBy.add(d.id);
        if (o.offeredTo == d.id) {
            offer(o, null);
        }
        return new Req.Reply("已拒单", null);
    }

    private Object createOrder(Req q) throws Req.Fail {
        Driver d = approved(q);
        if (openOrder(d) != null) {
            throw new Req.Fail(FAIL, "您有未完成的订单");
        }
        Order o = newOrder(d.bigType);
        o.smallType = d.smallType;
        o.driverId = d.id;
        o.phone = q.decoded("phone");
        o.memberId = member(o.phone);
        o.startName = q.need("reservationAddress");
        o.startDetail = q.str("startAddressDetail");
        o.startLat = q.num("startLatitude", 0);
        o.startLng = q.num("startLongitude", 0);
        o.endName = q.str("destination");
        o.endDetail = q.str("endAddressDetail");
        o.endLat = q.num("endLatitude", 0);
        o.endLng = q.num("endLongitude", 0);
        o.remark = q.str("remark");
        o.estKm = q.num("distance", 0);
        o.estAmount = q.num("amount", 0) > 0 ? q.num("amount", 0)
                : Order.fare(rule(o.bigType), o.estKm, q.lng("times", 0), 0)[0];
        o.moveTo(2, now());
        return new Req.Reply("下单成功", o.takeView(rule(o.bigType), now()));
    }

    private Object estimate(Req q) throws Req.Fail {
        Map<String, Object> type = find(serviceTypes, q.integer("bigType", -1));
        if (type == null) {
            throw new Req.Fail(FAIL, "没有该服务类型");
        }
        // time is the route's duration in milliseconds, distance its length in kilometres.
        double total = Order.fare(map(type.get("fare")), q.num("distance", 0), q.lng("time", 0) / 60000, 0)[0];
        return Json.obj("list", Collections.singletonList(Json.obj("totalAmount", total)));
    }

    private Object updateOrderStatus(Req q) throws Req.Fail {
        Driver d = auth(q);
        int status = q.integer("status", 0);
        List<Integer> ids = new ArrayList<>();
        if (!q.str("orderIds").isEmpty()) {
            for (String id : q.str("orderIds").split(",")) {
                ids.add(Integer.valueOf(id.trim()));
            }
        } else {
            ids.add(q.integer("order_id", 0));
        }
        for (int id : ids) {
            move(d, id, status);
            Order o = orders.get(id);
            if (status == 4 && !q.str("endAddress").isEmpty()) {
                o.endName = q.str("endAddress");
                o.endDetail = q.str("endAddressDetail");
                o.endLat = q.num("lat", o.endLat);
                o.endLng = q.num("lon", o.endLng);
            }
        }
        return new Req.Reply("订单状态已更新", null);
    }

    /** Moves the driver's order on: 2→10 (set off), →9 (at the start), 9→3 (on board), 3→4. */
    private Object move(Driver d, int orderId, int status) throws Req.Fail {
        Order o = own(d, orderId);
        if (o.status == status) {
            if (status == 3) {
                throw new Req.Fail(STARTED, "订单已开始");
            }
            return null;
        }
        boolean allowed = status == 10 ? o.status == 2
                : status == 9 ? o.status == 2 || o.status == 10
                : status == 3 ? o.status == 9 || o.status == 10 || o.status == 2
                : status == 4 && o.status == 3;
        if (!allowed) {
            throw new Req.Fail(FAIL, "订单当前状态（" + o.status + "）不能变为 " + status);
        }
        long now = now();
        if (status == 9) {
            o.arriveAt = now;
        } else if (status == 3) {
            o.startAt = now;
        } else if (status == 4) {
            o.endAt = now;
        }
        o.moveTo(status, now);
        return null;
    }

    private Object updateEndPoint(Req q) throws Req.Fail {
        Order o = own(auth(q), q.integer("orderId", 0));
        if (!o.unfinished() || o.status == 4) {
            throw new Req.Fail(FAIL, "订单当前不能修改终点");
        }
        o.endName = q.need("destination");
        o.endDetail = q.str("endAddressDetail");
        o.endLat = q.num("lat", o.endLat);
        o.endLng = q.num("lon", o.endLng);
        if (q.num("distance", 0) > 0) {
            o.estKm = q.num("distance", 0);
        }
        o.updateTime = now();
        return new Req.Reply("终点已修改", null);
    }

    /** The fare for the kilometres sent; the waiting and driving minutes are the server's own. */
    private Object amount(Req q, boolean withRules) throws Req.Fail {
        Order o = own(auth(q), q.integer("orderId", 0));
        long now = now();
        Map<String, Object> rule = rule(o.bigType);
        double km = q.num("kilometers", 0);
        double[] f = Order.fare(rule, km, o.driveMinutes(now), o.waitMinutes(now));
        Map<String, Object> a = Json.obj("typeId", o.bigType, "pdFlag", false, "totalAmount", f[0],
                "baseAmount", f[1], "minAmount", f[5], "distanceAmount", f[2], "timeAmount", f[3],
                "waitAmount", f[4], "addAmount", 0, "backAmount", 0, "zxLinePrice", 0, "discount", 0);
        if (withRules) {
            a.put("typeIdText", find(serviceTypes, o.bigType).get("name"));
            a.put("totalAmountText", "合计");
            a.put("baseAmountText", "起步价含" + num(rule.get("baseKm")) + "公里");
            a.put("minAmountText", "最低消费");
            a.put("distanceAmountText", String.format("里程%.2f公里", km));
            a.put("timeAmountText", "时长" + o.driveMinutes(now) + "分钟");
            a.put("waitAmountText", "等待" + o.waitMinutes(now) + "分钟");
            a.put("addAmountText", "");
            a.put("backAmountText", "");
            a.put("zxLinePriceText", "");
            a.put("discountText", "");
            a.put("chargeUrl", settings.get("chargeUrl"));
            a.put("companyPhone", settings.get("contactPhone"));
        }
        return a;
    }

    /**
     * Ends the trip with the fare for the distance sent. paymentTypes 2: the driver has the
     * passenger's cash and pays the order from the balance (6006 when it is too low, the order
     * then stays unpaid); otherwise the passenger pays later (status 11).
     */
    private Object orderArrived(Req q) throws Req.Fail {
        Driver d = auth(q);
        Order o = own(d, q.integer("orderId", 0));
        int payment = q.integer("paymentTypes", -1);
        long now = now();
        if (o.status == 3 || o.status == 4) {
            if (o.status == 3) {
                o.endAt = now;
            }
            double extras = q.num("roadToll", 0) + q.num("remoteFee", 0) + q.num("otherCharges", 0);
            o.settleFare(rule(o.bigType), q.num("distance", o.estKm), extras, now);
            o.moveTo(11, now);
            offerWaiting();
        } else if (o.status != 11) {
            throw new Req.Fail(FAIL, "订单当前不能结束");
        }
        if (payment != 2) {
            return new Req.Reply("行程已结束，等待乘客支付", null);
        }
        if (d.balance < o.amount) {
            throw new Req.Fail(BALANCE_LOW, "余额不足，请使用其他支付方式代付");
        }
        d.bill("代付订单" + o.no, -o.amount, now);
        settle(o, "司机代付");
        return new Req.Reply("订单已完成", null);
    }

    /**
     * Third-party payment of an unpaid order: the answer carries the payment request; the order
     * stays unpaid until the payment is confirmed (admin/pay). payType 3 pays from the balance.
     */
    private Object payOrder(Req q) throws Req.Fail {
        Driver d = auth(q);
        Order o = own(d, q.integer("orderId", 0));
        if (o.status != 11) {
            throw new Req.Fail(FAIL, "订单无需支付");
        }
        int payType = q.integer("payType", 0);
        // Alipay's app payment needs a signed order string carrying app_id, method and
        // biz_content; this bare query has none of them, so the Alipay SDK cannot start a payment
        // with it.
        String request = "out_trade_no=" + o.no + "&total_amount=" + o.amount + "&subject=" + o.no;
        if (payType == 1) {
            return Json.obj("aliPayContent", request, "weChatPayContent", null);
        }
        if (payType == 4) {
            // WeChat's request is JSON; with no merchant key the stand-in's sign is a plain digest.
            String prepay = "wx" + o.no;
            return Json.obj("aliPayContent", null, "weChatPayContent", Json.write(Json.obj("appid", "wxdriverserver",
                    "partnerid", "1000000001", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(now()), "timestamp", String.valueOf(now() / 1000),
                    "sign", Integer.toHexString((prepay + request).hashCode()))));
        }
        if (payType == 3) {
            if (d.balance < o.amount) {
                throw new Req.Fail(BALANCE_LOW, "余额不足");
            }
            d.bill("代付订单" + o.no, -o.amount, now());
            settle(o, "余额支付");
            return Json.obj("aliPayContent", null, "weChatPayContent", null);
        }
        throw new Req.Fail(FAIL, "不支持的支付方式");
    }

    /** Marks the order paid and credits the driver's share (the fare less the commission). */
    private void settle(Order o, String how) {
        long now = now();
        o.moveTo(5, now);
        o.payTime = now;
        o.income = Order.round(o.amount * (1 - d(settings, "commission")));
        for (Driver d : drivers.values()) {
            if (d.id == o.driverId) {
                d.bill("订单收入" + o.no, o.income, now);
                message(d, "订单已支付", "订单" + o.no + how + "¥" + o.amount + "，收入¥" + o.income + "已计入余额。", "");
            }
        }
    }

    private Object cancelByDriver(Req q) throws Req.Fail {
        Order o = own(auth(q), q.integer("orderId", 0));
        if (o.status != 2 && o.status != 10 && o.status != 9) {
            throw new Req.Fail(FAIL, "乘客已上车，不能取消订单");
        }
        o.cancelReason = q.need("reason");
        o.moveTo(6, now());
        offerWaiting();
        return new Req.Reply("订单已取消", null);
    }

    private Object cancelByPassenger(Req q) throws Req.Fail {
        Order o = order(q.integer("orderId", 0));
        if (o.status != 1 && o.status != 2 && o.status != 10 && o.status != 9) {
            throw new Req.Fail(FAIL, "订单当前不能取消");
        }
        o.cancelReason = q.str("reason").isEmpty() ? "乘客取消" : q.str("reason");
        o.moveTo(6, now());
        for (Driver d : drivers.values()) {
            if (d.id == (o.driverId != 0 ? o.driverId : o.offeredTo)) {
                push(d, 4, o);
            }
        }
        return o.takeView(rule(o.bigType), now());
    }

    private Object evaluate(Req q) throws Req.Fail {
        Order o = order(q.integer("orderId", 0));
        int star = q.integer("star", 5);
        if (!o.paid() || o.ratedAt != 0 || star < 1 || star > 5) {
            throw new Req.Fail(FAIL, o.paid() && o.ratedAt == 0 ? "star 应为 1 到 5" : "订单不能评价");
        }
        o.star = star;
        o.appraise = q.str("content");
        o.labels = new ArrayList<>();
        for (String label : q.str("labels").split(",")) {
            if (!label.trim().isEmpty()) {
                o.labels.add(label.trim());
            }
        }
        o.ratedAt = now();
        o.moveTo(12, o.ratedAt);
        return null;
    }

    private Object orderList(Req q) throws Req.Fail {
        Driver d = auth(q);
        List<Order> mine = ordersOf(d);
        Collections.reverse(mine);
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Order o : page(mine, q.integer("pageIndex", 0), PAGE)) {
            byDay.computeIfAbsent(format(o.setouttime, "yyyy-MM-dd"), k -> new ArrayList<>()).add(o.listItem());
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) {
            groups.add(Json.obj("date", e.getKey(), "orderList", e.getValue()));
        }
        return groups;
    }

    private Object orderDetail(Req q) throws Req.Fail {
        Driver d = auth(q);
        Order o = order(q.integer("orderId", 0));
        if (o.driverId != d.id) {
            throw new Req.Fail(NO_ORDER, "订单不存在");
        }
        return Json.obj("singleAmount", o.amount, "headPic", "", "chargeUrl", settings.get("chargeUrl"),
                "concat", settings.get("contactPhone"), "driverBlance", d.balance, "orderDetail", o.detailView(now()));
    }

    private Object appointmentOrders(Req q) throws Req.Fail {
        Driver d = auth(q);
        List<Object> items = new ArrayList<>();
        for (Order o : ordersOf(d)) {
            if (o.status == 2 && o.setouttime > now()) {
                items.add(Json.obj("id", o.id, "sysId", 0, "status", o.status, "serviceType", o.bigType,
                        "setouttime", o.setouttime, "reservation_address", o.startName, "destination", o.endName,
                        "title", "", "content", "", "url", "", "createTime", String.valueOf(o.createTime)));
            }
        }
        return page(items, q.integer("pageStart", 0), PAGE);
    }

    private Object evaluation(Req q) throws Req.Fail {
        Driver d = auth(q);
        int[] stars = new int[6];
        int rated = 0;
        double sum = 0;
        Map<String, Integer> labels = new LinkedHashMap<>();
        List<Order> recent = new ArrayList<>();
        for (Order o : ordersOf(d)) {
            if (o.ratedAt != 0) {
                stars[o.star]++;
                rated++;
                sum += o.star;
                for (String label : o.labels) {
                    labels.merge(label, 1, Integer::sum);
                }
                recent.add(o);
            }
        }
        recent.sort(Comparator.comparingLong((Order o) -> o.ratedAt).reversed());
        List<Object> appraises = new ArrayList<>();
        for (Order o : recent.subList(0, Math.min(10, recent.size()))) {
            appraises.add(Json.obj("star", o.star, "content", o.appraise, "createTime", String.valueOf(o.ratedAt)));
        }
        List<Object> labelList = new ArrayList<>();
        for (Map.Entry<String, Integer> e : labels.entrySet()) {
            labelList.add(Json.obj("labelName", e.getKey(), "count", e.getValue()));
        }
        return Json.obj("avg", rated == 0 ? 0 : Math.round(sum / rated * 10) / 10.0, "orderTotalNumber", rated,
                "starDistribution", Json.obj("oneStar", stars[1], "twoStar", stars[2], "threeStar", stars[3],
                        "fourStar", stars[4], "fiveStar", stars[5]),
                "labelList", labelList, "tenMemberAppraises", appraises);
    }

    private Object statistics(Req q) throws Req.Fail {
        Driver d = auth(q);
        long from = q.lng("startTime", 0);
        long to = q.lng("endTime", Long.MAX_VALUE);
        int total = 0;
        int done = 0;
        int rated = 0;
        double km = 0;
        double amount = 0;
        double income = 0;
        double stars = 0;
        for (Order o : ordersOf(d)) {
            if (o.createTime >= from && o.createTime <= to) {
                total++;
                if (o.paid()) {
                    done++;
                    km += o.realKm;
                    amount += o.amount;
                    income += o.income;
                }
                if (o.ratedAt != 0) {
                    rated++;
                    stars += o.star;
                }
            }
        }
        int complained = 0;
        for (Map<String, Object> c : complaints) {
            if (c.get("driver").equals(d.id) && (Long) c.get("time") >= from && (Long) c.get("time") <= to) {
                complained++;
            }
        }
        long now = now();
        return Json.obj("driverRealDistance", (int) Math.round(km), "driverLengthOfService",
                (int) ((now - d.createTime) / 86400000) + 1, "driverAmount", Order.round(amount),
                "income", Order.round(income), "average", rated == 0 ? 0 : Math.round(stars / rated * 10) / 10.0,
                "complaintsNumber", complained, "orderTotalNumberSuccess", done, "orderTotalNumber", total,
                "successRate", total == 0 ? 0 : done * 100 / total,
                "onlineTime", (int) (d.onlineMillis(from, Math.min(to, now), now) / 60000),
                "onlineMill", Order.round(d.trackKm(from, to)));
    }

    // ---------------------------------------------------------------- wallet

    private List<Object> bankRows() {
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> b : banks) {
            rows.add(Json.obj("id", Integer.valueOf((String) b.get("id")), "bankName", b.get("bankName"),
                    "bankBin", b.get("bankBin")));
        }
        return rows;
    }

    private Object bankOfCard(Req q) throws Req.Fail {
        auth(q);
        String card = q.decoded("bankCarNo").replace(" ", "");
        for (Object row : bankRows()) {
            if (card.startsWith((String) map(row).get("bankBin"))) {
                return row;
            }
        }
        throw new Req.Fail(FAIL, "未能识别该银行卡，请选择开户银行");
    }

    private Object withdraw(Req q) throws Req.Fail {
        Driver d = auth(q);
        double amount = q.num("amount", 0);
        if (amount <= 0 || amount > d.balance) {
            throw new Req.Fail(amount <= 0 ? FAIL : BALANCE_LOW, amount <= 0 ? "提现金额不正确" : "可提现余额不足");
        }
        String card = q.decoded("bankNo").replace(" ", "");
        Object bankName = "";
        for (Object row : bankRows()) {
            if (map(row).get("id").equals(q.integer("bankId", 0))) {
                bankName = map(row).get("bankName");
            }
        }
        long now = now();
        d.bill("提现", -amount, now);
        d.withdrawals.add(Json.obj("recordId", nextWithdrawal++, "status", 0, "amount", amount,
                "poundage", Order.round(amount * d(settings, "poundage")), "name", q.decoded("cardholderName"),
                "bankName", bankName + " " + q.str("khBank"),
                "bankNo", "**** " + card.substring(Math.max(0, card.length() - 4)),
                "createTime", now, "intoAccountDate", "", "remark", ""));
        return new Req.Reply("提现申请已提交", null);
    }

    /** The month's wallet entries from date (milliseconds): tag 1 all, 2 income, 3 expenditure. */
    private Object bills(Req q) throws Req.Fail {
        Driver d = auth(q);
        int tag = q.integer("tag", 1);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(q.lng("date", now())));
        c.set(Calendar.DAY_OF_MONTH, 1);
        long from = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        long to = c.getTimeInMillis();
        double income = 0;
        double spent = 0;
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        Map<String, Double> sums = new HashMap<>();
        for (int i = d.bills.size() - 1; i >= 0; i--) {
            Map<String, Object> b = d.bills.get(i);
            long time = Long.parseLong((String) b.get("create_time"));
            double amount = (Double) b.get("amount");
            if (time < from || time >= to) {
                continue;
            }
            income += Math.max(0, amount);
            spent += Math.max(0, -amount);
            if (tag == 1 || (tag == 2) == (amount > 0)) {
                String day = format(time, "yyyy-MM-dd");
                byDay.computeIfAbsent(day, k -> new ArrayList<>()).add(b);
                sums.merge(day, amount, Double::sum);
            }
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) {
            groups.add(Json.obj("date", e.getKey(), "count", Order.round(sums.get(e.getKey())), "list", e.getValue()));
        }
        return Json.obj("list", groups, "totalIncome", String.format("%.2f", income),
                "totalExpenditure", String.format("%.2f", spent));
    }

    // ---------------------------------------------------------------- messages

    private Map<String, Object> message(Driver to, String title, String content, String url) {
        Map<String, Object> m = Json.obj("id", nextMessage++, "driver", to == null ? 0 : to.id, "title", title,
                "content", content, "url", url, "createTime", String.valueOf(now()));
        messages.add(m);
        return m;
    }

    /** The driver's own and everybody's messages, newest first. */
    private List<Map<String, Object>> messagesOf(Driver d) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> m : messages) {
            if (m.get("driver").equals(0) || m.get("driver").equals(d.id)) {
                result.add(0, m);
            }
        }
        return result;
    }

    private Object systemMessages(Req q) throws Req.Fail {
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Map<String, Object> m : page(messagesOf(auth(q)), q.integer("pageStart", 0), PAGE)) {
            byDay.computeIfAbsent(format(Long.parseLong((String) m.get("createTime")), "yyyy-MM-dd"),
                    k -> new ArrayList<>()).add(Json.obj("id", m.get("id"), "title", m.get("title"),
                    "content", m.get("content"), "url", m.get("url"), "createTime", m.get("createTime")));
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byDay.entrySet()) {
            groups.add(Json.obj("date", e.getKey(), "noticList", e.getValue()));
        }
        return groups;
    }

    // ---------------------------------------------------------------- lookups

    private Driver auth(Req q) throws Req.Fail {
        Driver d = q.token == null ? null : tokens.get(q.token);
        if (d == null) {
            throw new Req.Fail(NO_AUTH, "请先登录");
        }
        return d;
    }

    private Driver approved(Req q) throws Req.Fail {
        Driver d = auth(q);
        if (d.review != 1) {
            throw new Req.Fail(FAIL, d.review == 0 ? "资料审核中，暂不能接单" : "请先完成司机入驻");
        }
        return d;
    }

    private Driver driver(String phone) throws Req.Fail {
        Driver d = drivers.get(phone);
        if (d == null) {
            throw new Req.Fail(FAIL, "该手机号未注册");
        }
        return d;
    }

    private Order order(int id) throws Req.Fail {
        Order o = orders.get(id);
        if (o == null) {
            throw new Req.Fail(NO_ORDER, "订单不存在");
        }
        if (o.status == 6) {
            throw new Req.Fail(CANCELLED, "订单已取消");
        }
        return o;
    }

    /** The driver's order: 7000 when it is not his, 7003 when it was cancelled. */
    private Order own(Driver d, int id) throws Req.Fail {
        Order o = orders.get(id);
        if (o == null || o.driverId != d.id) {
            throw new Req.Fail(NO_ORDER, "订单不存在");
        }
        return order(id);
    }

    private Order openOrder(Driver d) {
        for (Order o : orders.values()) {
            if (o.driverId == d.id && o.unfinished()) {
                return o;
            }
        }
        return null;
    }

    private List<Order> ordersOf(Driver d) {
        List<Order> result = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.driverId == d.id) {
                result.add(o);
            }
        }
        return result;
    }

    private Map<String, Object> rule(int bigType) {
        Map<String, Object> type = find(serviceTypes, bigType);
        return map((type == null ? serviceTypes.get(0) : type).get("fare"));
    }

    private static String phone(Req q) throws Req.Fail {
        String phone = q.decoded("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Req.Fail(FAIL, "手机号格式不正确");
        }
        return phone;
    }

    /** A password as the app sends it: the MD5 hex digest of what was typed. */
    private static String md5(Req q, String name) throws Req.Fail {
        String value = q.str(name).toLowerCase();
        if (!value.matches("[0-9a-f]{32}")) {
            throw new Req.Fail(FAIL, "密码格式不正确");
        }
        return value;
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, int id) {
        for (Map<String, Object> row : rows) {
            if (i(row, "id") == id) {
                return row;
            }
        }
        return null;
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.max(0, index) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static List<Object> copyRows(List<Map<String, Object>> rows) {
        return new ArrayList<Object>(rows);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Object value) {
        return value == null ? new ArrayList<T>() : (List<T>) value;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value == null ? new LinkedHashMap<String, Object>() : (Map<String, Object>) value;
    }

    static double d(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    static int i(Map<String, Object> m, String key) {
        return (int) d(m, key);
    }

    private static int num(Object text) {
        try {
            return text == null ? 0 : (int) Double.parseDouble(text.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(String value) {
        return value == null ? "" : value;
    }

    // ---------------------------------------------------------------- data files

    /** A data file from the data directory, or else from the class path under server/data/. */
    private String read(String name) throws IOException {
        File file = new File(dataDir, name);
        if (file.isFile()) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        try (InputStream in = Api.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new FileNotFoundException(file.getAbsolutePath());
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Rows of a tab-separated file whose first line names the columns. */
    private List<Map<String, Object>> tsv(String name) throws IOException {
        String[] lines = read(name).split("\r?\n");
        String[] columns = lines[0].split("\t");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int n = 1; n < lines.length; n++) {
            if (lines[n].trim().isEmpty()) {
                continue;
            }
            String[] cells = lines[n].split("\t");
            Map<String, Object> row = new LinkedHashMap<>();
            for (int c = 0; c < columns.length; c++) {
                row.put(columns[c], c < cells.length ? cells[c] : "");
            }
            rows.add(row);
        }
        return rows;
    }
}
