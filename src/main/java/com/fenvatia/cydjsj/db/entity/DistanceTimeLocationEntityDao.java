/*
 * Maps DistanceTimeLocationEntity objects to rows of a 20-column SQLite table through greenDAO's
 * AbstractDao, with a Long primary key. Each row holds order fields (types, status, number, id),
 * running distance, wait time, total time and amount, plus one location fix: coordinates,
 * accuracy, altitude, bearing, speed, time, provider and two status codes. createTable and
 * dropTable manage the schema. AbstractDao calls bindValues to write an entity into an insert or
 * update statement, readKey and readEntity to turn cursor rows back into entities, and
 * updateKeyAfterInsert to store the id SQLite assigned. One order ties these together: Properties
 * ordinals, the CREATE TABLE column order, bind indices (ordinal + 1) and cursor positions (offset
 * + ordinal) must stay aligned.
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
一个DistanceTimeLocationEntityDao类对应数据库中的一个表。
使用这些属性，你可以在编译过程中使用类型安全的查询。
*/
public class DistanceTimeLocationEntityDao extends AbstractDao<DistanceTimeLocationEntity, Long> {

    /**
     * The same table name is also written out literally in createTable and dropTable, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME ="DISTANCE_TIME_LOCATION_ENTITY";

    /**
 * 属性及其列名。
 * 
 * 构建查询条件（WhereCondition）时可以用到这些属性。
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to SQLite's "_id" column. Its
         * boxed Long type lets it stay null until an insert assigns a value.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true,"_id");
        /**
         * An ordinal is the column's position in the CREATE TABLE statement and in cursor rows,
         * and is one less than its bind index. OrderBigType, ordinal 1, is bound at index 2 and
         * read from offset + 1.
         */
        public final static Property OrderBigType = new Property(1, int.class, "orderBigType", false,"ORDER_BIG_TYPE");
        public final static Property OrderSmallType = new Property(2, int.class, "orderSmallType", false,"ORDER_SMALL_TYPE");
        public final static Property OrderStatus = new Property(3, int.class, "orderStatus", false,"ORDER_STATUS");
        /**
         * OrderNo is one of three nullable columns, along with EntityId and Provider. Every other
         * column is NOT NULL and uses a primitive Java type.
         */
        public final static Property OrderNo = new Property(4, String.class, "orderNo", false,"ORDER_NO");
        public final static Property OrderId = new Property(5, long.class, "orderId", false,"ORDER_ID");
        public final static Property Distance = new Property(6, double.class, "distance", false,"DISTANCE");
        public final static Property WaitTime = new Property(7, long.class, "waitTime", false,"WAIT_TIME");
        public final static Property TotalTime = new Property(8, long.class, "totalTime", false,"TOTAL_TIME");
        public final static Property TotalAmount = new Property(9, double.class, "totalAmount", false,"TOTAL_AMOUNT");
        public final static Property Lat = new Property(10, double.class, "lat", false,"LAT");
        public final static Property Lng = new Property(11, double.class, "lng", false,"LNG");
        /**
         * Accuracy, Bearing and Speed are Java floats stored as REAL. They are widened with
         * bindDouble when written and narrowed with getFloat when read.
         */
        public final static Property Accuracy = new Property(12, float.class, "accuracy", false,"ACCURACY");
        public final static Property Altitude = new Property(13, double.class, "altitude", false,"ALTITUDE");
        public final static Property Bearing = new Property(14, float.class, "bearing", false,"BEARING");
        public final static Property Speed = new Property(15, float.class, "speed", false,"SPEED");
        public final static Property LocationTime = new Property(16, long.class, "locationTime", false,"LOCATION_TIME");
        public final static Property Provider = new Property(17, String.class, "provider", false,"PROVIDER");
        public final static Property GpsAccuracyStatus = new Property(18, int.class, "gpsAccuracyStatus", false,"GPS_ACCURACY_STATUS");
        public final static Property LocationType = new Property(19, int.class, "locationType", false,"LOCATION_TYPE");
    }


    /**
     * Creates the DAO from its configuration alone, with no session passed to the superclass.
     */
    public DistanceTimeLocationEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Creates the DAO as part of an OrderDaoSession and hands that session to the AbstractDao
     * superclass.
     */
    public DistanceTimeLocationEntityDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 在数据库中创建数据库表（可选：仅在表不存在时创建）*/
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keyword apart from the quoted table name. When ifNotExists
        // is false, the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Reads depend on column positions, so the column order here must match the Properties
        // ordinals. Declaring "_id" as INTEGER PRIMARY KEY makes SQLite fill in a new row id when
        // a row is inserted with NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"DISTANCE_TIME_LOCATION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"ORDER_BIG_TYPE\" INTEGER NOT NULL ," + // 1: orderBigType
                "\"ORDER_SMALL_TYPE\" INTEGER NOT NULL ," + // 2: orderSmallType
                "\"ORDER_STATUS\" INTEGER NOT NULL ," + // 3: orderStatus
                "\"ORDER_NO\" TEXT," + // 4: orderNo
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 5: orderId
                "\"DISTANCE\" REAL NOT NULL ," + // 6: distance
                "\"WAIT_TIME\" INTEGER NOT NULL ," + // 7: waitTime
                "\"TOTAL_TIME\" INTEGER NOT NULL ," + // 8: totalTime
                "\"TOTAL_AMOUNT\" REAL NOT NULL ," + // 9: totalAmount
                "\"LAT\" REAL NOT NULL ," + // 10: lat
                "\"LNG\" REAL NOT NULL ," + // 11: lng
                "\"ACCURACY\" REAL NOT NULL ," + // 12: accuracy
                "\"ALTITUDE\" REAL NOT NULL ," + // 13: altitude
                "\"BEARING\" REAL NOT NULL ," + // 14: bearing
                "\"SPEED\" REAL NOT NULL ," + // 15: speed
                "\"LOCATION_TIME\" INTEGER NOT NULL ," + // 16: locationTime
                "\"PROVIDER\" TEXT," + // 17: provider
                "\"GPS_ACCURACY_STATUS\" INTEGER NOT NULL ," + // 18: gpsAccuracyStatus
                "\"LOCATION_TYPE\" INTEGER NOT NULL );"); // 19: locationType
    }

    /** 删除数据库表 */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a missing table makes execSQL fail; when it is true,
        // that case does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DISTANCE_TIME_LOCATION_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DistanceTimeLocationEntity entity) {
        // A reused statement keeps its earlier bindings. Clearing them first means every parameter
        // skipped below (a null id, orderNo or provider) is written as SQL NULL rather than the
        // previous row's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so an insert gets a fresh row id from SQLite.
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
        // Parameter indices start at 1 and equal ordinal + 1. Distance, ordinal 6, is therefore
        // bound at 7.
        stmt.bindDouble(7, entity.getDistance());
        stmt.bindLong(8, entity.getWaitTime());
        stmt.bindLong(9, entity.getTotalTime());
        stmt.bindDouble(10, entity.getTotalAmount());
        stmt.bindDouble(11, entity.getLat());
        stmt.bindDouble(12, entity.getLng());
        // The float is widened to double here: 3.5f is stored as 3.5 and read back as 3.5f by
        // readEntity.
        stmt.bindDouble(13, entity.getAccuracy());
        stmt.bindDouble(14, entity.getAltitude());
        stmt.bindDouble(15, entity.getBearing());
        stmt.bindDouble(16, entity.getSpeed());
        stmt.bindLong(17, entity.getLocationTime());
 
        String provider = entity.getProvider();
        if (provider != null) {
            stmt.bindString(18, provider);
        }
        stmt.bindLong(19, entity.getGpsAccuracyStatus());
        stmt.bindLong(20, entity.getLocationType());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DistanceTimeLocationEntity entity) {
        // Binds exactly as the DatabaseStatement overload does, but for Android's SQLiteStatement.
        // Both overloads must change together so that either path writes identical rows.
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
        stmt.bindLong(8, entity.getWaitTime());
        stmt.bindLong(9, entity.getTotalTime());
        stmt.bindDouble(10, entity.getTotalAmount());
        stmt.bindDouble(11, entity.getLat());
        stmt.bindDouble(12, entity.getLng());
        stmt.bindDouble(13, entity.getAccuracy());
        stmt.bindDouble(14, entity.getAltitude());
        stmt.bindDouble(15, entity.getBearing());
        stmt.bindDouble(16, entity.getSpeed());
        stmt.bindLong(17, entity.getLocationTime());
 
        String provider = entity.getProvider();
        if (provider != null) {
            stmt.bindString(18, provider);
        }
        stmt.bindLong(19, entity.getGpsAccuracyStatus());
        stmt.bindLong(20, entity.getLocationType());
    }

    /**
     * Returns the primary key from the column at offset, or null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DistanceTimeLocationEntity readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so each field sits at
        // offset + ordinal wherever the entity's columns start in the row. Only the three nullable
        // columns are checked with isNull, because the schema keeps the others non-null.
        DistanceTimeLocationEntity entity = new DistanceTimeLocationEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.getInt(offset + 1), // orderBigType
            cursor.getInt(offset + 2), // orderSmallType
            cursor.getInt(offset + 3), // orderStatus
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderNo
            cursor.getLong(offset + 5), // orderId
            cursor.getDouble(offset + 6), // distance
            cursor.getLong(offset + 7), // waitTime
            cursor.getLong(offset + 8), // totalTime
            cursor.getDouble(offset + 9), // totalAmount
            cursor.getDouble(offset + 10), // lat
            cursor.getDouble(offset + 11), // lng
            cursor.getFloat(offset + 12), // accuracy
            cursor.getDouble(offset + 13), // altitude
            cursor.getFloat(offset + 14), // bearing
            cursor.getFloat(offset + 15), // speed
            cursor.getLong(offset + 16), // locationTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // provider
            cursor.getInt(offset + 18), // gpsAccuracyStatus
            cursor.getInt(offset + 19) // locationType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DistanceTimeLocationEntity entity, int offset) {
        // Overwrites every field of an existing entity using the same column positions as the
        // constructor form. This includes setting the id back to null when that column is NULL.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderBigType(cursor.getInt(offset + 1));
        entity.setOrderSmallType(cursor.getInt(offset + 2));
        entity.setOrderStatus(cursor.getInt(offset + 3));
        entity.setOrderNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderId(cursor.getLong(offset + 5));
        entity.setDistance(cursor.getDouble(offset + 6));
        entity.setWaitTime(cursor.getLong(offset + 7));
        entity.setTotalTime(cursor.getLong(offset + 8));
        entity.setTotalAmount(cursor.getDouble(offset + 9));
        entity.setLat(cursor.getDouble(offset + 10));
        entity.setLng(cursor.getDouble(offset + 11));
        entity.setAccuracy(cursor.getFloat(offset + 12));
        entity.setAltitude(cursor.getDouble(offset + 13));
        entity.setBearing(cursor.getFloat(offset + 14));
        entity.setSpeed(cursor.getFloat(offset + 15));
        entity.setLocationTime(cursor.getLong(offset + 16));
        entity.setProvider(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setGpsAccuracyStatus(cursor.getInt(offset + 18));
        entity.setLocationType(cursor.getInt(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DistanceTimeLocationEntity entity, long rowId) {
        // Receives the row id produced by an insert: an entity inserted with a null id that gets
        // row 42 has entityId set to 42, and 42 is returned as its key. After this, hasKey reports
        // true for the entity.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DistanceTimeLocationEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DistanceTimeLocationEntity entity) {
        // Unlike getKey, this dereferences entity, so the entity must not be null. It returns
        // false for an entity whose id has not been set or assigned by an insert.
        return entity.getEntityId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the DAO change entity fields itself, as updateKeyAfterInsert does
        // when it stores the new id.
        return true;
    }
    
}
