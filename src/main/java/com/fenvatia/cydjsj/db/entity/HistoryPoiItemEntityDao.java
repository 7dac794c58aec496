/*
 * Maps HistoryPoiItem objects to rows of a 13-column SQLite table through greenDAO's AbstractDao,
 * keyed by a Long id. Each row holds a point's id, title, snippet, area, city and province codes
 * and names, postcode, and latitude and longitude. createTable and dropTable manage the schema.
 * AbstractDao calls bindValues on insert or update, readKey and readEntity when reading cursor
 * rows, and updateKeyAfterInsert to store the assigned id. The Properties ordinals, the CREATE
 * TABLE column order, the bind indices (ordinal + 1) and the cursor positions (offset + ordinal)
 * must stay in the same order.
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
 * DAO for table "HISTORY_POI_ITEM_ENTITY".
*/
public class HistoryPoiItemEntityDao extends AbstractDao<HistoryPoiItem, Long> {

    /**
     * The table name does not follow the entity class name HistoryPoiItem. This literal is
     * repeated in createTable and dropTable, so all three must change together.
     */
    public static final String TABLENAME = "HISTORY_POI_ITEM_ENTITY";

    /**
 * 属性及其列名。
 * 
 * 构建查询条件（WhereCondition）时可以用到这些属性。
     */
    public static class Properties {
        /**
         * The primary key, ordinal 0, uses "_id" and the boxed Long type, so it can be null until
         * SQLite assigns a row id.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        /**
         * All ten text properties, ordinals 1 to 10, are nullable strings. This is why each is
         * bound only when non-null and read through an isNull check.
         */
        public final static Property PoiId = new Property(1, String.class, "poiId", false, "POI_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Snippet = new Property(3, String.class, "snippet", false, "SNIPPET");
        public final static Property AdCode = new Property(4, String.class, "adCode", false, "AD_CODE");
        public final static Property AdName = new Property(5, String.class, "adName", false, "AD_NAME");
        public final static Property CityCode = new Property(6, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(7, String.class, "cityName", false, "CITY_NAME");
        public final static Property ProvinceCode = new Property(8, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property ProvinceName = new Property(9, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property Postcode = new Property(10, String.class, "postcode", false, "POSTCODE");
        /**
         * Latitude and Longitude are the only NOT NULL data columns. As primitive doubles they are
         * bound and read without null checks.
         */
        public final static Property Latitude = new Property(11, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(12, double.class, "longitude", false, "LONGITUDE");
    }


    /**
     * Creates the DAO from its configuration alone, without a session.
     */
    public HistoryPoiItemEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Creates the DAO within an OrderDaoSession, which is passed on to AbstractDao.
     */
    public HistoryPoiItemEntityDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    /** 在数据库中创建数据库表（可选：仅在表不存在时创建）。*/
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left untouched instead of making the
        // statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals because readEntity reads by
        // position. "_id" INTEGER PRIMARY KEY receives a generated row id when NULL is inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_POI_ITEM_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"POI_ID\" TEXT," + // 1: poiId
                "\"TITLE\" TEXT," + // 2: title
                "\"SNIPPET\" TEXT," + // 3: snippet
                "\"AD_CODE\" TEXT," + // 4: adCode
                "\"AD_NAME\" TEXT," + // 5: adName
                "\"CITY_CODE\" TEXT," + // 6: cityCode
                "\"CITY_NAME\" TEXT," + // 7: cityName
                "\"PROVINCE_CODE\" TEXT," + // 8: provinceCode
                "\"PROVINCE_NAME\" TEXT," + // 9: provinceName
                "\"POSTCODE\" TEXT," + // 10: postcode
                "\"LATITUDE\" REAL NOT NULL ," + // 11: latitude
                "\"LONGITUDE\" REAL NOT NULL );"); // 12: longitude
    }

    /** 删除数据库表。 */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, execSQL fails if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_POI_ITEM_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryPoiItem entity) {
        // Clearing old bindings makes each string left unbound below go in as NULL, not as the
        // value from the previous row that used this statement.
        stmt.clearBindings();
 
        // An id left unbound lets SQLite pick the row id on insert. updateKeyAfterInsert later
        // copies that id into the entity.
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        // A null string is not bound, so the column becomes NULL. An empty string is bound as-is,
        // so null and empty stay distinct in the table.
        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(2, poiId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(4, snippet);
        }
 
        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(5, adCode);
        }
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(7, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(8, cityName);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(9, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(10, provinceName);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(11, postcode);
        }
        // Bind index is ordinal + 1: Latitude, ordinal 11, goes to 12 and Longitude, ordinal 12,
        // to 13.
        stmt.bindDouble(12, entity.getLatitude());
        stmt.bindDouble(13, entity.getLongitude());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryPoiItem entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Keep both
        // identical so either statement type writes the same row.
        stmt.clearBindings();
 
        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
 
        String poiId = entity.getPoiId();
        if (poiId != null) {
            stmt.bindString(2, poiId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String snippet = entity.getSnippet();
        if (snippet != null) {
            stmt.bindString(4, snippet);
        }
 
        String adCode = entity.getAdCode();
        if (adCode != null) {
            stmt.bindString(5, adCode);
        }
 
        String adName = entity.getAdName();
        if (adName != null) {
            stmt.bindString(6, adName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(7, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(8, cityName);
        }
 
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(9, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(10, provinceName);
        }
 
        String postcode = entity.getPostcode();
        if (postcode != null) {
            stmt.bindString(11, postcode);
        }
        stmt.bindDouble(12, entity.getLatitude());
        stmt.bindDouble(13, entity.getLongitude());
    }

    /**
     * Returns the id at column offset, or null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HistoryPoiItem readEntity(Cursor cursor, int offset) {
        // Each value is read from offset + ordinal, so the columns can begin at any position in
        // the cursor row. For example, with offset 3, latitude comes from column 14.
        HistoryPoiItem entity = new HistoryPoiItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // poiId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // snippet
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // adCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // adName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cityCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // cityName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // provinceCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // provinceName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // postcode
            cursor.getDouble(offset + 11), // latitude
            cursor.getDouble(offset + 12) // longitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HistoryPoiItem entity, int offset) {
        // Overwrites all thirteen fields of the given entity in place, using the same positions
        // and null handling as the constructor form.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPoiId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSnippet(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCityCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProvinceCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setProvinceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPostcode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLatitude(cursor.getDouble(offset + 11));
        entity.setLongitude(cursor.getDouble(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(HistoryPoiItem entity, long rowId) {
        // Writes the insert's row id into entityId and returns that id as the key, so the entity
        // carries its database id from then on.
        entity.setEntityId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HistoryPoiItem entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(HistoryPoiItem entity) {
        // Requires a non-null entity, since it calls getEntityId directly. It is false until an id
        // is set or assigned by an insert.
        return entity.getEntityId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the DAO write into entity fields itself, which updateKeyAfterInsert
        // does with the new id.
        return true;
    }
    
}
