/*
 * Maps OrderTrace objects to and from rows of ORDER_TRACE_ENTITY for greenDAO, which calls these
 * overrides on insert, load and update. Each Properties ordinal is the column position: binds use
 * ordinal plus one and cursor reads use offset plus ordinal, so TraceArray at ordinal 6 is bound
 * at 7 and read at offset + 6. traceArray is the only nullable data column. The null checks in the
 * bind and read methods store a missing trace as NULL in the table and restore it as null in the
 * object. SQLite fills the _id key on insert, and updateKeyAfterInsert copies it back.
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

public class OrderTraceEntityDao extends AbstractDao<OrderTrace, Long> {

    public static final String TABLENAME = "ORDER_TRACE_ENTITY";

    public static class Properties {
        /**
         * EntityId is the only key, on the "_id" column.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        /**
         * orderId is an int in this table and is bound through bindLong by widening.
         */
        public final static Property OrderId = new Property(1, int.class, "orderId", false, "ORDER_ID");
        public final static Property OrderBigType = new Property(2, int.class, "orderBigType", false, "ORDER_BIG_TYPE");
        public final static Property OrderSmallType = new Property(3, int.class, "orderSmallType", false, "ORDER_SMALL_TYPE");
        public final static Property WaitTime = new Property(4, long.class, "waitTime", false, "WAIT_TIME");
        public final static Property Distance = new Property(5, double.class, "distance", false, "DISTANCE");
        public final static Property TraceArray = new Property(6, String.class, "traceArray", false, "TRACE_ARRAY");
        public final static Property CreateMillis = new Property(7, long.class, "createMillis", false, "CREATE_MILLIS");
    }

    public OrderTraceEntityDao(DaoConfig config) {
        super(config);
    }

    public OrderTraceEntityDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // TRACE_ARRAY has no NOT NULL, unlike every other data column, which is what allows the
        // unbound value in the bind methods.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_TRACE_ENTITY\" (" + "\"_id\" INTEGER PRIMARY KEY ," + "\"ORDER_ID\" INTEGER NOT NULL ," + "\"ORDER_BIG_TYPE\" INTEGER NOT NULL ," + "\"ORDER_SMALL_TYPE\" INTEGER NOT NULL ," + "\"WAIT_TIME\" INTEGER NOT NULL ," + "\"DISTANCE\" REAL NOT NULL ," + "\"TRACE_ARRAY\" TEXT," + "\"CREATE_MILLIS\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_TRACE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderTrace entity) {
        // Clearing first matters because an unbound slot otherwise keeps the previous entity's
        // value, both for the key and for a null traceArray.
        stmt.clearBindings();

        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        stmt.bindLong(2, entity.getOrderId());
        stmt.bindLong(3, entity.getOrderBigType());
        stmt.bindLong(4, entity.getOrderSmallType());
        stmt.bindLong(5, entity.getWaitTime());
        stmt.bindDouble(6, entity.getDistance());

        String traceArray = entity.getTraceArray();
        // A null trace is left unbound and stored as NULL.
        if (traceArray != null) {
            stmt.bindString(7, traceArray);
        }
        stmt.bindLong(8, entity.getCreateMillis());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderTrace entity) {
        stmt.clearBindings();

        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        stmt.bindLong(2, entity.getOrderId());
        stmt.bindLong(3, entity.getOrderBigType());
        stmt.bindLong(4, entity.getOrderSmallType());
        stmt.bindLong(5, entity.getWaitTime());
        stmt.bindDouble(6, entity.getDistance());

        String traceArray = entity.getTraceArray();
        if (traceArray != null) {
            stmt.bindString(7, traceArray);
        }
        stmt.bindLong(8, entity.getCreateMillis());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public OrderTrace readEntity(Cursor cursor, int offset) {
        // The isNull check on column 6 turns a NULL trace back into null; the other columns are
        // NOT NULL and are read directly.
        OrderTrace entity = new OrderTrace(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
                cursor.getInt(offset + 1), // orderId
                cursor.getInt(offset + 2), // orderBigType
                cursor.getInt(offset + 3), // orderSmallType
                cursor.getLong(offset + 4), // waitTime
                cursor.getDouble(offset + 5), // distance
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // traceArray
                cursor.getLong(offset + 7) // createMillis
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, OrderTrace entity, int offset) {
        // Refills an existing object using the same offsets as the constructor-based read.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.getInt(offset + 1));
        entity.setOrderBigType(cursor.getInt(offset + 2));
        entity.setOrderSmallType(cursor.getInt(offset + 3));
        entity.setWaitTime(cursor.getLong(offset + 4));
        entity.setDistance(cursor.getDouble(offset + 5));
        entity.setTraceArray(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateMillis(cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(OrderTrace entity, long rowId) {
        // Copies the row id into the object so that later updates target that row.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OrderTrace entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderTrace entity) {
        // True once insert has assigned an entityId or the caller has set one.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO update calls for this type.
        return true;
    }

}
