/*
 * Maps TakeOrderBean objects to rows of the SQLite table TAKE_ORDER_BEAN through greenDAO's
 * AbstractDao, which calls the hooks defined here when it inserts, updates, loads or refreshes
 * entities. Properties fixes each field's ordinal, Java type and column name, and createTable
 * declares the columns in that same ordinal order. Both bindValues overloads write the field with
 * ordinal N into statement parameter N+1, and both readEntity methods read it from cursor column
 * offset+N. The nullable Long entityId is the key: an insert without one lets SQLite pick a row
 * id, which updateKeyAfterInsert copies back onto the entity. Adding, removing or reordering a
 * field means changing all of these places together.
 */
package com.fenvatia.cydjsj.order.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Entities are keyed by a Long, the boxed type of entityId, so a key can be null before the first
 * insert; this type argument must stay in step with readKey, getKey and updateKeyAfterInsert.
 */
public class TakeOrderBeanDao extends AbstractDao<TakeOrderBean, Long> {

    /**
     * Table name exposed to callers; createTable and dropTable spell the same name out as string
     * literals, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "TAKE_ORDER_BEAN";

    /**
     * Column descriptors used to build typed queries and to name the columns. The first
     * constructor argument is the ordinal, which must equal the column's position in createTable,
     * its bind index minus one, and its offset in both readEntity methods. Only entityId passes
     * true for the primary-key flag.
     */
    public static class Properties {
        /**
         * Maps to the _id column; being a Long it may be null, which marks an entity that has not
         * been stored yet.
         */
        public final static Property entityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property payTime = new Property(1, long.class, "payTime", false, "PAY_TIME");
        /**
         * The Java property name here is the all-lowercase "setouttime", matching the
         * getSetouttime and setSetouttime accessors used below, and the column is SETOUTTIME with
         * no underscore, unlike the other multi-word columns.
         */
        public final static Property setOutTime = new Property(2, long.class, "setouttime", false, "SETOUTTIME");
        public final static Property createTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public final static Property status = new Property(4, int.class, "status", false, "STATUS");
        public final static Property id = new Property(5, int.class, "id", false, "ID");
        public final static Property serviceType = new Property(6, int.class, "serviceType", false, "SERVICE_TYPE");
        public final static Property type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property coupon = new Property(8, int.class, "coupon", false, "COUPON");
        public final static Property people = new Property(9, int.class, "people", false, "PEOPLE");
        public final static Property timeOut = new Property(10, int.class, "timeOut", false, "TIME_OUT");
        public final static Property appointFlag = new Property(11, int.class, "appointFlag", false, "APPOINT_FLAG");
        public final static Property payChannel = new Property(12, int.class, "payChannel", false, "PAY_CHANNEL");
        public final static Property payStatus = new Property(13, int.class, "payStatus", false, "PAY_STATUS");
        public final static Property driver = new Property(14, int.class, "driver", false, "DRIVER");
        public final static Property member = new Property(15, int.class, "member", false, "MEMBER");
        public final static Property company = new Property(16, int.class, "company", false, "COMPANY");
        /**
         * The three boolean fields live in INTEGER columns holding 1 or 0; bindValues and
         * readEntity do the conversion in each direction.
         */
        public final static Property setOutFlag = new Property(17, boolean.class, "setOutFlag", false, "SET_OUT_FLAG");
        public final static Property pdFlag = new Property(18, boolean.class, "pdFlag", false, "PD_FLAG");
        public final static Property addFlag = new Property(19, boolean.class, "addFlag", false, "ADD_FLAG");
        public final static Property waitTime = new Property(20, long.class, "waitTime", false, "WAIT_TIME");
        public final static Property consumeTime = new Property(21, long.class, "consumeTime", false, "CONSUME_TIME");
        /**
         * maxWaitTime is a double stored as REAL, while the wait and consume times around it are
         * longs stored as INTEGER, so it is bound with bindDouble and read with getDouble.
         */
        public final static Property maxWaitTime = new Property(22, double.class, "maxWaitTime", false, "MAX_WAIT_TIME");
        public final static Property waitTimeBefore = new Property(23, long.class, "waitTimeBefore", false, "WAIT_TIME_BEFORE");
        public final static Property distance = new Property(24, double.class, "distance", false, "DISTANCE");
        public final static Property realDistance = new Property(25, double.class, "realDistance", false, "REAL_DISTANCE");
        public final static Property realPay = new Property(26, double.class, "realPay", false, "REAL_PAY");
        public final static Property distanceAmount = new Property(27, double.class, "distanceAmount", false, "DISTANCE_AMOUNT");
        public final static Property yhAmount = new Property(28, double.class, "yhAmount", false, "YH_AMOUNT");
        public final static Property amount = new Property(29, double.class, "amount", false, "AMOUNT");
        public final static Property waitAmount = new Property(30, double.class, "waitAmount", false, "WAIT_AMOUNT");
        public final static Property timeOutAmount = new Property(31, double.class, "timeOutAmount", false, "TIME_OUT_AMOUNT");
        public final static Property addAmount = new Property(32, double.class, "addAmount", false, "ADD_AMOUNT");
        public final static Property ygAmount = new Property(33, double.class, "ygAmount", false, "YG_AMOUNT");
        public final static Property baseAmount = new Property(34, double.class, "baseAmount", false, "BASE_AMOUNT");
        public final static Property remoteFee = new Property(35, double.class, "remoteFee", false, "REMOTE_FEE");
        public final static Property roadToll = new Property(36, double.class, "roadToll", false, "ROAD_TOLL");
        public final static Property otherCharges = new Property(37, double.class, "otherCharges", false, "OTHER_CHARGES");
        /**
         * The string fields at ordinals 38 to 49 are the only nullable value columns besides the
         * key: createTable declares them TEXT without NOT NULL, bindValues skips them when null,
         * and readEntity returns null for them.
         */
        public final static Property no = new Property(38, String.class, "no", false, "NO");
        public final static Property phone = new Property(39, String.class, "phone", false, "PHONE");
        public final static Property reservationAddress = new Property(40, String.class, "reservationAddress", false, "RESERVATION_ADDRESS");
        public final static Property startAddressDetail = new Property(41, String.class, "startAddressDetail", false, "START_ADDRESS_DETAIL");
        public final static Property destination = new Property(42, String.class, "destination", false, "DESTINATION");
        public final static Property endAddressDetail = new Property(43, String.class, "endAddressDetail", false, "END_ADDRESS_DETAIL");
        public final static Property message = new Property(44, String.class, "message", false, "MESSAGE");
        public final static Property remark = new Property(45, String.class, "remark", false, "REMARK");
        public final static Property adminRemark = new Property(46, String.class, "adminRemark", false, "ADMIN_REMARK");
        public final static Property cancelReason = new Property(47, String.class, "cancelReason", false, "CANCEL_REASON");
        public final static Property headPic = new Property(48, String.class, "headPic", false, "HEAD_PIC");
        public final static Property driverPic = new Property(49, String.class, "driverPic", false, "DRIVER_PIC");
        /**
         * Coordinates follow the string block at ordinals 50 to 53 and are REAL NOT NULL columns,
         * so unlike the strings they never read back as null.
         */
        public final static Property startLatitude = new Property(50, double.class, "startLatitude", false, "START_LATITUDE");
        public final static Property startLongitude = new Property(51, double.class, "startLongitude", false, "START_LONGITUDE");
        public final static Property endLatitude = new Property(52, double.class, "endLatitude", false, "END_LATITUDE");
        public final static Property endLongitude = new Property(53, double.class, "endLongitude", false, "END_LONGITUDE");
        /**
         * zxLineId and pointNum hold the last two ordinals; a field added after them would take
         * ordinal 56, statement parameter 57 and cursor offset+56.
         */
        public final static Property zxLineId = new Property(54, int.class, "zxLineId", false, "ZX_LINE_ID");
        public final static Property pointNum = new Property(55, int.class, "pointNum", false, "POINT_NUM");
    }


    /**
     * Builds the DAO from its configuration alone, with no owning session.
     */
    public TakeOrderBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO tied to an OrderDaoSession, which is handed to the base class along with the
     * configuration.
     */
    public TakeOrderBeanDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "TAKE_ORDER_BEAN" (...),
        // which does nothing when the table already exists; false yields a plain CREATE TABLE,
        // which SQLite rejects if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the row id, so
        // inserting NULL there assigns a new unique id. Every primitive field gets NOT NULL
        // because bindValues always binds a value for it; only the key and the TEXT columns accept
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TAKE_ORDER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"PAY_TIME\" INTEGER NOT NULL ," + // 1: payTime
                "\"SETOUTTIME\" INTEGER NOT NULL ," + // 2: setOutTime
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 3: createTime
                "\"STATUS\" INTEGER NOT NULL ," + // 4: status
                "\"ID\" INTEGER NOT NULL ," + // 5: id
                "\"SERVICE_TYPE\" INTEGER NOT NULL ," + // 6: serviceType
                "\"TYPE\" INTEGER NOT NULL ," + // 7: type
                "\"COUPON\" INTEGER NOT NULL ," + // 8: coupon
                "\"PEOPLE\" INTEGER NOT NULL ," + // 9: people
                "\"TIME_OUT\" INTEGER NOT NULL ," + // 10: timeOut
                "\"APPOINT_FLAG\" INTEGER NOT NULL ," + // 11: appointFlag
                "\"PAY_CHANNEL\" INTEGER NOT NULL ," + // 12: payChannel
                "\"PAY_STATUS\" INTEGER NOT NULL ," + // 13: payStatus
                "\"DRIVER\" INTEGER NOT NULL ," + // 14: driver
                "\"MEMBER\" INTEGER NOT NULL ," + // 15: member
                "\"COMPANY\" INTEGER NOT NULL ," + // 16: company
                "\"SET_OUT_FLAG\" INTEGER NOT NULL ," + // 17: setOutFlag
                "\"PD_FLAG\" INTEGER NOT NULL ," + // 18: pdFlag
                "\"ADD_FLAG\" INTEGER NOT NULL ," + // 19: addFlag
                "\"WAIT_TIME\" INTEGER NOT NULL ," + // 20: waitTime
                "\"CONSUME_TIME\" INTEGER NOT NULL ," + // 21: consumeTime
                "\"MAX_WAIT_TIME\" REAL NOT NULL ," + // 22: maxWaitTime
                "\"WAIT_TIME_BEFORE\" INTEGER NOT NULL ," + // 23: waitTimeBefore
                "\"DISTANCE\" REAL NOT NULL ," + // 24: distance
                "\"REAL_DISTANCE\" REAL NOT NULL ," + // 25: realDistance
                "\"REAL_PAY\" REAL NOT NULL ," + // 26: realPay
                "\"DISTANCE_AMOUNT\" REAL NOT NULL ," + // 27: distanceAmount
                "\"YH_AMOUNT\" REAL NOT NULL ," + // 28: yhAmount
                "\"AMOUNT\" REAL NOT NULL ," + // 29: amount
                "\"WAIT_AMOUNT\" REAL NOT NULL ," + // 30: waitAmount
                "\"TIME_OUT_AMOUNT\" REAL NOT NULL ," + // 31: timeOutAmount
                "\"ADD_AMOUNT\" REAL NOT NULL ," + // 32: addAmount
                "\"YG_AMOUNT\" REAL NOT NULL ," + // 33: ygAmount
                "\"BASE_AMOUNT\" REAL NOT NULL ," + // 34: baseAmount
                "\"REMOTE_FEE\" REAL NOT NULL ," + // 35: remoteFee
                "\"ROAD_TOLL\" REAL NOT NULL ," + // 36: roadToll
                "\"OTHER_CHARGES\" REAL NOT NULL ," + // 37: otherCharges
                "\"NO\" TEXT," + // 38: no
                "\"PHONE\" TEXT," + // 39: phone
                "\"RESERVATION_ADDRESS\" TEXT," + // 40: reservationAddress
                "\"START_ADDRESS_DETAIL\" TEXT," + // 41: startAddressDetail
                "\"DESTINATION\" TEXT," + // 42: destination
                "\"END_ADDRESS_DETAIL\" TEXT," + // 43: endAddressDetail
                "\"MESSAGE\" TEXT," + // 44: message
                "\"REMARK\" TEXT," + // 45: remark
                "\"ADMIN_REMARK\" TEXT," + // 46: adminRemark
                "\"CANCEL_REASON\" TEXT," + // 47: cancelReason
                "\"HEAD_PIC\" TEXT," + // 48: headPic
                "\"DRIVER_PIC\" TEXT," + // 49: driverPic
                "\"START_LATITUDE\" REAL NOT NULL ," + // 50: startLatitude
                "\"START_LONGITUDE\" REAL NOT NULL ," + // 51: startLongitude
                "\"END_LATITUDE\" REAL NOT NULL ," + // 52: endLatitude
                "\"END_LONGITUDE\" REAL NOT NULL ," + // 53: endLongitude
                "\"ZX_LINE_ID\" INTEGER NOT NULL ," + // 54: zxLineId
                "\"POINT_NUM\" INTEGER NOT NULL );"); // 55: pointNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Example: ifExists true builds DROP TABLE IF EXISTS "TAKE_ORDER_BEAN", which does nothing
        // on a missing table; false builds DROP TABLE "TAKE_ORDER_BEAN", which fails when the
        // table is absent. Either way every stored row is removed with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAKE_ORDER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement through greenDAO's Database abstraction.
     * Parameter N+1 receives the field with ordinal N, so parameter 1 is _id and parameter 56 is
     * POINT_NUM. The SQLiteStatement overload below does the same for a raw Android statement and
     * must be changed in step with this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TakeOrderBean entity) {
        // Statements are reused across entities, so old bindings are cleared first. Without this,
        // a null string below would be skipped and the previous entity's value would be written in
        // its place; after clearing, every unbound parameter is NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 unbound, so NULL is inserted and SQLite assigns the row
        // id; a non-null key stores or updates the row under that exact id.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        // int fields are widened to long for bindLong; readEntity narrows them back with getInt,
        // so values stay within int range on the way in and out.
        stmt.bindLong(2, entity.getPayTime());
        stmt.bindLong(3, entity.getSetouttime());
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getId());
        stmt.bindLong(7, entity.getServiceType());
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getCoupon());
        stmt.bindLong(10, entity.getPeople());
        stmt.bindLong(11, entity.getTimeOut());
        stmt.bindLong(12, entity.getAppointFlag());
        stmt.bindLong(13, entity.getPayChannel());
        stmt.bindLong(14, entity.getPayStatus());
        stmt.bindLong(15, entity.getDriver());
        stmt.bindLong(16, entity.getMember());
        stmt.bindLong(17, entity.getCompany());
        // Booleans become 1 or 0 because SQLite has no boolean type; for example, setOutFlag true
        // is bound as 1 at parameter 18.
        stmt.bindLong(18, entity.getSetOutFlag() ? 1L: 0L);
        stmt.bindLong(19, entity.getPdFlag() ? 1L: 0L);
        stmt.bindLong(20, entity.getAddFlag() ? 1L: 0L);
        stmt.bindLong(21, entity.getWaitTime());
        stmt.bindLong(22, entity.getConsumeTime());
        stmt.bindDouble(23, entity.getMaxWaitTime());
        stmt.bindLong(24, entity.getWaitTimeBefore());
        stmt.bindDouble(25, entity.getDistance());
        stmt.bindDouble(26, entity.getRealDistance());
        stmt.bindDouble(27, entity.getRealPay());
        stmt.bindDouble(28, entity.getDistanceAmount());
        stmt.bindDouble(29, entity.getYhAmount());
        stmt.bindDouble(30, entity.getAmount());
        stmt.bindDouble(31, entity.getWaitAmount());
        stmt.bindDouble(32, entity.getTimeOutAmount());
        stmt.bindDouble(33, entity.getAddAmount());
        stmt.bindDouble(34, entity.getYgAmount());
        stmt.bindDouble(35, entity.getBaseAmount());
        stmt.bindDouble(36, entity.getRemoteFee());
        stmt.bindDouble(37, entity.getRoadToll());
        stmt.bindDouble(38, entity.getOtherCharges());
 
        // Each nullable string is bound only when present; a null leaves its parameter cleared,
        // which stores NULL in a TEXT column that allows it.
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(39, no);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(40, phone);
        }
 
        String reservationAddress = entity.getReservationAddress();
        if (reservationAddress != null) {
            stmt.bindString(41, reservationAddress);
        }
 
        String startAddressDetail = entity.getStartAddressDetail();
        if (startAddressDetail != null) {
            stmt.bindString(42, startAddressDetail);
        }
 
        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(43, destination);
        }
 
        String endAddressDetail = entity.getEndAddressDetail();
        if (endAddressDetail != null) {
            stmt.bindString(44, endAddressDetail);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(45, message);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(46, remark);
        }
 
        String adminRemark = entity.getAdminRemark();
        if (adminRemark != null) {
            stmt.bindString(47, adminRemark);
        }
 
        String cancelReason = entity.getCancelReason();
        if (cancelReason != null) {
            stmt.bindString(48, cancelReason);
        }
 
        String headPic = entity.getHeadPic();
        if (headPic != null) {
            stmt.bindString(49, headPic);
        }
 
        String driverPic = entity.getDriverPic();
        if (driverPic != null) {
            stmt.bindString(50, driverPic);
        }
        // The start and end coordinates sit after the strings at parameters 51 to 54, in the same
        // order as ordinals 50 to 53 in Properties.
        stmt.bindDouble(51, entity.getStartLatitude());
        stmt.bindDouble(52, entity.getStartLongitude());
        stmt.bindDouble(53, entity.getEndLatitude());
        stmt.bindDouble(54, entity.getEndLongitude());
        stmt.bindLong(55, entity.getZxLineId());
        stmt.bindLong(56, entity.getPointNum());
    }

    /**
     * Mirror of the DatabaseStatement overload for a raw android.database.sqlite.SQLiteStatement,
     * with identical parameter positions and null handling. A change to one overload must be
     * repeated in the other, or the two write paths will store different rows for the same entity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TakeOrderBean entity) {
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        stmt.bindLong(2, entity.getPayTime());
        stmt.bindLong(3, entity.getSetouttime());
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.getStatus());
        stmt.bindLong(6, entity.getId());
        stmt.bindLong(7, entity.getServiceType());
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getCoupon());
        stmt.bindLong(10, entity.getPeople());
        stmt.bindLong(11, entity.getTimeOut());
        stmt.bindLong(12, entity.getAppointFlag());
        stmt.bindLong(13, entity.getPayChannel());
        stmt.bindLong(14, entity.getPayStatus());
        stmt.bindLong(15, entity.getDriver());
        stmt.bindLong(16, entity.getMember());
        stmt.bindLong(17, entity.getCompany());
        stmt.bindLong(18, entity.getSetOutFlag() ? 1L: 0L);
        stmt.bindLong(19, entity.getPdFlag() ? 1L: 0L);
        stmt.bindLong(20, entity.getAddFlag() ? 1L: 0L);
        stmt.bindLong(21, entity.getWaitTime());
        stmt.bindLong(22, entity.getConsumeTime());
        stmt.bindDouble(23, entity.getMaxWaitTime());
        stmt.bindLong(24, entity.getWaitTimeBefore());
        stmt.bindDouble(25, entity.getDistance());
        stmt.bindDouble(26, entity.getRealDistance());
        stmt.bindDouble(27, entity.getRealPay());
        stmt.bindDouble(28, entity.getDistanceAmount());
        stmt.bindDouble(29, entity.getYhAmount());
        stmt.bindDouble(30, entity.getAmount());
        stmt.bindDouble(31, entity.getWaitAmount());
        stmt.bindDouble(32, entity.getTimeOutAmount());
        stmt.bindDouble(33, entity.getAddAmount());
        stmt.bindDouble(34, entity.getYgAmount());
        stmt.bindDouble(35, entity.getBaseAmount());
        stmt.bindDouble(36, entity.getRemoteFee());
        stmt.bindDouble(37, entity.getRoadToll());
        stmt.bindDouble(38, entity.getOtherCharges());
 
        // Nullable strings again use parameters 39 to 50, the TEXT columns NO through DRIVER_PIC,
        // exactly as in the overload above.
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(39, no);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(40, phone);
        }
 
        String reservationAddress = entity.getReservationAddress();
        if (reservationAddress != null) {
            stmt.bindString(41, reservationAddress);
        }
 
        String startAddressDetail = entity.getStartAddressDetail();
        if (startAddressDetail != null) {
            stmt.bindString(42, startAddressDetail);
        }
 
        String destination = entity.getDestination();
        if (destination != null) {
            stmt.bindString(43, destination);
        }
 
        String endAddressDetail = entity.getEndAddressDetail();
        if (endAddressDetail != null) {
            stmt.bindString(44, endAddressDetail);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(45, message);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(46, remark);
        }
 
        String adminRemark = entity.getAdminRemark();
        if (adminRemark != null) {
            stmt.bindString(47, adminRemark);
        }
 
        String cancelReason = entity.getCancelReason();
        if (cancelReason != null) {
            stmt.bindString(48, cancelReason);
        }
 
        String headPic = entity.getHeadPic();
        if (headPic != null) {
            stmt.bindString(49, headPic);
        }
 
        String driverPic = entity.getDriverPic();
        if (driverPic != null) {
            stmt.bindString(50, driverPic);
        }
        stmt.bindDouble(51, entity.getStartLatitude());
        stmt.bindDouble(52, entity.getStartLongitude());
        stmt.bindDouble(53, entity.getEndLatitude());
        stmt.bindDouble(54, entity.getEndLongitude());
        stmt.bindLong(55, entity.getZxLineId());
        stmt.bindLong(56, entity.getPointNum());
    }

    /**
     * Reads only the key, taken from the first of this entity's columns at the given offset; a
     * NULL _id gives a null key. Example: with offset 0 the key is column 0, and if this table's
     * columns start at column 5 of a wider cursor, offset 5 makes column 5 the key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TakeOrderBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-fields constructor, passing values in ordinal order,
        // so the argument order must match that constructor's parameter order exactly; swapping
        // two fields of the same type would still compile and mix up their data. Column offset+N
        // holds ordinal N: with offset 0, phone comes from column 39 and pointNum from column 55.
        TakeOrderBean entity = new TakeOrderBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.getLong(offset + 1), // payTime
            cursor.getLong(offset + 2), // setOutTime
            cursor.getLong(offset + 3), // createTime
            cursor.getInt(offset + 4), // status
            cursor.getInt(offset + 5), // id
            cursor.getInt(offset + 6), // serviceType
            cursor.getInt(offset + 7), // type
            cursor.getInt(offset + 8), // coupon
            cursor.getInt(offset + 9), // people
            cursor.getInt(offset + 10), // timeOut
            cursor.getInt(offset + 11), // appointFlag
            cursor.getInt(offset + 12), // payChannel
            cursor.getInt(offset + 13), // payStatus
            cursor.getInt(offset + 14), // driver
            cursor.getInt(offset + 15), // member
            cursor.getInt(offset + 16), // company
            cursor.getShort(offset + 17) != 0, // setOutFlag
            cursor.getShort(offset + 18) != 0, // pdFlag
            cursor.getShort(offset + 19) != 0, // addFlag
            cursor.getLong(offset + 20), // waitTime
            cursor.getLong(offset + 21), // consumeTime
            cursor.getDouble(offset + 22), // maxWaitTime
            cursor.getLong(offset + 23), // waitTimeBefore
            cursor.getDouble(offset + 24), // distance
            cursor.getDouble(offset + 25), // realDistance
            cursor.getDouble(offset + 26), // realPay
            cursor.getDouble(offset + 27), // distanceAmount
            cursor.getDouble(offset + 28), // yhAmount
            cursor.getDouble(offset + 29), // amount
            cursor.getDouble(offset + 30), // waitAmount
            cursor.getDouble(offset + 31), // timeOutAmount
            cursor.getDouble(offset + 32), // addAmount
            cursor.getDouble(offset + 33), // ygAmount
            cursor.getDouble(offset + 34), // baseAmount
            cursor.getDouble(offset + 35), // remoteFee
            cursor.getDouble(offset + 36), // roadToll
            cursor.getDouble(offset + 37), // otherCharges
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // no
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // phone
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // reservationAddress
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // startAddressDetail
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // destination
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // endAddressDetail
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // message
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // remark
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // adminRemark
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // cancelReason
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // headPic
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // driverPic
            cursor.getDouble(offset + 50), // startLatitude
            cursor.getDouble(offset + 51), // startLongitude
            cursor.getDouble(offset + 52), // endLatitude
            cursor.getDouble(offset + 53), // endLongitude
            cursor.getInt(offset + 54), // zxLineId
            cursor.getInt(offset + 55) // pointNum
        );
        // Each call returns a newly constructed object for the current cursor row.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TakeOrderBean entity, int offset) {
        // Overwrites every field of an existing entity from the current cursor row instead of
        // allocating a new one, which the base class uses when reloading an object it already
        // holds. Offsets match the constructor-based readEntity above, so both must change
        // together.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPayTime(cursor.getLong(offset + 1));
        entity.setSetouttime(cursor.getLong(offset + 2));
        entity.setCreateTime(cursor.getLong(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setId(cursor.getInt(offset + 5));
        entity.setServiceType(cursor.getInt(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setCoupon(cursor.getInt(offset + 8));
        entity.setPeople(cursor.getInt(offset + 9));
        entity.setTimeOut(cursor.getInt(offset + 10));
        entity.setAppointFlag(cursor.getInt(offset + 11));
        entity.setPayChannel(cursor.getInt(offset + 12));
        entity.setPayStatus(cursor.getInt(offset + 13));
        entity.setDriver(cursor.getInt(offset + 14));
        entity.setMember(cursor.getInt(offset + 15));
        entity.setCompany(cursor.getInt(offset + 16));
        // A flag reads as true for any non-zero stored value, not only 1, so rows holding other
        // integers still come back true; bindValues itself writes only 1 or 0.
        entity.setSetOutFlag(cursor.getShort(offset + 17) != 0);
        entity.setPdFlag(cursor.getShort(offset + 18) != 0);
        entity.setAddFlag(cursor.getShort(offset + 19) != 0);
        entity.setWaitTime(cursor.getLong(offset + 20));
        entity.setConsumeTime(cursor.getLong(offset + 21));
        entity.setMaxWaitTime(cursor.getDouble(offset + 22));
        entity.setWaitTimeBefore(cursor.getLong(offset + 23));
        entity.setDistance(cursor.getDouble(offset + 24));
        entity.setRealDistance(cursor.getDouble(offset + 25));
        entity.setRealPay(cursor.getDouble(offset + 26));
        entity.setDistanceAmount(cursor.getDouble(offset + 27));
        entity.setYhAmount(cursor.getDouble(offset + 28));
        entity.setAmount(cursor.getDouble(offset + 29));
        entity.setWaitAmount(cursor.getDouble(offset + 30));
        entity.setTimeOutAmount(cursor.getDouble(offset + 31));
        entity.setAddAmount(cursor.getDouble(offset + 32));
        entity.setYgAmount(cursor.getDouble(offset + 33));
        entity.setBaseAmount(cursor.getDouble(offset + 34));
        entity.setRemoteFee(cursor.getDouble(offset + 35));
        entity.setRoadToll(cursor.getDouble(offset + 36));
        entity.setOtherCharges(cursor.getDouble(offset + 37));
        // A NULL TEXT column becomes a null string, the counterpart of bindValues leaving null
        // strings unbound.
        entity.setNo(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setPhone(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setReservationAddress(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setStartAddressDetail(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setDestination(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setEndAddressDetail(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setMessage(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setRemark(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setAdminRemark(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setCancelReason(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setHeadPic(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setDriverPic(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setStartLatitude(cursor.getDouble(offset + 50));
        entity.setStartLongitude(cursor.getDouble(offset + 51));
        entity.setEndLatitude(cursor.getDouble(offset + 52));
        entity.setEndLongitude(cursor.getDouble(offset + 53));
        entity.setZxLineId(cursor.getInt(offset + 54));
        entity.setPointNum(cursor.getInt(offset + 55));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TakeOrderBean entity, long rowId) {
        // Called after an insert with the row id SQLite returned. Because _id aliases the row id,
        // that value is the new key, and writing it onto the entity lets later updates and deletes
        // find the row. Example: inserting an entity whose entityId is null into an empty table
        // normally yields row id 1, which becomes entityId 1.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TakeOrderBean entity) {
        // A null entity yields a null key instead of an exception, and so does an entity that has
        // not been inserted yet.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TakeOrderBean entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null one. False
        // means the entity has no key yet and an insert will have to assign one.
        return entity.getEntityId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and refresh operations on this type, which
        // rely on the key and on the bind and read methods above.
        return true;
    }
    
}
