/*
 * Clears the database tables that record an order's journey, through the DAO session that
 * DatabaseManager provides.
 */
package com.fenvatia.cydjsj.common.cache;

import com.fenvatia.cydjsj.db.DatabaseManager;
import com.fenvatia.cydjsj.order.bean.OrderDaoSession;

/**
 * The locally recorded journey of the order in progress: the distance and wait rows, the location
 * fixes and the journey points kept in the database while the order runs.
 */
public class OrderRecordCache {

    /**
     * Forgets every recorded journey, so a new pickup starts counting distance and wait from
     * zero. Stored orders, traces and places are kept.
     */
    public static void deleteAll() {
        // All three deletes go through one session. If one throws, the tables after it are left
        // untouched.
        OrderDaoSession session = DatabaseManager.getInstance().getDaoSession();
        session.getDistanceTimeEntityDao().deleteAll();
        session.getDistanceTimeLocationEntityDao().deleteAll();
        session.getOrderJourneyLocationPointRecordEntityDao().deleteAll();
    }
}
