/*
 * Maps AMapCityEntity objects to rows of the AMAP_CITY_ENTITY SQLite table for greenDAO. It
 * declares the eight columns, creates and drops the table, binds an entity's fields into insert
 * and update statements, and rebuilds entities from cursor rows. Four things must agree: each
 * Properties ordinal, the column order in createTable, the bind index (ordinal plus one) and the
 * cursor position (offset plus ordinal). Changing one without the others shifts values into the
 * wrong columns. The row key is the nullable entityId on "_id", filled from SQLite's rowid after
 * insert.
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
 * DAO for table "AMAP_CITY_ENTITY".
 */
public class AMapCityEntityDao extends AbstractDao<AMapCityEntity, Long> {

    public static final String TABLENAME = "AMAP_CITY_ENTITY";

    /**
     * Properties of entity AMapCityEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * entityId is the only primary-key property, and the separate id field is an ordinary int
         * column. Ordinal 0 means it is read at cursor offset + 0 and bound at statement index 1.
         */
        public final static Property entityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property id = new Property(1, int.class, "id", false, "ID");
        public final static Property name = new Property(2, String.class, "name", false, "NAME");
        public final static Property firstPY = new Property(3, String.class, "firstPY", false, "FIRST_PY");
        public final static Property adcode = new Property(4, String.class, "adcode", false, "ADCODE");
        public final static Property citycode = new Property(5, String.class, "citycode", false, "CITYCODE");
        public final static Property level = new Property(6, String.class, "level", false, "LEVEL");
        public final static Property parent = new Property(7, String.class, "parent", false, "PARENT");
    }


    /**
     * Builds the DAO without a session. The two-argument form also attaches the OrderDaoSession
     * that owns this DAO.
     */
    public AMapCityEntityDao(DaoConfig config) {
        super(config);
    }

    public AMapCityEntityDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "AMAP_CITY_ENTITY", so
        // running it against an existing table does nothing instead of failing. Because "_id" is
        // INTEGER PRIMARY KEY it aliases SQLite's rowid. ID is the only column declared NOT NULL.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AMAP_CITY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: entityId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"FIRST_PY\" TEXT," + // 3: firstPY
                "\"ADCODE\" TEXT," + // 4: adcode
                "\"CITYCODE\" TEXT," + // 5: citycode
                "\"LEVEL\" TEXT," + // 6: level
                "\"PARENT\" TEXT);"); // 7: parent
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AMAP_CITY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AMapCityEntity entity) {
        // The statement object is reused, so bindings are cleared first. Each index skipped below
        // is then stored as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        Long entityId = entity.getEntityId();
        // When entityId is null nothing is bound at index 1, so SQLite assigns the next rowid on
        // insert.
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        // id is a primitive int and is always bound, which matches its NOT NULL column.
        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String firstPY = entity.getFirstPY();
        if (firstPY != null) {
            stmt.bindString(4, firstPY);
        }

        String adcode = entity.getAdcode();
        if (adcode != null) {
            stmt.bindString(5, adcode);
        }

        String citycode = entity.getCitycode();
        if (citycode != null) {
            stmt.bindString(6, citycode);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(7, level);
        }

        String parent = entity.getParent();
        if (parent != null) {
            stmt.bindString(8, parent);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AMapCityEntity entity) {
        // Binds exactly as the DatabaseStatement overload does, but for the raw Android statement
        // type. The two must stay identical in index order, since greenDAO may use either.
        stmt.clearBindings();

        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        stmt.bindLong(2, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String firstPY = entity.getFirstPY();
        if (firstPY != null) {
            stmt.bindString(4, firstPY);
        }

        String adcode = entity.getAdcode();
        if (adcode != null) {
            stmt.bindString(5, adcode);
        }

        String citycode = entity.getCitycode();
        if (citycode != null) {
            stmt.bindString(6, citycode);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(7, level);
        }

        String parent = entity.getParent();
        if (parent != null) {
            stmt.bindString(8, parent);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column comes first in each row, so it is read at offset + 0. A NULL _id gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AMapCityEntity readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 3 the name
        // column is read from index 5. Only id is read without a NULL check, because its column is
        // NOT NULL.
        AMapCityEntity entity = new AMapCityEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
                cursor.getInt(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // firstPY
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // adcode
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // citycode
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // level
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // parent
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AMapCityEntity entity, int offset) {
        // Refills an existing entity in place, reading the same column positions as the
        // constructing readEntity.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFirstPY(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAdcode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCitycode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLevel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(AMapCityEntity entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity. For example, inserting an entity
        // whose entityId is null and receiving rowid 42 leaves getEntityId() returning 42.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AMapCityEntity entity) {
        // Returns null both for a null entity and for an entity not yet inserted.
        if (entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AMapCityEntity entity) {
        // A null entityId means the entity has no row yet. Unlike getKey, this reads the field
        // directly and expects a non-null entity.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update operations apply to this entity type.
        return true;
    }

}
