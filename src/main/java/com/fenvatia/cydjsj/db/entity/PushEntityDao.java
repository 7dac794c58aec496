/*
 * Maps PushEntity objects to and from the PUSH_ENTITY table for greenDAO. The bind methods write
 * fields at ordinal plus one, the read methods fetch them at offset plus ordinal, and
 * updateKeyAfterInsert copies the SQLite row id into entityId after an insert. Columns,
 * Properties, bind order and read order must change together.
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

public class PushEntityDao extends AbstractDao<PushEntity, Long> {

    public static final String TABLENAME = "PUSH_ENTITY";

    public static class Properties {
        /**
         * EntityId is the only key, on the "_id" column.
         */
        public final static Property EntityId = new Property(0, Long.class, "entityId", true, "_id");
        public final static Property UniquelyId = new Property(1, long.class, "uniquelyId", false, "UNIQUELY_ID");
        public final static Property Title = new Property(2, int.class, "title", false, "TITLE");
        public final static Property PushType = new Property(3, int.class, "pushType", false, "PUSH_TYPE");
    }

    public PushEntityDao(DaoConfig config) {
        super(config);
    }

    public PushEntityDao(DaoConfig config, OrderDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All three data columns are NOT NULL, matching their primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_ENTITY\" (" + "\"_id\" INTEGER PRIMARY KEY ," + "\"UNIQUELY_ID\" INTEGER NOT NULL ," + "\"TITLE\" INTEGER NOT NULL ," + "\"PUSH_TYPE\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushEntity entity) {
        // A statement may serve several entities, so clearing keeps a previous key from staying
        // bound when entityId is null.
        stmt.clearBindings();

        Long entityId = entity.getEntityId();
        // A null key stays unbound, so SQLite assigns a new row id.
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        stmt.bindLong(2, entity.getUniquelyId());
        // title is an int, widened to long for binding.
        stmt.bindLong(3, entity.getTitle());
        stmt.bindLong(4, entity.getPushType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushEntity entity) {
        stmt.clearBindings();

        Long entityId = entity.getEntityId();
        if (entityId != null) {
            stmt.bindLong(1, entityId);
        }
        stmt.bindLong(2, entity.getUniquelyId());
        stmt.bindLong(3, entity.getTitle());
        stmt.bindLong(4, entity.getPushType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public PushEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the four-argument constructor order, which matches the column order.
        PushEntity entity = new PushEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // entityId
                cursor.getLong(offset + 1), // uniquelyId
                cursor.getInt(offset + 2), // title
                cursor.getInt(offset + 3) // pushType
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, PushEntity entity, int offset) {
        // Refills an existing object in place, using the same offsets.
        entity.setEntityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUniquelyId(cursor.getLong(offset + 1));
        entity.setTitle(cursor.getInt(offset + 2));
        entity.setPushType(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(PushEntity entity, long rowId) {
        // Writes the row id back so that later update or delete calls find the row.
        entity.setEntityId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PushEntity entity) {
        if (entity != null) {
            return entity.getEntityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushEntity entity) {
        // Objects with no entityId count as not yet stored.
        return entity.getEntityId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO update calls for this type.
        return true;
    }

}
