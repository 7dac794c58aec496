/*
 * Maps JourneyLocationRecord objects to and from rows of
 * ORDER_JOURNEY_LOCATION_POINT_RECORD_ENTITY for greenDAO's AbstractDao, which calls these
 * overrides on insert, load and update. Each Properties ordinal is the column's position. The bind
 * methods write a field at ordinal plus one, because SQLite parameters start at 1, and the read
 * methods fetch it at offset plus ordinal. entityId is the row key: it stays null on a new record
 * until insert writes SQLite's row id back through updateKeyAfterInsert. Columns, Properties, bind
 * order and read order must change together, or values land in the wrong fields.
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

public class OrderJourneyLocationPointRecordEntityDao extends AbstractDao<JourneyLocationRecord, Long> {

    public static final String TABLENAME = "ORDER_JOURNEY_LOCATION_POINT_RECORD_ENTITY";

    /**
     * Property arguments are ordinal, Java type, field name, primary-key flag and column name;
     * EntityId is the only key and maps to the "_id" column.
     */
    public static class Properties {
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        /**
         * orderId is stored as a long in this table.
         */
        public final static Property OrderId = new Property(1, long.class, "orderId", false, "ORDER_ID");
        public final static Property Latitude = new Property(2, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
        public final static Property LocationTime = new Property(4, long.class, "locationTime", false, "LOCATION_TIME");
        public final static Property Accuracy = new Property(5, float.class, "accuracy", false, "ACCURACY");
        public final static Property Bearing = new Property(6, float.class, "bearing", false, "BEARING");
        public final static Property Speed = new Property(7, float.class, "speed", false, "SPEED");
        public final static Property LocationType = new Property(8, int.class, "locationType", false, "LOCATION_TYPE");
        public final static Property TrustedLevel = new Property(9, int.class, "trustedLevel", false, "TRUSTED_LEVEL");
        public final static Property Distance = new Property(10, double.class, "distance", false, "DISTANCE");
        public final static Property IntervalDistance = new Property(11, double.class, "intervalDistance", false, "INTERVAL_DISTANCE");
    }

    public OrderJourneyLocationPointRecordEntityDao(DaoConfig config) {
        super(config);
    }

    public OrderJourneyLocationPointRecordEntityDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so it does not
        // fail when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column except _id is NOT NULL, matching the primitive fields. _id as INTEGER
        // PRIMARY KEY lets SQLite assign the row id when the key is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_JOURNEY_LOCATION_POINT_RECORD_ENTITY\" (" + "\"_id\" INTEGER PRIMARY KEY ," + "\"ORDER_ID\" INTEGER NOT NULL ," + "\"LATITUDE\" REAL NOT NULL ," + "\"LONGITUDE\" REAL NOT NULL ," + "\"LOCATION_TIME\" INTEGER NOT NULL ," + "\"ACCURACY\" REAL NOT NULL ," + "\"BEARING\" REAL NOT NULL ," + "\"SPEED\" REAL NOT NULL ," + "\"LOCATION_TYPE\" INTEGER NOT NULL ," + "\"TRUSTED_LEVEL\" INTEGER NOT NULL ," + "\"DISTANCE\" REAL NOT NULL ," + "\"INTERVAL_DISTANCE\" REAL NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the drop fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_JOURNEY_LOCATION_POINT_RECORD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JourneyLocationRecord entity) {
        // A statement may serve several entities in turn, so clearing stops a previous entityId
        // from staying bound when the current one is null.
        stmt.clearBindings();

        Long entityId = entity.getEntityId();
        // A null key is left unbound, which inserts NULL and makes SQLite assign a new row id.
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        // Index 2 holds ordinal 1, and each later field follows the same plus-one rule, up to
        // intervalDistance at 12.
        stmt.bindLong(2, entity.getOrderId());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindLong(5, entity.getLocationTime());
        stmt.bindDouble(6, entity.getAccuracy());
        stmt.bindDouble(7, entity.getBearing());
        stmt.bindDouble(8, entity.getSpeed());
        stmt.bindLong(9, entity.getLocationType());
        stmt.bindLong(10, entity.getTrustedLevel());
        stmt.bindDouble(11, entity.getDistance());
        stmt.bindDouble(12, entity.getIntervalDistance());
    }

    /**
     * Does the same binding as the DatabaseStatement version, for a raw Android statement; the two
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, JourneyLocationRecord entity) {
        stmt.clearBindings();

        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        stmt.bindLong(2, entity.getOrderId());
        stmt.bindDouble(3, entity.getLatitude());
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindLong(5, entity.getLocationTime());
        stmt.bindDouble(6, entity.getAccuracy());
        stmt.bindDouble(7, entity.getBearing());
        stmt.bindDouble(8, entity.getSpeed());
        stmt.bindLong(9, entity.getLocationType());
        stmt.bindLong(10, entity.getTrustedLevel());
        stmt.bindDouble(11, entity.getDistance());
        stmt.bindDouble(12, entity.getIntervalDistance());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, so the same code works
        // when its columns follow others.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public JourneyLocationRecord readEntity(Cursor cursor, int offset) {
        // Arguments follow the JourneyLocationRecord constructor order, which matches the column
        // order; accuracy, bearing and speed come back as float from REAL columns.
        JourneyLocationRecord entity = new JourneyLocationRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
                cursor.getLong(offset + 1), // orderId
                cursor.getDouble(offset + 2), // latitude
                cursor.getDouble(offset + 3), // longitude
                cursor.getLong(offset + 4), // locationTime
                cursor.getFloat(offset + 5), // accuracy
                cursor.getFloat(offset + 6), // bearing
                cursor.getFloat(offset + 7), // speed
                cursor.getInt(offset + 8), // locationType
                cursor.getInt(offset + 9), // trustedLevel
                cursor.getDouble(offset + 10), // distance
                cursor.getDouble(offset + 11) // intervalDistance
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, JourneyLocationRecord entity, int offset) {
        // Refills an existing object in place, using the same offsets as the constructor-based
        // read.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.getLong(offset + 1));
        entity.setLatitude(cursor.getDouble(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setLocationTime(cursor.getLong(offset + 4));
        entity.setAccuracy(cursor.getFloat(offset + 5));
        entity.setBearing(cursor.getFloat(offset + 6));
        entity.setSpeed(cursor.getFloat(offset + 7));
        entity.setLocationType(cursor.getInt(offset + 8));
        entity.setTrustedLevel(cursor.getInt(offset + 9));
        entity.setDistance(cursor.getDouble(offset + 10));
        entity.setIntervalDistance(cursor.getDouble(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(JourneyLocationRecord entity, long rowId) {
        // Writes the new row id back so that later update or delete calls on the same object find
        // its row.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JourneyLocationRecord entity) {
        // A null entity gives a null key instead of failing.
        if (entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JourneyLocationRecord entity) {
        // Records with no entityId count as not yet stored.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO update calls for this type.
        return true;
    }

}
