/*
 * Keeps a local log of a trip's running distance, waiting time, elapsed time and amount, with one
 * row added for each location fix and keyed by order id and service type. The static insert reads
 * the newest row for the order and builds a new row from the order bean. It then merges in the
 * previous totals and classifies the move since the last fix as standing still (under 5), a normal
 * step (5 to 1000) or a jump (over 1000). A jump triggers a driving-route search whose callback
 * rewrites that row's distance with the route length. Static fields carry the pending jump's row
 * id, the last long-wait row id, and the order id and service type between insert and that
 * callback.
 */
package com.fenvatia.cydjsj.db.entity;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.ui.bean.BaseBean;
import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;
import com.fenvatia.cydjsj.order.journey.OrderJourneyPresenter;
import com.fenvatia.cydjsj.thridparty.amaplocation.AMapUtils2;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.route.DriveRouteHelper;
import com.fenvatia.cydjsj.thridparty.amaplocation.navi.route.EmptyRouteSearchListener;

import java.util.List;

/**
 * A bean that is also the row type for the DISTANCE_TIME_ENTITY table. Each instance is one
 * snapshot of an order's totals at one location fix.
 */
public class DistanceTimeEntity extends BaseBean {

    /**
     * Row key. It stays null until the row is inserted, and the DAO then writes the new row id
     * back into it.
     */
    private Long entityId;
    /**
     * Set from the bean's service type. Together with orderId it forms the lookup key for every
     * query here.
     */
    private int orderBigType;
    private int orderSmallType;
    private int orderStatus;
    private String orderNo;
    private int orderId;
    /**
     * Running total distance. It starts as the bean's real distance times 1000 and grows by each
     * accepted step between fixes.
     */
    private double distance;
    /**
     * Length of the last step that was added to distance. The route callback subtracts it to
     * recover the total as it stood before a jump.
     */
    private double currentDistance;
    /**
     * Accumulated waiting time. It grows by currentWaitTime whenever a fix moves less than 5.
     */
    private long waitTime;
    /**
     * Gap between this fix and the previous one, recorded only when the fix counts as standing
     * still; otherwise it is 0.
     */
    private long currentWaitTime;
    private long totalTime;
    private double totalAmount;
    private double lat;
    private double lng;
    /**
     * Time stamp of this fix. The difference between two rows' values gives the waiting gap.
     */
    private long lastLocationTime;

    /**
     * Full constructor, used by the DAO to rebuild a row read from the cursor.
     */
    public DistanceTimeEntity(Long entityId, int orderBigType, int orderSmallType,
                              int orderStatus, String orderNo, int orderId, double distance,
                              double currentDistance, long waitTime, long currentWaitTime,
                              long totalTime, double totalAmount, double lat, double lng,
                              long lastLocationTime) {
        this.entityId = entityId;
        this.orderBigType = orderBigType;
        this.orderSmallType = orderSmallType;
        this.orderStatus = orderStatus;
        this.orderNo = orderNo;
        this.orderId = orderId;
        this.distance = distance;
        this.currentDistance = currentDistance;
        this.waitTime = waitTime;
        this.currentWaitTime = currentWaitTime;
        this.totalTime = totalTime;
        this.totalAmount = totalAmount;
        this.lat = lat;
        this.lng = lng;
        this.lastLocationTime = lastLocationTime;
    }

    /**
     * Constructor without a key, used for new rows that the insert will number.
     */
    public DistanceTimeEntity(int orderBigType, int orderSmallType, int orderStatus,
                              String orderNo, int orderId, double distance, double currentDistance,
                              long waitTime, long currentWaitTime, long totalTime, double totalAmount,
                              double lat, double lng, long lastLocationTime) {
        this.orderBigType = orderBigType;
        this.orderSmallType = orderSmallType;
        this.orderStatus = orderStatus;
        this.orderNo = orderNo;
        this.orderId = orderId;
        this.distance = distance;
        this.currentDistance = currentDistance;
        this.waitTime = waitTime;
        this.currentWaitTime = currentWaitTime;
        this.totalTime = totalTime;
        this.totalAmount = totalAmount;
        this.lat = lat;
        this.lng = lng;
        this.lastLocationTime = lastLocationTime;
    }

    public DistanceTimeEntity() {
    }

    public Long getEntityId() {
        return this.entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public int getOrderBigType() {
        return this.orderBigType;
    }

    public void setOrderBigType(int orderBigType) {
        this.orderBigType = orderBigType;
    }

    public int getOrderSmallType() {
        return this.orderSmallType;
    }

    public void setOrderSmallType(int orderSmallType) {
        this.orderSmallType = orderSmallType;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public double getDistance() {
        return this.distance;
    }

    /**
     * Only raises the value: with distance at 3000, setDistance(2500) leaves 3000 and
     * setDistance(3200) stores 3200. This lets insert merge the bean's and the previous row's
     * totals by taking the larger.
     */
    public void setDistance(double distance) {
        if (distance > this.distance) {
            this.distance = distance;
        }
    }

    /**
     * Overwrites without the raise-only check, which lets the route callback lower a distance that
     * a straight-line jump had overstated.
     */
    public void setDistanceAnyway(double distance) {
        this.distance = distance;
    }

    public double getCurrentDistance() {
        return this.currentDistance;
    }

    public void setCurrentDistance(double currentDistance) {
        this.currentDistance = currentDistance;
    }

    public long getWaitTime() {
        return this.waitTime;
    }

    /**
     * Raise-only like setDistance, so a smaller bean value never cuts the accumulated wait.
     */
    public void setWaitTime(long waitTime) {
        if (waitTime > this.waitTime) {
            this.waitTime = waitTime;
        }
    }

    /**
     * Unconditional write, used when part of a long wait is deducted after a jump.
     */
    public void setWaitTimeAnyway(long waitTime) {
        this.waitTime = waitTime;
    }

    public long getCurrentWaitTime() {
        return this.currentWaitTime;
    }

    public void setCurrentWaitTime(long currentWaitTime) {
        this.currentWaitTime = currentWaitTime;
    }

    public long getTotalTime() {
        return this.totalTime;
    }

    /**
     * Raise-only; keeps the larger of the bean's elapsed time and the previous row's.
     */
    public void setTotalTime(long totalTime) {
        if (totalTime > this.totalTime) {
            this.totalTime = totalTime;
        }
    }

    public double getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * Raise-only; keeps the larger of the bean's amount and the previous row's.
     */
    public void setTotalAmount(double totalAmount) {
        if (totalAmount > this.totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return this.lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public long getLastLocationTime() {
        return this.lastLocationTime;
    }

    public void setLastLocationTime(long lastLocationTime) {
        this.lastLocationTime = lastLocationTime;
    }

    @Override
    public String toString() {
        return "DistanceTimeEntity{" +
                "entityId=" + entityId +
                ", distance=" + distance +
                ", currentDistance=" + currentDistance +
                ", waitTime=" + waitTime +
                ", currentWaitTime=" + currentWaitTime +
                ", orderBigType=" + orderBigType +
                ", orderSmallType=" + orderSmallType +
                ", orderStatus=" + orderStatus +
                ", orderNo='" + orderNo + '\'' +
                ", orderId=" + orderId +
                ", totalTime=" + totalTime +
                ", totalAmount=" + totalAmount +
                ", lat=" + lat +
                ", lng=" + lng +
                ", lastLocationTime=" + lastLocationTime +
                '}';
    }

    /**
     * Created once on the first jump and reused for every later search. Its listener reads the
     * static ids below instead of capturing a row.
     */
    private static DriveRouteHelper mRouteSearchHelper;
    /**
     * Row id of the last jump row. A nonzero value means a route search is outstanding, and the
     * callback always resets it to 0.
     */
    private static long longDistanceEntityId;
    /**
     * Row id of the last stationary row whose gap exceeded five minutes; 0 when none is pending.
     */
    private static long longTimeEntityId;
    /**
     * Order id and service type of the jump that started the pending search. The callback filters
     * its queries by them.
     */
    private static int longDistanceEntityOrderId;
    private static int longDistanceEntityOrderServiceType;

    /**
     * Records one location fix for the order in the bean. Without a previous row it stores a first
     * row only when both coordinates are nonzero; with one it adds the step since that row. A null
     * bean is ignored.
     */
    public static void insert(TakeOrderBean bean, double lat, double lng, long lastLocationTime) {
        if (bean != null) {
            // The newest row for this order and service type is the baseline for both the step
            // distance and the wait gap.
            DistanceTimeEntity lastDistanceTimeEntity = DistanceTimeEntity.getByOrderIdAndType(bean.getId(), bean.getServiceType());
            // Builds the row from the bean. currentDistance and currentWaitTime start at 0 and are
            // filled only by the branch taken below.
            DistanceTimeEntity distanceTimeEntity = new DistanceTimeEntity(
                    bean.getServiceType(), bean.getType(), bean.getStatus(), bean.getNo(),
                    bean.getId(), bean.getRealDistance() * 1000.0, 0.0,
                    bean.getWaitTime(), 0, bean.getConsumeTime(),
                    bean.getAmount(), lat, lng, lastLocationTime);
            if (lastDistanceTimeEntity != null) {
                CallerLog.i("lastDistanceTimeEntity" + ":" + lastDistanceTimeEntity.toString());
                // The raise-only setters keep, for each total, the larger of the bean value and
                // the previous row value.
                distanceTimeEntity.setDistance(lastDistanceTimeEntity.getDistance());
                distanceTimeEntity.setWaitTime(lastDistanceTimeEntity.getWaitTime());
                distanceTimeEntity.setTotalTime(lastDistanceTimeEntity.getTotalTime());
                distanceTimeEntity.setTotalAmount(lastDistanceTimeEntity.getTotalAmount());

                // A zero coordinate reuses the previous position, so both coordinates then match
                // and the step counts as standing still.
                if (0 == lat || 0 == lng) {
                    distanceTimeEntity.setLat(lastDistanceTimeEntity.getLat());
                    distanceTimeEntity.setLng(lastDistanceTimeEntity.getLng());
                }
                LatLng lastLatLng = null;
                LatLng curLatLng = null;

                double distance = 0L;
                // Matching either coordinate alone leaves distance at 0, so the fix is treated as
                // standing still.
                if (lastDistanceTimeEntity.getLat() == distanceTimeEntity.getLat()
                        || lastDistanceTimeEntity.getLng() == distanceTimeEntity.getLng()) {
                    //纬度或经度未变化，则不计算距离
                } else {
                    lastLatLng = new LatLng(lastDistanceTimeEntity.getLat(), lastDistanceTimeEntity.getLng());
                    curLatLng = new LatLng(lat, lng);
                    distance = AMapUtils.calculateLineDistance(lastLatLng, curLatLng);
                }
                long waitTime = distanceTimeEntity.getWaitTime();
                // A step under 5 adds the time since the previous fix to waitTime. Example: fixes
                // at 10000 and 40000 give currentWaitTime 30000, so a wait of 60000 becomes 90000.
                if (distance < 5) {
                    long currentWaitTime = Math.abs(lastLocationTime - lastDistanceTimeEntity.getLastLocationTime());
                    distanceTimeEntity.setCurrentWaitTime(currentWaitTime);
                    distanceTimeEntity.setWaitTime((waitTime + currentWaitTime));
                    CallerLog.i("distance < 5:" + distanceTimeEntity.toString());
                    // 1000 * 60 * 5 is 300000 ms. Only such a long wait row has its id kept, so a
                    // later jump can take back part of it.
                    if (currentWaitTime > 1000 * 60 * 5) {//两次记录间隔超过五分钟，记下该条记录的id
                        longTimeEntityId = insert(distanceTimeEntity);
                    } else {
                        insert(distanceTimeEntity);
                    }
                } else {
                    // lastLatLng and curLatLng are always set here, because a distance over 1000
                    // can only come from the else branch above.
                    if (distance > 1000) {
                        //直线距离过大时，用驾车路线距离修正
                        synchronized (DistanceTimeEntity.class) {
                            distanceTimeEntity.setCurrentDistance(distance);
                            // Stores the straight-line jump first, so the row keeps a complete
                            // total even if no route search result arrives.
                            distanceTimeEntity.setDistance(distance + distanceTimeEntity.getDistance());
                            CallerLog.i("distance > 1000:" + distanceTimeEntity.toString());
                            // A search is already pending. This row is stored and its id replaces
                            // the pending id, but no second search starts; the pending callback
                            // then corrects this newer row.
                            if (0L != longDistanceEntityId) {
                                longDistanceEntityId = insert(distanceTimeEntity);
                                return;
                            }
                            longDistanceEntityId = insert(distanceTimeEntity);
                            // Saved so the callback can match the row by id, order id and service
                            // type.
                            longDistanceEntityOrderId = distanceTimeEntity.getOrderId();
                            longDistanceEntityOrderServiceType = distanceTimeEntity.getOrderBigType();
                            if (mRouteSearchHelper == null) {
                                mRouteSearchHelper = new DriveRouteHelper();
                                mRouteSearchHelper.init(DrApp.getInstance(), new EmptyRouteSearchListener() {
                                    @Override
                                    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                                        super.onDriveRouteSearched(driveRouteResult, errorCode);
                                        // Does nothing if the id was already cleared. On a failed
                                        // or empty search it only logs, leaving the straight-line
                                        // distance in place.
                                        if (0L != longDistanceEntityId) {
                                            if (errorCode == AMapException.CODE_AMAP_SUCCESS && driveRouteResult != null && ObjectUtils.isNotEmpty(driveRouteResult.getPaths())) {
                                                // The first path's distance, truncated to int,
                                                // replaces the straight-line step.
                                                int dis = (int) driveRouteResult.getPaths().get(0).getDistance();
                                                DistanceTimeEntity longDistanceEntity = DatabaseManager.getInstance().getDaoSession().getDistanceTimeEntityDao().queryBuilder()
                                                        .where(
                                                                DistanceTimeEntityDao.Properties.entityId.eq(longDistanceEntityId)
                                                                , DistanceTimeEntityDao.Properties.orderId.eq(longDistanceEntityOrderId)
                                                                , DistanceTimeEntityDao.Properties.orderBigType.eq(longDistanceEntityOrderServiceType)
                                                        ).unique();
                                                if (longDistanceEntity != null) {
                                                    CallerLog.i("onDriveRouteSearched:longDistanceEntity:" + longDistanceEntity.toString());
                                                    // Example: total 4500 with a step of 1500 gives 3000
                                                    // before the jump; a route of 1800 then stores 4800.
                                                    double distanceBeforeJump = longDistanceEntity.getDistance() - longDistanceEntity.getCurrentDistance();
                                                    double realCurDis = dis;
                                                    longDistanceEntity.setDistanceAnyway(distanceBeforeJump + realCurDis);
                                                    CallerLog.i("onDriveRouteSearched:" + longDistanceEntity.toString());
                                                    if (0L != longTimeEntityId) {
                                                        DistanceTimeEntity maxTimeEntity = DatabaseManager.getInstance().getDaoSession().getDistanceTimeEntityDao().queryBuilder()
                                                                .where(
                                                                        DistanceTimeEntityDao.Properties.entityId.eq(longTimeEntityId)
                                                                        , DistanceTimeEntityDao.Properties.orderId.eq(longDistanceEntityOrderId)
                                                                        , DistanceTimeEntityDao.Properties.orderBigType.eq(longDistanceEntityOrderServiceType)
                                                                ).unique();
                                                        // Applies only if the long wait ended fewer than
                                                        // three location intervals before the jump. That
                                                        // wait is then cut by 80%: a 600000 ms gap removes
                                                        // 480000 from waitTime.
                                                        if (null != maxTimeEntity
                                                                && longDistanceEntity.getLastLocationTime() - maxTimeEntity.getLastLocationTime()
                                                                < 3L * OrderJourneyPresenter.locationIntervalMillis) {//间隔小于三个定位周期，扣除该段等待时间的80%
                                                            longDistanceEntity.setWaitTimeAnyway(longDistanceEntity.getWaitTime() - (long) (0.8 * maxTimeEntity.getCurrentWaitTime()));
                                                            CallerLog.i("onDriveRouteSearched:correctWaitTime" + longDistanceEntity.toString());
                                                        }
                                                        // Cleared whether or not the deduction applied, so
                                                        // one long wait is weighed against one jump at most.
                                                        longTimeEntityId = 0L;
                                                    }
                                                    // Writes the corrected row back under its existing
                                                    // key.
                                                    DistanceTimeEntity.insertOrReplace(longDistanceEntity);
                                                }
                                            } else {
                                                CallerLog.i("未获取到搜索路径：" + errorCode);
                                            }
                                        }
                                        // Always cleared, even on failure or an unmatched id, so
                                        // the next jump starts a fresh search.
                                        longDistanceEntityId = 0L;
                                    }
                                });
                            }
                            mRouteSearchHelper.searchRouteResult(AMapUtils2.convertToLatLonPoint(lastLatLng), AMapUtils2.convertToLatLonPoint(curLatLng), null);
                        }
                    } else {
                        // A step from 5 to 1000 is added straight into the total distance, with no
                        // route search.
                        distanceTimeEntity.setCurrentDistance(distance);
                        distanceTimeEntity.setDistance(distance + distanceTimeEntity.getDistance());
                        CallerLog.i("distance < 1000:" + distanceTimeEntity.toString());
                        insert(distanceTimeEntity);
                    }
                }
            } else {
                // Without a previous row there is no fallback position, so a fix with a zero
                // coordinate is dropped.
                if (0 == lat || 0 == lng) {
                    CallerLog.i("return:lastDistanceTimeEntity== null:0 == latitude || 0 == longitude");
                    return;
                }
                CallerLog.i("lastDistanceTimeEntity== null:" + distanceTimeEntity.toString());
                insert(distanceTimeEntity);
            }
        }
    }

    //获取最新的一条
    public static DistanceTimeEntity getByOrderIdAndType(int orderId, int type) {
        // The newest row is the one with the highest entityId. This relies on inserted ids growing
        // with each insert.
        List<DistanceTimeEntity> distanceTimeEntityList = DatabaseManager.getInstance().getDaoSession().getDistanceTimeEntityDao().queryBuilder()
                .where(DistanceTimeEntityDao.Properties.orderId.eq(orderId)
                        , DistanceTimeEntityDao.Properties.orderBigType.eq(type))
                .orderDesc(DistanceTimeEntityDao.Properties.entityId)
                .limit(1)
                .list();
        // Returns null when the order has no rows.
        if (ObjectUtils.isNotEmpty(distanceTimeEntityList)) {
            return distanceTimeEntityList.get(0);
        } else {
            return null;
        }
    }

    public static List<DistanceTimeEntity> getAllByOrderIdAndType(int orderId, int type) {
        // Rows come back in insertion order, and each is logged. An empty result returns null, not
        // an empty list.
        List<DistanceTimeEntity> distanceTimeEntityList = DatabaseManager.getInstance().getDaoSession().getDistanceTimeEntityDao().queryBuilder()
                .where(DistanceTimeEntityDao.Properties.orderId.eq(orderId)
                        , DistanceTimeEntityDao.Properties.orderBigType.eq(type))
                .orderAsc(DistanceTimeEntityDao.Properties.entityId)
                .list();
        if (ObjectUtils.isNotEmpty(distanceTimeEntityList)) {
            for (int i = 0; i < distanceTimeEntityList.size(); ++i) {
                CallerLog.i(distanceTimeEntityList.get(i).toString());
            }
            return distanceTimeEntityList;
        } else {
            return null;
        }
    }

    /**
     * Rows for all orders, in no specified order.
     */
    public static List<DistanceTimeEntity> getAll() {
        return DatabaseManager.getInstance().getDaoSession().getDistanceTimeEntityDao().queryBuilder()
                .list();
    }

    /**
     * Clears the rows of every order at once, not just one.
     */
    public static void deleteAll() {
        DatabaseManager.getInstance().getDaoSession().getDistanceTimeEntityDao().deleteAll();
    }

    /**
     * Returns the new row id, and the DAO also writes that id into entityId.
     */
    private static long insert(DistanceTimeEntity distanceTimeEntity) {
        return DatabaseManager.getInstance().getDaoSession().getDistanceTimeEntityDao().insert(distanceTimeEntity);
    }

    /**
     * Replaces the row with the same entityId, or inserts it if there is none. Returns the row id.
     */
    public static long insertOrReplace(DistanceTimeEntity distanceTimeEntity) {
        return DatabaseManager.getInstance().getDaoSession().getDistanceTimeEntityDao().insertOrReplace(distanceTimeEntity);
    }
}
