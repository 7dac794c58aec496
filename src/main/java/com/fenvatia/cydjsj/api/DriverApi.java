package com.fenvatia.cydjsj.api;

import okhttp3.MultipartBody;

import com.zalnonix.http.HttpManager;
import com.zalnonix.http.model.Result;
import com.fenvatia.cydjsj.citylocation.bean.SelectLimitedCityBean;
import com.fenvatia.cydjsj.login.bean.IsRegisBean;
import com.fenvatia.cydjsj.login.bean.TokenBean;
import com.fenvatia.cydjsj.main.bean.IsOnLineBean;
import com.fenvatia.cydjsj.main.bean.NearByDriverBean;
import com.fenvatia.cydjsj.main.bean.NoticeBean;
import com.fenvatia.cydjsj.main.bean.ZXModeBean;
import com.fenvatia.cydjsj.main.bean.ZXRouteBean;
import com.fenvatia.cydjsj.main.bean.ZXRouteTimeBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarBrandBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.CarModelBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.ChooseCityBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.EstimatePriceBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.LastServiceTypeBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.MainCyBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.MemberLoginBean;
import com.fenvatia.cydjsj.main.frag.cygo.bean.RegisterTypeBean;
import com.fenvatia.cydjsj.main.frag.my.bean.ContactUsBean;
import com.fenvatia.cydjsj.main.frag.my.bean.EvaluationBean;
import com.fenvatia.cydjsj.main.frag.my.bean.LoginInfoBean;
import com.fenvatia.cydjsj.main.frag.my.bean.OrderDetectionBean;
import com.fenvatia.cydjsj.main.frag.my.bean.StatisticsBean;
import com.fenvatia.cydjsj.main.frag.my.help.bean.HelpBean;
import com.fenvatia.cydjsj.main.frag.my.help.bean.HelpItemBean2;
import com.fenvatia.cydjsj.main.frag.my.set.appupdate.AppInfo;
import com.fenvatia.cydjsj.main.frag.my.system.bean.SystemBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BalanceBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BankBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BankListBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.BillAllBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.CanTXAmountBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordBean;
import com.fenvatia.cydjsj.main.frag.my.wallet.bean.PresentRecordDetailBean;
import com.fenvatia.cydjsj.main.frag.order.bean.ComplaintsListBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderCancelListBean;
import com.fenvatia.cydjsj.main.frag.order.bean.OrderDetailsItemBean;
import com.fenvatia.cydjsj.main.model.bean.ModelBean;
import com.fenvatia.cydjsj.order.bean.LineOrderBean;
import com.fenvatia.cydjsj.order.bean.OrderAmountBean;
import com.fenvatia.cydjsj.order.bean.OrderAmountWithRuleBean;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.thridparty.ali.ThirdpartyPayBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

import java.util.List;
import java.util.Map;

/**
 * Title:DriverApi<br>
 * Description: 司机接口<br>
 */
public interface DriverApi {

    /**
     * 判断登录状态
     *
     * @return call
     */
    @GET("isLogin")
    Observable<Result> isLogin();

    /**
     * 判断司机是否注册
     *
     * @return call
     */
    @POST("member/JudgeRes")
    @FormUrlEncoded
    Observable<Result<IsRegisBean>> isRegister(@Field("phone") String phone);

    /**
     * 注册
     *
     * @param phone    phone
     * @param password password
     * @return call
     */
    @POST("driverRegister")
    @FormUrlEncoded
    Observable<Result> driverRegister(@Field("phone") String phone
            , @Field("password") String password);

    /**
     * 获取验证码
     *
     * @param phone phone
     * @param type  type
     * @return call
     */
    @POST("getSms")
    @FormUrlEncoded
    Observable<Result> getLoginSms(@Field("phone") String phone, @Field("type") int type);

    /**
     * 校验验证码
     *
     * @param phone  phone
     * @param smsNum smsNum
     * @param type   type
     * @return call
     */
    @POST("validation")
    @FormUrlEncoded
    Observable<Result> validation(@Field("phone") String phone
            , @Field("smsNum") String smsNum
            , @Field("type") int type);

    /**
     * 注销
     *
     * @return call
     */
    @GET("logout")
    Observable<Result> logout();

    /**
     * 登录
     *
     * @param phone        phone
     * @param loginType    loginType
     * @param smsNum       smsNum
     * @param password     password
     * @param landingIp    landingIp
     * @param macAddress   macAddress
     * @param port         port
     * @param landingImei  landingImei
     * @param landingImsi  landingImsi
     * @param lant         lant
     * @param longt        longt
     * @param deviceName   deviceName
     * @param appVersion   appVersion
     * @param identifying identifying
     * @return call
     */
    @POST("login")
    @FormUrlEncoded
    Observable<Result<TokenBean>> login(
            @Field("phone") String phone
            , @Field("loginType") int loginType
            , @Field("smsNum") String smsNum
            , @Field("password") String password
            , @Field("landingIp") String landingIp
            , @Field("macAddress") String macAddress
            , @Field("port") String port
            , @Field("landingIMEI") String landingImei
            , @Field("landingIMSI") String landingImsi
            , @Field("landingLatitude") double lant
            , @Field("landingLongitude") double longt
            , @Field("deviceName") String deviceName
            , @Field("appVersion") String appVersion
            , @Field("identifying") String identifying
    );

    /**
     * 获取司机类型
     *
     * @return call
     */
    @POST("driver/getCompanyServiceType")
    Observable<Result<List<RegisterTypeBean>>> getRegisterType();

    /**
     * 司机注册驾登相关服务
     *
     * @param params params
     * @return call
     */
    @POST("driver/driverRegServiceType")
    @FormUrlEncoded
    Observable<Result> registerServiceType(@FieldMap Map<String, String> params);

    /**
     * 获取模式
     *
     * @return call
     */
    @POST("driver/getListenModel")
    Observable<Result<ModelBean>> listenModel();

    /**
     * 设置模式
     *
     * @param login_id    login_id
     * @param listenModel listenModel
     * @param yy_start_time    yy_start_time
     * @param yy_end_time  yy_end_time
     * @return call
     */
    @POST("driver/listenModelSet")
    @FormUrlEncoded
    Observable<Result> listenModelSet(@Field("login_id") String login_id,
                                      @Field("listen_model") String listenModel,
                                      @Field("yy_start_time") long yy_start_time,
                                      @Field("yy_end_time") long yy_end_time);

    /**
     * 司机注册代驾
     *
     * @param username              username
     * @param idCard                idCard
     * @param cityCode              cityCode
     * @param getDriverLicenseDate  getDriverLicenseDate
     * @param driverType            driverType
     * @param idPhotoPositive       idPhotoPositive
     * @param idPhotoOpposite       idPhotoOpposite
     * @param driverLicense         driverLicense
     * @param cityname              cityname
     * @return call
     */
    @POST("driver/registerDjNew")
    @FormUrlEncoded
    Observable<Result> registerDj(@Field("username") String username
            , @Field("idCard") String idCard
            , @Field("cityCode") String cityCode
            , @Field("getDriverLicenseDate") String getDriverLicenseDate
            , @Field("driverType") String driverType
            , @Field("idPhotoPositive") String idPhotoPositive
            , @Field("idPhotoOpposite") String idPhotoOpposite
            , @Field("driverLicense") String driverLicense
            , @Field("cityname") String cityname);

    /**
     * 获取当前登录司机的信息
     *
     * @return call
     */
    @GET("member/getCurrentLoginInfo")
    Observable<Result<LoginInfoBean>> getDriverInfo(@Query("serviceType") int serviceType);


    /**
     * 设置推送ID
     *
     * @param rId rId
     * @param cId cId
     * @return call
     */
    @POST("setPushId")
    @FormUrlEncoded
    Observable<Result> setPushId(@Field("rId") String rId
            , @Field("cId") String cId);

    /**
     * 上班
     *
     * @param serviceType serviceType
     * @return call
     */
    @POST("driver/upLine")
    @FormUrlEncoded
    Observable<Result> httpOnLine(@Field("serviceType") int serviceType);

    /**
     * 下班
     *
     * @return call
     */
    @POST("driver/offLine")
    Observable<Result> httpOffLine();

    /**
     * 在主页时查询在线
     *
     * @return call
     */
    @GET("isOnline")
    Observable<Result<IsOnLineBean>> isOnlineInMain();

    /**
     * 获取附近司机
     *
     * @param login_id login_id
     * @param lantitude     lantitude
     * @param longitude     longitude
     * @return call
     */
    @POST("driver/nearbyDriver")
    @FormUrlEncoded
    Observable<Result<List<NearByDriverBean>>> nearbyDriver(@Field("loginId") String login_id,
                                                            @Field("latitude") String lantitude,
                                                            @Field("longitude") String longitude);


    /**
     * 系统消息
     *
     * @param pageStart 分页ID
     * @return call
     */
    @POST("newSysMessage")
    @FormUrlEncoded
    Observable<Result<List<SystemBean>>> sysMess(@Field("pageStart") int pageStart);

    /**
     * 获取司机详情
     *
     * @return call
     */
    @POST("getMemberDetail")
    Observable<Result<MemberLoginBean>> getMemberLogin();

    /**
     * 获取余额
     *
     * @return call
     */
    @GET("member/getBalance")
    Observable<Result<BalanceBean>> getBalance();

    /**
     * 解析银行卡
     *
     * @param bankCarNo bankCarNo
     * @return call
     */
    @POST("withdrawal/bankName")
    @FormUrlEncoded
    Observable<Result<BankListBean>> withDrawalBankName(@Field("bankCarNo") String bankCarNo);

    /**
     * 获取银行列表
     *
     * @return call
     */
    @POST("bankList")
    Observable<Result<BankBean>> getBankList();

    /**
     * 获取开通城市列表
     *
     * @return call
     */
    @POST("order/openCityDj")
    Observable<Result<List<SelectLimitedCityBean>>> limitedCitiesDj();

    /**
     * 司机催促乘客付款
     *
     * @param member_id   member_id
     * @param order_id    order_id
     * @param ServiceType ServiceType
     * @return call
     */
    @POST("driver/driverRushMemberMoney")
    @FormUrlEncoded
    Observable<Result> pleasePayMoney(@Field("member_id") int member_id
            , @Field("order_id") String order_id
            , @Field("ServiceType") int ServiceType);

    /**
     * 获取可提现金额
     *
     * @param tag tag
     * @return call
     */
    @GET("tixianjine")
    Observable<Result<CanTXAmountBean>> tixianjine(@Query("tag") String tag);

    /**
     * 司机申请提现
     *
     * @param cardholderName 持有名称
     * @param bankNo 银行账号
     * @param bankId 银行ID
     * @param khBank 开户行
     * @param amount 金额
     * @param password 密码
     * @return call
     */
    @POST("tixian")
    @FormUrlEncoded
    Observable<Result> tixian(@Field("cardholderName") String cardholderName
            , @Field("bankNo") String bankNo
            , @Field("bankId") String bankId
            , @Field("khBank") String khBank
            , @Field("amount") String amount
            , @Field("password") String password);

    /**
     * 查询提现信息
     *
     * @param pageIndex 页数ID
     * @return call
     */
    @POST("tixianjilu")
    @FormUrlEncoded
    Observable<Result<List<PresentRecordBean>>> presentRecord(@Field("pageIndex") int pageIndex,
                                                              @Field("pageSize") String pageSize);

    /**
     * 查询每笔提现信息
     *
     * @param withdrawalId 提现ID
     * @return call
     */
    @POST("driver/withdrawalDetail")
    @FormUrlEncoded
    Observable<Result<PresentRecordDetailBean>> recordDetail(@Field("withdrawalId") int withdrawalId);

    /**
     * 上传应用异常日志
     *
     * @param errorLogPart errorLogPart
     * @return 异常信息上传结果
     */
    @POST("appErrorLog")
    @Multipart
    Call<Result> uploadAppErrorLog(@Part MultipartBody.Part errorLogPart);

    /**
     * 修改用户手机号SMS
     *
     * @param phone   phone
     * @param smsCode smsCode
     * @return call
     */
    @POST("member/modifyPhone")
    @FormUrlEncoded
    Observable<Result> changePhone(@Field("phone") String phone, @Field("sms") String smsCode);

    /**
     * 司机创建代驾订单
     *
     * @param reservationAddress    reservationAddress
     * @param startAddressDetail    startAddressDetail
     * @param lat                   lat
     * @param lon                   lon
     * @param destination           destination
     * @param endAddressDetail      endAddressDetail
     * @param endlat                endlat
     * @param endlon                endlon
     * @param phone                 phone
     * @param distance              distance
     * @param times                 times
     * @param remark                remark
     * @param amount                amount
     * @param ip                    ip
     * @param imei                  imei
     * @param imsi                  imsi
     * @param mac                   mac
     * @return call
     */
    @POST("order/driverCreate")
    @FormUrlEncoded
    Observable<Result> createDjOrder(@Field("reservationAddress") String reservationAddress,
                                     @Field("startAddressDetail") String startAddressDetail,
                                     @Field("startLatitude") String lat,
                                     @Field("startLongitude") String lon,
                                     @Field("destination") String destination,
                                     @Field("endAddressDetail") String endAddressDetail,
                                     @Field("endLatitude") String endlat,
                                     @Field("endLongitude") String endlon,
                                     @Field("phone") String phone,
                                     @Field("distance") String distance,
                                     @Field("times") String times,
                                     @Field("remark") String remark,
                                     @Field("amount") double amount,
                                     @Field("ip") String ip,
                                     @Field("IMEI") String imei,
                                     @Field("IMSI") String imsi,
                                     @Field("macAddress") String mac);

    /**
     * 查询乘客的点评信息
     *
     * @return call
     */
    @POST("driver/passengersEvaluation")
    Observable<Result<EvaluationBean>> passengersEvaluation();

    /**
     * 听单检测
     *
     * @return call
     */
    @POST("driver/listenOrderDetection")
    Observable<Result<OrderDetectionBean>> orderDetection();

    /**
     * 取消订单-选择原因
     *
     * @param reason  reason
     * @param orderId orderId
     * @return call
     */
    @POST("driver/driverUnDo")
    @FormUrlEncoded
    Observable<Result> cancleOrder(@Field("reason") String reason,
                                   @Field("orderId") String orderId);

    /**
     * 获取未完成订单
     *
     * @return call
     */
    @POST("driver/getOrder")
    Observable<Result<TakeOrderBean>> getUnfinishOrder();

    /**
     * 查询司机统计数据
     *
     * @param start 开始时间戳
     * @param end   结束时间戳
     * @return call
     */
    @POST("driver/assessmentOfStatisticalDj")
    @FormUrlEncoded
    Observable<Result<StatisticsBean>> statistics(@Field("startTime") long start,
                                                  @Field("endTime") long end);

    /**
     * 获取司机账单明细
     *
     * @param tag  tag
     * @param date date
     * @return call
     */
    @POST("driver/billDetailDj")
    @FormUrlEncoded
    Observable<Result<BillAllBean>> billDetail(@Field("tag") String tag,
                                               @Field("date") String date);

    /**
     * 司机申请获得客户端版本信息
     *
     * @param versionCode versionCode
     * @return call
     */
    @POST("checkVersion")
    @FormUrlEncoded
    Observable<Result<AppInfo>> appUpdate(@Field("versionCode") int versionCode);

    /**
     * 标记消息已读
     *
     * @param messageId messageId
     * @return call
     */
    @POST("member/messageRead")
    @FormUrlEncoded
    Observable<Result> messageRead(@Field("messageId") int messageId);

    /**
     * 修改密码
     *
     * @param password  password
     * @param newPassword newPassword
     * @param rePassword  rePassword
     * @return call
     */
    @POST("member/editPassword")
    @FormUrlEncoded
    Observable<Result> editPassword(@Field("password") String password,
                                    @Field("newPassword") String newPassword,
                                    @Field("rePassword") String rePassword);

    /**
     * 重置登录密码
     *
     * @param phone      phone
     * @param smsCode    smsCode
     * @param password   password
     * @param rePassword rePassword
     * @return call
     */
    @POST("member/resetPassword")
    @FormUrlEncoded
    Observable<Result> resetPwd(@Field("phone") String phone,
                                @Field("smsCode") String smsCode,
                                @Field("password") String password,
                                @Field("rePassword") String rePassword);

    /**
     * 设置-意见反馈
     *
     * @param content content
     * @return call
     */
    @GET("callback")
    Observable<Result> commintAdvice(@Query("content") String content);

    /**
     * 修改终点
     *
     * @param orderId         orderId
     * @param bigType         bigType
     * @param address         address
     * @param addressDetail   addressDetail
     * @param lat             lat
     * @param lon             lon
     * @param kilometer       kilometer
     * @return call
     */
    @POST("driver/updateEndPoint")
    @FormUrlEncoded
    Observable<Result> updateEndPoint(@Field("orderId") int orderId
            , @Field("orderBigType") int bigType
            , @Field("destination") String address
            , @Field("endAddressDetail") String addressDetail
            , @Field("lat") double lat
            , @Field("lon") double lon
            , @Field("distance") double kilometer
    );

    /**
     * 订单投诉
     *
     * @param complantsMember complantsMember
     * @param orderId         orderId
     * @param orderNo         orderNo
     * @param orderType       orderType
     * @param complantsReason complantsReason
     * @param serviceType     serviceType
     * @return call
     */
    @POST("complants")
    @FormUrlEncoded
    Observable<Result> complants(@Field("complantsMember") String complantsMember
            , @Field("orderId") String orderId
            , @Field("orderNo") String orderNo
            , @Field("orderType") String orderType
            , @Field("complantsReason") String complantsReason
            , @Field("tag") int serviceType);

    /**
     * 抢单
     *
     * @return call
     */
    @POST("driver/grabOrders")
    @FormUrlEncoded
    Observable<Result> takeOrder(@Field("orderId") int id, @Field("bigType") int bigType,
                                 @Field("multipleFlag") String checkStatus);


    /**
     * 查询司机订单列表
     *
     * @return call
     */
    @POST("driver/getDriverOrderList")
    @FormUrlEncoded
    Observable<Result<List<OrderBean>>> getMyTrip(@Field("pageIndex") int pageIndex
            , @Field("serviceType") int type);


    /**
     * 拒绝抢单
     *
     * @return call
     */
    @POST("driver/reject")
    @FormUrlEncoded
    Observable<Result> refuseOrder(@Field("orderId") int id, @Field("bigType") int bigType,
                                   @Field("multipleFlag") String checkStatus);

    /**
     * 获取公告
     *
     * @return call
     */
    @GET("notice")
    @Deprecated
    Observable<Result<List<NoticeBean>>> notice(@Query("noticeType") int type);

    /**
     * 计算价格(代驾)
     *
     * @return call
     */
    @POST("order/totalAmount")
    @FormUrlEncoded
    Observable<Result<OrderAmountBean>> getOrderTotalAmount(@Field("orderId") int orderId,
                                                            @Field("orderBigType") int orderBigType,
                                                            @Field("waitMinutes") long waitMinutes,
                                                            @Field("kilometers") double kilometers);

    /**
     * 计算最终价格及计费规则
     *
     * @return call
     */
    @POST("order/totalAmountLast")
    @FormUrlEncoded
    Observable<Result<OrderAmountWithRuleBean>> getOrderTotalAmountLast(@Field("orderId") int orderId,
                                                                        @Field("orderBigType") int orderBigType,
                                                                        @Field("waitMinutes") long waitMinutes,
                                                                        @Field("kilometers") double kilometers);

    /**
     * 添加位置
     *
     * @param orderId                订单ID
     * @param orderBigType           订单大类
     * @param placeDetail            位置数组
     * @return call
     */
    @POST("driver/location/saveOrder")
    @FormUrlEncoded
    Observable<Result> saveOrderLocation(@Field("orderId") int orderId,
                                         @Field("bigType") int orderBigType
            , @Field("locationArray") String placeDetail);

    /**
     * 更新推送状态
     *
     * @return call
     */
    @POST("driver/pushStatus/update")
    @FormUrlEncoded
    Observable<Result> updatePushStatus(@Field("uniquelyId") long id, @Field("status") int status);

    /**
     * 上传司机位置
     *
     * @return call
     */
    @POST("driver/update/location")
    @FormUrlEncoded
    Observable<Result> updateLocation(@Field("latitude") double latitude,
                                      @Field("longitude") double longitude,
                                      @Field("type") int type,
                                      @Field("accuracy") float accuracy,
                                      @Field("speed") float speed,
                                      @Field("orientation") float orientation,
                                      @Field("timestamp") long timestamp);

    /**
     * 上传历史地理数据
     *
     * @return call
     */
    @POST("driver/location/updateHistoricalLocation")
    @FormUrlEncoded
    Observable<Result> updateTrace(@Field("locationList") String locationList);

    /**
     * 修改订单状态
     *
     * @param order_id             order_id
     * @param orderServiceType     orderServiceType
     * @param orderStatus          orderStatus
     * @param endAddress           endAddress
     * @param orderDetailsAddress  orderDetailsAddress
     * @param lat                  lat
     * @param lon                  lon
     * @return call
     */
    @POST("order/updateOrderStatus")
    @FormUrlEncoded
    Observable<Result> updateOrderStatus(@Field("order_id") int order_id,
                                         @Field("smallType") int orderServiceType,
                                         @Field("status") int orderStatus
            , @Field("endAddress") String endAddress
            , @Field("endAddressDetail") String orderDetailsAddress
            , @Field("lat") double lat
            , @Field("lon") double lon);

    /**
     * 修改订单状态
     *
     * @param order_id         order_id
     * @param orderServiceType orderServiceType
     * @param orderStatus      orderStatus
     * @return call
     */
    @POST("order/updateOrderStatus")
    @FormUrlEncoded
    Observable<Result> updateOrderStatus(@Field("order_id") int order_id,
                                         @Field("smallType") int orderServiceType,
                                         @Field("status") int orderStatus);

    /**
     * 批量修改订单状态
     *
     * @return call
     */
    @POST("order/updateOrderStatus")
    @FormUrlEncoded
    Observable<Result> updateOrderStatusByBatch(@Field("orderIds") String order_ids,
                                                @Field("smallType") int orderServiceType,
                                                @Field("status") int orderStatus
            , @Field("endAddress") String endAddress
            , @Field("endAddressDetail") String orderDetailsAddress
            , @Field("lat") double lat
            , @Field("lon") double lon);

    /**
     * 修改订单状态 orderWait
     *
     * @param orderId     orderId
     * @param orderBigType orderBigType
     * @return call
     */
    @POST("driver/orderWait")
    @FormUrlEncoded
    Observable<Result> updateOrderStatus_orderWait(@Field("orderId") int orderId
            , @Field("orderBigType") int orderBigType);

    /**
     * 修改订单状态 orderStart
     *
     * @param orderId      orderId
     * @param orderBigType orderBigType
     * @param multipleFlag multipleFlag
     * @return call
     */
    @POST("driver/orderStart")
    @FormUrlEncoded
    Observable<Result> updateOrderStatus_orderStart(@Field("orderId") int orderId,
                                                    @Field("orderBigType") int orderBigType,
                                                    @Field("multipleFlag") String multipleFlag);

    /**
     * 修改订单状态 orderArrived
     *
     * @param orderId      orderId
     * @param orderBigType orderBigType
     * @return call
     */
    @POST("driver/orderArrived")
    @FormUrlEncoded
    @Deprecated
    Observable<Result> updateOrderStatus_orderArrived(@Field("orderId") int orderId
            , @Field("orderBigType") int orderBigType
            , @Field("paymentTypes") int paymentTypes
            , @Field("distance") double distance
            , @Field("roadToll") double roadToll
            , @Field("remoteFee") double remoteFee
            , @Field("otherCharges") double otherCharges
            , @Field("taxiAmount") double taxiAmount
    );

    /**
     * 修改订单状态 orderArrived 只需要四个参数的
     *
     * @param orderId      orderId
     * @param orderBigType orderBigType
     * @return call
     */
    @POST("driver/orderArrived")
    @FormUrlEncoded
    Observable<Result> orderArrived(@Field("orderId") int orderId
            , @Field("orderBigType") int orderBigType
            , @Field("paymentTypes") int paymentTypes
            , @Field("distance") double distance);

    /**
     * 订单支付
     *
     * @param orderId     orderId
     * @param serviceType serviceType
     * @param payType     payType
     * @param typeWeb     typeWeb
     * @return call
     */
    @POST("order/pay")
    @FormUrlEncoded
    Observable<Result<ThirdpartyPayBean>> payOrder(@Field("orderId") int orderId
            , @Field("serviceType") int serviceType
            , @Field("payType") int payType
            , @Field("typeWeb") int typeWeb);

    /**
     * 设置专线模式
     *
     * @param lineId       lineId
     * @param zxTag        schedule
     * @return call
     */
    @POST("driver/zx/updateDriverZxInfo")
    @FormUrlEncoded
    Observable<Result> updateZXMode(@Field("lineId") int lineId,
                                    @Field("schedule") String zxTag);

    /**
     * 获取专线模式
     *
     * @return call
     */
    @GET("driver/zx/getZxInfoForDriver")
    Observable<Result<ZXModeBean>> getZXMode();

    /***
     * 获取专线列表
     *
     * @param index 分页id
     * @return call
     */
    @GET("driver/zx/getZxInfoByCompany")
    Observable<Result<List<ZXRouteBean>>> getZXRouteList(@Query("pageIndex") int index);

    /**
     * 获取专线班次列表
     *
     * @param routeId 专线id
     * @return call
     */
    @GET("driver/zx/getBatchInfoByLineId")
    Observable<Result<List<ZXRouteTimeBean>>> getZXRouteTimeList(@Query("lineId") int routeId);

    /**
     * 获取司机班次信息
     *
     * @return call
     */
    @GET("driver/zx/getDriverBatchInfo")
    Observable<Result<LineOrderBean>> getDriverBatchInfo();

    /**
     * 获取上客计价(在派单池中)
     *
     * @param id    订单ID
     * @param type  订单类型
     * @param flag  multipleFlag
     * @return call
     */
    @GET("driver/getOrderGoDetail")
    Observable<Result<TakeOrderBean>> getOrderGoDetail(@Query("orderId") int id
            , @Query("bigType") int type
            , @Query("multipleFlag") String flag);

    /**
     * 获取可预约的城市列表
     *
     * @return call
     */
    @POST("order/openCityDj")
    Observable<Result<List<ChooseCityBean>>> getOpenCityDj();

    /**
     * 估计价格
     *
     * @return call
     */
    @POST("order/estimatedAmount")
    @FormUrlEncoded
    Observable<Result<EstimatePriceBean>> estimatedAmount(
            @Field("bigType") int bigType     //订单大类
            , @Field("cityCode") String cityCode//城市编码
            , @Field("setOutTime") String setOutTime//出发时间
            , @Field("time") String time
            , @Field("distance") String distance
    );

    /**
     * 获取热门品牌列表
     *
     * @return call
     */
    @GET("driver/car/hotBrands")
    Observable<Result<List<CarBrandBean>>> getcarHotBrands();

    /**
     * 获取品牌列表
     *
     * @return call
     */
    @GET("driver/car/brands")
    Observable<Result<List<CarBrandBean>>> getcarBrands(@Query("pageIndex") int page,
                                                        @Query("pageSize") int size,
                                                        @Query("name") String name);


    /**
     * 获取车型列表
     *
     * @return call
     */
    @GET("driver/car/models")
    Observable<Result<List<CarModelBean>>> getcarModels(@Query("pageIndex") int page,
                                                        @Query("pageSize") int size,
                                                        @Query("brandId") int brandId,
                                                        @Query("name") String name);

    /**
     * 获取客服电话
     *
     * @return call
     */
    @POST("driver/getConcat")
    Observable<Result<ContactUsBean>> getConcat();

    /**
     * 获取投诉订单列表
     *
     * @param type type
     * @return call
     */
    @POST("getComplaints")
    @FormUrlEncoded
    Observable<Result<ComplaintsListBean>> getComplaints(@Field("tag") int type);

    /**
     * 获取司机取消订单原因列表
     *
     * @return call
     */
    @POST("getDriverCancelReason")
    Observable<Result<OrderCancelListBean>> getCancelReason();

    /**
     * 获取上一次使用的服务类型
     *
     * @param login_id login_id
     * @param pageStart pageStart
     * @param pageSize pageSize
     * @return call
     */
    @POST("getLastServiceType")
    @FormUrlEncoded
    Observable<Result<LastServiceTypeBean>> getLastServiceType(@Field("login_id") String login_id,
                                                               @Field("pageStart") int pageStart,
                                                               @Field("pageSize") String pageSize);

    /**
     * 获取新的银行列表
     *
     * @return call
     */
    @POST("newBankList")
    Observable<Result<BankBean>> getNewBankList();

    /**
     * 获取订单详情
     *
     * @return call
     */
    @POST("order/orderDetail")
    @FormUrlEncoded
    Observable<Result<OrderDetailsItemBean>> OrderDetail(@Field("orderId") String orderId
            , @Field("type") int type);

    /**
     * 获取主页系统消息
     *
     * @return call
     */
    @POST("sysMessageIndex")
    @FormUrlEncoded
    @Deprecated
    Observable<Result<List<MainCyBean>>> sysMessInMain(@Field("pageStart") int pageStart);

    /**
     * 获取预约订单列表
     *
     * @return call
     */
    @POST("getYyueOrderList")
    @FormUrlEncoded
    Observable<Result<List<MainCyBean>>> getYyueOrderList(@Field("pageStart") int pageStart);

    /**
     * 获取帮助中心列表
     *
     * @return call
     */
    @POST("member/helpCenter")
    @FormUrlEncoded
    Observable<Result<List<HelpItemBean2>>> helpCenter(@Field("type") String tpe);

    /**
     * 获取常见问题列表
     *
     * @return call
     */
    @POST("member/Common_problem")
    @FormUrlEncoded
    Observable<Result<HelpBean>> commonProble(@Field("type") String tpe);

    class DriverApiFactory {
        /**
         * Each call asks HttpManager for a DriverApi bound to the base address given here; whether
         * one object is shared between calls is decided inside HttpManager. The relative paths
         * above resolve against this base by normal URL resolution. Because the base ends in api/
         * with a trailing slash and no path begins with a slash, "driver/upLine" is appended after
         * api/. A path beginning with a slash would replace the api/ segment and reach the host
         * root instead. Retrofit also refuses a base URL whose path does not end in a slash. So
         * both the trailing slash here and the missing leading slash in every annotation must
         * stay. Query values are added after the resolved path: getZXRouteTimeList(7) requests
         * driver/zx/getBatchInfoByLineId?lineId=7 under this base. Changing the host or the api/
         * segment here moves every endpoint at once, including the multipart error-log upload.
         */
        public static DriverApi getInstance() {
            return HttpManager
                    .getInstance()
                    .getDianDianDjDriverServer("https://driver.ride-company.example/api/", DriverApi.class);
        }
    }
}
