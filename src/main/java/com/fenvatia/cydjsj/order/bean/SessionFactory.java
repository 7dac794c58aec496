/*
 * Ties the greenDAO DAOs together. The constructor registers each DAO class with the master,
 * newSession builds an OrderDaoSession over the shared db and daoConfigMap, and DbOpenHelper
 * creates or rebuilds the tables through the static createAllTables and dropAllTables. These three
 * places must name the same nine DAOs: a DAO registered but lacking a table fails when queried,
 * and one with a table but unregistered has no config in the session. SCHEMA_VERSION goes both to
 * the master and to the helper, so the helper's upgrade path runs when it rises.
 */
package com.fenvatia.cydjsj.order.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.fenvatia.cydjsj.db.entity.AMapCityEntityDao;
import com.fenvatia.cydjsj.db.entity.CurrentOrderEntityDao;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntityDao;
import com.fenvatia.cydjsj.db.entity.DistanceTimeLocationEntityDao;
import com.fenvatia.cydjsj.db.entity.HistoryPoiItemEntityDao;
import com.fenvatia.cydjsj.db.entity.OrderJourneyLocationPointRecordEntityDao;
import com.fenvatia.cydjsj.db.entity.OrderTraceEntityDao;
import com.fenvatia.cydjsj.db.entity.PushEntityDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Entry point to the app's greenDAO schema: knows every DAO class, creates their tables and hands
 * out OrderDaoSessions. A DAO added to OrderDaoSession must be registered here and get its table
 * in createAllTables/dropAllTables as well.
 */
public class SessionFactory extends AbstractDaoMaster {

    /**
     * Raising this number makes DbOpenHelper drop and recreate every table on existing installs,
     * losing their rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates the table of every DAO the session holds.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false each create fails if its table already exists; passing true makes
        // a repeated call harmless.
        TakeOrderBeanDao.createTable(db, ifNotExists);
        DistanceTimeEntityDao.createTable(db, ifNotExists);
        CurrentOrderEntityDao.createTable(db, ifNotExists);
        PushEntityDao.createTable(db, ifNotExists);
        OrderTraceEntityDao.createTable(db, ifNotExists);
        DistanceTimeLocationEntityDao.createTable(db, ifNotExists);
        OrderJourneyLocationPointRecordEntityDao.createTable(db, ifNotExists);
        HistoryPoiItemEntityDao.createTable(db, ifNotExists);
        AMapCityEntityDao.createTable(db, ifNotExists);
    }

    /**
     * Drops the same nine tables. With ifExists true a missing table is skipped; with false the
     * drop fails.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        TakeOrderBeanDao.dropTable(db, ifExists);
        DistanceTimeEntityDao.dropTable(db, ifExists);
        CurrentOrderEntityDao.dropTable(db, ifExists);
        PushEntityDao.dropTable(db, ifExists);
        OrderTraceEntityDao.dropTable(db, ifExists);
        DistanceTimeLocationEntityDao.dropTable(db, ifExists);
        OrderJourneyLocationPointRecordEntityDao.dropTable(db, ifExists);
        HistoryPoiItemEntityDao.dropTable(db, ifExists);
        AMapCityEntityDao.dropTable(db, ifExists);
    }

    public SessionFactory(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(TakeOrderBeanDao.class);
        registerDaoClass(DistanceTimeEntityDao.class);
        registerDaoClass(CurrentOrderEntityDao.class);
        registerDaoClass(PushEntityDao.class);
        registerDaoClass(OrderTraceEntityDao.class);
        registerDaoClass(DistanceTimeLocationEntityDao.class);
        registerDaoClass(OrderJourneyLocationPointRecordEntityDao.class);
        registerDaoClass(HistoryPoiItemEntityDao.class);
        registerDaoClass(AMapCityEntityDao.class);
    }

    /**
     * The session caches loaded entities by key until it is cleared.
     */
    @Override
    public OrderDaoSession newSession() {
        // Shares this master's database and DAO configs; each session created this way keeps its
        // own entity cache.
        return new OrderDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public OrderDaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example IdentityScopeType.None to skip
        // the entity cache.
        return new OrderDaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database file, creating every table on first use. The tables only cache orders,
     * traces and places that the server or the device can supply again, so a schema change drops
     * and recreates them.
     */
    public static class DbOpenHelper extends DatabaseOpenHelper {

        public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only on a fresh database file, where no table exists yet, so false is passed.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops before creating, with ifExists true, so a table missing from the old schema
            // does not stop the rebuild.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
