/*
 * Maps CurrentOrderEntity objects to rows of the CURRENT_ORDER_ENTITY table for greenDAO. It
 * declares ten columns, creates and drops the table, binds entity fields into statements and
 * rebuilds entities from cursor rows. Properties ordinals, the createTable column order, the bind
 * indexes (ordinal plus one) and the cursor positions (offset plus ordinal) must stay aligned. The
 * nullable entityId on "_id" is the key, assigned from SQLite's rowid after insert. orderNo is the
 * only other column that may hold NULL.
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
 * DAO for table "CURRENT_ORDER_ENTITY".
 */
public class CurrentOrderEntityDao extends AbstractDao<CurrentOrderEntity, Long> {

    public static final String TABLENAME = "CURRENT_ORDER_ENTITY";

    /**
     * Properties of entity CurrentOrderEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinals run 0 to 9 in the same order as the table's columns. CurrentOrderEntity's
         * QueryBuilder calls use these constants to name entityId, orderId and orderBigType.
         */
        public final static Property entityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property orderBigType = new Property(1, int.class, "orderBigType", false, "ORDER_BIG_TYPE");
        public final static Property orderSmallType = new Property(2, int.class, "orderSmallType", false, "ORDER_SMALL_TYPE");
        public final static Property orderStatus = new Property(3, int.class, "orderStatus", false, "ORDER_STATUS");
        public final static Property orderNo = new Property(4, String.class, "orderNo", false, "ORDER_NO");
        public final static Property orderId = new Property(5, int.class, "orderId", false, "ORDER_ID");
        public final static Property distance = new Property(6, double.class, "distance", false, "DISTANCE");
        public final static Property waitTime = new Property(7, long.class, "waitTime", false, "WAIT_TIME");
        public final static Property totalTime = new Property(8, long.class, "totalTime", false, "TOTAL_TIME");
        public final static Property totalAmount = new Property(9, double.class, "totalAmount", false, "TOTAL_AMOUNT");
    }


    /**
     * Builds the DAO without a session. The two-argument form attaches the owning OrderDaoSession.
     */
    public CurrentOrderEntityDao(DaoConfig config) {
        super(config);
    }

    public CurrentOrderEntityDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "CURRENT_ORDER_ENTITY",
        // so a repeat call leaves an existing table untouched. Every column except "_id" and
        // ORDER_NO is NOT NULL, matching the primitive fields.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CURRENT_ORDER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"ORDER_BIG_TYPE\" INTEGER NOT NULL ," + // 1: orderBigType
                "\"ORDER_SMALL_TYPE\" INTEGER NOT NULL ," + // 2: orderSmallType
                "\"ORDER_STATUS\" INTEGER NOT NULL ," + // 3: orderStatus
                "\"ORDER_NO\" TEXT," + // 4: orderNo
                "\"ORDER_ID\" INTEGER NOT NULL ," + // 5: orderId
                "\"DISTANCE\" REAL NOT NULL ," + // 6: distance
                "\"WAIT_TIME\" INTEGER NOT NULL ," + // 7: waitTime
                "\"TOTAL_TIME\" INTEGER NOT NULL ," + // 8: totalTime
                "\"TOTAL_AMOUNT\" REAL NOT NULL );"); // 9: totalAmount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CURRENT_ORDER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CurrentOrderEntity entity) {
        // The statement object is reused, so bindings are cleared first. A null orderNo or
        // entityId then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long entityId = entity.getEntityId();
        // With no key bound at index 1, SQLite picks the next rowid on insert.
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        // Primitive fields are always bound, which satisfies their NOT NULL columns.
        stmt.bindLong(2, entity.getOrderBigType());
        stmt.bindLong(3, entity.getOrderSmallType());
        stmt.bindLong(4, entity.getOrderStatus());

        String orderNo = entity.getOrderNo();
        if (orderNo != null) {
            stmt.bindString(5, orderNo);
        }
        stmt.bindLong(6, entity.getOrderId());
        // distance and totalAmount are doubles bound to REAL columns. The two time fields are
        // longs bound to INTEGER columns.
        stmt.bindDouble(7, entity.getDistance());
        stmt.bindLong(8, entity.getWaitTime());
        stmt.bindLong(9, entity.getTotalTime());
        stmt.bindDouble(10, entity.getTotalAmount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CurrentOrderEntity entity) {
        // Binds exactly as the DatabaseStatement overload does, but for the raw Android statement
        // type. Both must keep the same index order.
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
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the row, so it is read at offset + 0. A NULL _id
        // yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CurrentOrderEntity readEntity(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin, so with offset 2 the orderId column is
        // read from index 7. Only entityId and orderNo are checked for NULL, because the other
        // columns are NOT NULL.
        CurrentOrderEntity entity = new CurrentOrderEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
                cursor.getInt(offset + 1), // orderBigType
                cursor.getInt(offset + 2), // orderSmallType
                cursor.getInt(offset + 3), // orderStatus
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderNo
                cursor.getInt(offset + 5), // orderId
                cursor.getDouble(offset + 6), // distance
                cursor.getLong(offset + 7), // waitTime
                cursor.getLong(offset + 8), // totalTime
                cursor.getDouble(offset + 9) // totalAmount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CurrentOrderEntity entity, int offset) {
        // Refills an existing entity from the same positions as the constructing readEntity.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderBigType(cursor.getInt(offset + 1));
        entity.setOrderSmallType(cursor.getInt(offset + 2));
        entity.setOrderStatus(cursor.getInt(offset + 3));
        entity.setOrderNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOrderId(cursor.getInt(offset + 5));
        // setDistance, setWaitTime, setTotalTime and setTotalAmount keep the larger value. If the
        // entity already holds a total above the row's value, it keeps its own number. The other
        // fields are always overwritten.
        entity.setDistance(cursor.getDouble(offset + 6));
        entity.setWaitTime(cursor.getLong(offset + 7));
        entity.setTotalTime(cursor.getLong(offset + 8));
        entity.setTotalAmount(cursor.getDouble(offset + 9));
     }

    @Override
    protected final Long updateKeyAfterInsert(CurrentOrderEntity entity, long rowId) {
        // Stores the new rowid in the entity, so a later insertOrReplace on the same object
        // replaces this row instead of adding another.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CurrentOrderEntity entity) {
        // Returns null both for a null entity and for one not yet inserted.
        if (entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CurrentOrderEntity entity) {
        // A null entityId means the entity has no row yet. This method reads the field directly
        // and expects a non-null entity.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update operations apply to this entity type.
        return true;
    }

}
