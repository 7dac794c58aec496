/*
 * Holds one order's type, status and identifiers together with its running distance, wait time,
 * total time and amount, stored as a row of CURRENT_ORDER_ENTITY. Static helpers read, write and
 * clear that table through the DatabaseManager singleton. The table may hold several rows, and
 * getCurrent treats the row with the highest entityId as the current order. The four total setters
 * only ever raise a value, so on one object those totals can only grow through the setters.
 */
package com.fenvatia.cydjsj.db.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.ui.bean.BaseBean;
import com.zalnonix.utils.CallerLog;
import com.fenvatia.cydjsj.db.DatabaseManager;

import java.util.List;

public class CurrentOrderEntity extends BaseBean {

    /**
     * Stays null until the first insert, when the DAO stores SQLite's rowid here. Once it is
     * non-null, insertOrReplace overwrites that same row.
     */
    private Long entityId;

    private int orderBigType;
    private int orderSmallType;
    private int orderStatus;
    private String orderNo;
    private int orderId;


    private double distance;
    private long waitTime;
    private long totalTime;
    private double totalAmount;

    /**
     * 查询当前订单
     */
    public static CurrentOrderEntity getCurrent() {
        // Reads all rows in ascending key order only so that each one can be logged. This list
        // does not decide the return value.
        List<CurrentOrderEntity> currentOrderEntities = DatabaseManager.getInstance().getDaoSession()
                .getCurrentOrderEntityDao().queryBuilder()
                .orderAsc(CurrentOrderEntityDao.Properties.entityId)
                .list();
        if (ObjectUtils.isNotEmpty(currentOrderEntities))
            for (int i = 0; i < currentOrderEntities.size(); i++) {
                CallerLog.i("currentOrderEntities:" + currentOrderEntities.get(i).toString());
            }

        // Sorting by entityId descending and taking one row picks the most recently inserted row.
        // With rows keyed 3, 7 and 9, row 9 is returned. An empty table yields null.
        CurrentOrderEntity currentOrderEntity = DatabaseManager.getInstance().getDaoSession()
                .getCurrentOrderEntityDao().queryBuilder()
                .orderDesc(CurrentOrderEntityDao.Properties.entityId)//用最新的,即最后面的
                .limit(1)
                .unique();
        if (currentOrderEntity != null) {
            CallerLog.i("currentOrderEntity:" + currentOrderEntity.toString());
            return currentOrderEntity;
        }
        return null;
    }

    public static CurrentOrderEntity getByOrderIdAndType(int orderID, int orderType) {

        // orderType is matched against the orderBigType column. unique() returns null when nothing
        // matches and throws greenDAO's DaoException when more than one row has that id and type.
        return DatabaseManager.getInstance().getDaoSession().getCurrentOrderEntityDao()
                .queryBuilder()
                .where(CurrentOrderEntityDao.Properties.orderId.eq(orderID),
                        CurrentOrderEntityDao.Properties.orderBigType.eq(orderType))
                .unique();
    }

    public long insertOrReplace() {
        // Inserts a new row when entityId is null, and otherwise replaces the row with that key.
        // It returns the row id, which the DAO also stores into entityId.
        return DatabaseManager.getInstance().getDaoSession().getCurrentOrderEntityDao().insertOrReplace(this);
    }

    public static void deleteAll() {
        // Removes every stored order row, not only the one getCurrent would return.
        DatabaseManager.getInstance().getDaoSession().getCurrentOrderEntityDao().deleteAll();
    }

    /**
     * Leaves entityId null, so the first insertOrReplace creates a new row.
     */
    public CurrentOrderEntity(int orderBigType, int orderSmallType, int orderStatus, String orderNo, int orderId, double distance, long waitTime, long totalTime, double totalAmount) {
        this.orderBigType = orderBigType;
        this.orderSmallType = orderSmallType;
        this.orderStatus = orderStatus;
        this.orderNo = orderNo;
        this.orderId = orderId;
        this.distance = distance;
        this.waitTime = waitTime;
        this.totalTime = totalTime;
        this.totalAmount = totalAmount;
    }

    /**
     * Full constructor used by the DAO when rebuilding a row from a cursor. It sets every total
     * directly, without the raise-only check the setters apply.
     */
    public CurrentOrderEntity(Long entityId, int orderBigType,
                              int orderSmallType, int orderStatus, String orderNo, int orderId,
                              double distance, long waitTime, long totalTime, double totalAmount) {
        this.entityId = entityId;
        this.orderBigType = orderBigType;
        this.orderSmallType = orderSmallType;
        this.orderStatus = orderStatus;
        this.orderNo = orderNo;
        this.orderId = orderId;
        this.distance = distance;
        this.waitTime = waitTime;
        this.totalTime = totalTime;
        this.totalAmount = totalAmount;
    }

    public CurrentOrderEntity() {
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

    public void setDistance(double distance) {
        // Only a larger value is kept. With distance 5.0, setDistance(3.0) leaves 5.0 while
        // setDistance(7.5) raises it to 7.5. Equal or negative inputs are ignored.
        if (distance > this.distance)
            this.distance = distance;
    }

    public long getWaitTime() {
        return this.waitTime;
    }

    public void setWaitTime(long waitTime) {
        // Follows the same rule as setDistance: this setter never lowers the stored wait time.
        if (waitTime > this.waitTime)
            this.waitTime = waitTime;
    }

    public long getTotalTime() {
        return this.totalTime;
    }

    public void setTotalTime(long totalTime) {
        // Applies the same raise-only rule, so the stored total time never decreases through this
        // setter.
        if (totalTime > this.totalTime)
            this.totalTime = totalTime;
    }

    public double getTotalAmount() {
        return this.totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        // Applies the same raise-only rule: a smaller amount, such as 8.0 after 12.5, is ignored.
        if (totalAmount > this.totalAmount)
            this.totalAmount = totalAmount;
    }

    @Override
    public String toString() {
        // Produces the text that getCurrent writes to the log for each row.
        return "CurrentOrderEntity{" +
                "entityId=" + entityId +
                ", orderBigType=" + orderBigType +
                ", orderSmallType=" + orderSmallType +
                ", orderStatus=" + orderStatus +
                ", orderNo='" + orderNo + '\'' +
                ", orderId=" + orderId +
                ", distance=" + distance +
                ", waitTime=" + waitTime +
                ", totalTime=" + totalTime +
                ", totalAmount=" + totalAmount +
                '}';
    }
}
