/*
 * Maps the distance and time row bean to a SQLite table through greenDAO. Properties gives each
 * field an ordinal and a column name. The table-creation SQL, the statement bindings and the
 * cursor reads all follow that same order, so the bind index is the ordinal plus one and the
 * cursor column is the offset plus the ordinal. After an insert the generated row id is written
 * back into the bean, and that id then serves as the key for later lookups and replacements.
 */
package com.fenvatia.cydjsj.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.fenvatia.cydjsj.order.bean.OrderDaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type is Long, and a null key means the row has not been stored yet.
 */
public class DistanceTimeEntityDao extends AbstractDao<DistanceTimeEntity, Long> {

    public static final String TABLENAME = "DISTANCE_TIME_ENTITY";

    /**
     * Each entry gives the ordinal, the Java type, the field name, whether it is the primary key,
     * and the column name. Queries build their filters from these, for example orderId.eq and
     * orderBigType.eq.
     */
    public static class Properties {
        /**
         * The only key column, stored as _id.
         */
        public final static Property entityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property orderBigType = new Property(1, int.class, "orderBigType", false, "ORDER_BIG_TYPE");
        public final static Property orderSmallType = new Property(2, int.class, "orderSmallType", false, "ORDER_SMALL_TYPE");
        public final static Property orderStatus = new Property(3, int.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property orderNo = new Property(4, String.class, "orderNo", false, "ORDER_NO");
        public final static Property orderId = new Property(5, int.class, "orderId", false, "ORDER_ID");
        public final static Property distance = new Property(6, double.class, "distance", false, "DISTANCE");
        public final static Property currentDistance = new Property(7, double.class, "currentDistance", false, "CURRENT_DISTANCE");
        public final static Property waitTime = new Property(8, long.class, "waitTime", false, "WAIT_TIME");
        public final static Property currentWaitTime = new Property(9, long.class, "currentWaitTime", false, "CURRENT_WAIT_TIME");
        public final static Property totalTime = new Property(10, long.class, "totalTime", false, "TOTAL_TIME");
        public final static Property totalAmount = new Property(11, double.class, "totalAmount", false, "TOTAL_AMOUNT");
        public final static Property lat = new Property(12, double.class, "lat", false, "LAT");
        public final static Property lng = new Property(13, double.class, "lng", false, "LNG");
        public final static Property lastLocationTime = new Property(14, long.class, "lastLocationTime", false, "LAST_LOCATION_TIME");
    }


    public DistanceTimeEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Receives the order session type, which the entity code reaches through DatabaseManager.
     */
    public DistanceTimeEntityDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating the table again leaves an existing table alone instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY, so SQLite generates it when none is bound. Every column
        // except ORDER_NO is NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DISTANCE_TIME_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"ORDER_BIG_TYPE\" INTEGER NOT NULL ," + // 1: orderBigType
                "\"ORDER_SMALL_TYPE\" INTEGER NOT NULL ," + // 2: orderSmallType
                "\"ORDER_STATUS\" INTEGER NOT NULL ," + // 3: orderStatus
                "\"ORDER_NO\" TEXT," + // 4: orderNo
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 5: orderId
                "\"DISTANCE\" REAL NOT NULL ," + // 6: distance
                "\"CURRENT_DISTANCE\" REAL NOT NULL ," + // 7: currentDistance
                "\"WAIT_TIME\" INTEGER NOT NULL ," + // 8: waitTime
                "\"CURRENT_WAIT_TIME\" INTEGER NOT NULL ," + // 9: currentWaitTime
                "\"TOTAL_TIME\" INTEGER NOT NULL ," + // 10: totalTime
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 11: totalAmount
                "\"LAT\" REAL NOT NULL ," + // 12: lat
                "\"LNG\" REAL NOT NULL ," + // 13: lng
                "\"LAST_LOCATION_TIME\" INTEGER NOT NULL );"); // 14: lastLocationTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows. ifExists avoids an error when there is no table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISTANCE_TIME_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DistanceTimeEntity entity) {
        // Clearing first makes any parameter skipped below bind as NULL, not keep a value from the
        // previous row.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        // A null id is left unbound, so SQLite assigns the next row id.
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        // Bind index is ordinal plus one: orderBigType, ordinal 1, binds at 2.
        stmt.bindLong(2, entity.getOrderBigType());
        stmt.bindLong(3, entity.getOrderSmallType());
        stmt.bindLong(4, entity.getOrderStatus());
 
        String orderNo = entity.getOrderNo();
        // ORDER_NO is the one nullable column, so a null order number stores NULL.
        if (orderNo != null) {
            stmt.bindString(5, orderNo);
        }
        stmt.bindLong(6, entity.getOrderId());
        stmt.bindDouble(7, entity.getDistance());
        stmt.bindDouble(8, entity.getCurrentDistance());
        stmt.bindLong(9, entity.getWaitTime());
        stmt.bindLong(10, entity.getCurrentWaitTime());
        stmt.bindLong(11, entity.getTotalTime());
        stmt.bindDouble(12, entity.getTotalAmount());
        stmt.bindDouble(13, entity.getLat());
        stmt.bindDouble(14, entity.getLng());
        stmt.bindLong(15, entity.getLastLocationTime());
    }

    /**
     * Raw SQLiteStatement variant of the binding above. The two methods must bind the same values
     * at the same indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DistanceTimeEntity entity) {
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        stmt.bindLong(2, entity.getOrderBigType());
        stmt.bindLong(3, entity.getOrderSmallType());
        stmt.bindLong(4, entity.getOrderStatus());
 
        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(5, orderNo);
        }
        stmt.bindLong(6, entity.getOrderId());
        stmt.bindDouble(7, entity.getDistance());
        stmt.bindDouble(8, entity.getCurrentDistance());
        stmt.bindLong(9, entity.getWaitTime());
        stmt.bindLong(10, entity.getCurrentWaitTime());
        stmt.bindLong(11, entity.getTotalTime());
        stmt.bindDouble(12, entity.getTotalAmount());
        stmt.bindDouble(13, entity.getLat());
        stmt.bindDouble(14, entity.getLng());
        stmt.bindLong(15, entity.getLastLocationTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the selection; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DistanceTimeEntity readEntity(Cursor cursor, int offset) {
        // Reads the columns at offset plus ordinal, in the order of the full constructor's
        // parameters.
        DistanceTimeEntity entity = new DistanceTimeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.getInt(offset + 1), // orderBigType
            cursor.getInt(offset + 2), // orderSmallType
            cursor.getInt(offset + 3), // orderStatus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderNo
            cursor.getInt(offset + 5), // orderId
            cursor.getDouble(offset + 6), // distance
            cursor.getDouble(offset + 7), // currentDistance
            cursor.getLong(offset + 8), // waitTime
            cursor.getLong(offset + 9), // currentWaitTime
            cursor.getLong(offset + 10), // totalTime
            cursor.getDouble(offset + 11), // totalAmount
            cursor.getDouble(offset + 12), // lat
            cursor.getDouble(offset + 13), // lng
            cursor.getLong(offset + 14) // lastLocationTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DistanceTimeEntity entity, int offset) {
        // Refills an existing bean through its setters, so the raise-only rules of setDistance,
        // setWaitTime, setTotalTime and setTotalAmount also apply to these reads.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderBigType(cursor.getInt(offset + 1));
        entity.setOrderSmallType(cursor.getInt(offset + 2));
        entity.setOrderStatus(cursor.getInt(offset + 3));
        entity.setOrderNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderId(cursor.getInt(offset + 5));
        entity.setDistance(cursor.getDouble(offset + 6));
        entity.setCurrentDistance(cursor.getDouble(offset + 7));
        entity.setWaitTime(cursor.getLong(offset + 8));
        entity.setCurrentWaitTime(cursor.getLong(offset + 9));
        entity.setTotalTime(cursor.getLong(offset + 10));
        entity.setTotalAmount(cursor.getDouble(offset + 11));
        entity.setLat(cursor.getDouble(offset + 12));
        entity.setLng(cursor.getDouble(offset + 13));
        entity.setLastLocationTime(cursor.getLong(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DistanceTimeEntity entity, long rowId) {
        // Stores the generated row id in the bean, which is how entityId gets its value after an
        // insert.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DistanceTimeEntity entity) {
        // A null entity gives a null key rather than failing.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DistanceTimeEntity entity) {
        // A bean counts as stored only once it has an id.
        return entity.getEntityId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows existing rows to be updated by their key.
        return true;
    }
    
}
