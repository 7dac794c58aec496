/*
 * Builds one greenDAO session over a single Database and exposes nine DAOs for order, trace,
 * location, push, POI history and city entities. The constructor runs three steps in order. First
 * it copies and scopes each DaoConfig from the shared map. Then it builds each DAO on its own
 * config with this session. Last it registers each DAO under its entity class. After that, the
 * DAOs and the session's generic entity operations share the same per-session identity caches, and
 * clear() empties those caches.
 */
package com.fenvatia.cydjsj.order.bean;

import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.db.entity.AMapCityEntityDao;
import com.fenvatia.cydjsj.db.entity.CurrentOrderEntity;
import com.fenvatia.cydjsj.db.entity.CurrentOrderEntityDao;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntity;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntityDao;
import com.fenvatia.cydjsj.db.entity.DistanceTimeLocationEntity;
import com.fenvatia.cydjsj.db.entity.DistanceTimeLocationEntityDao;
import com.fenvatia.cydjsj.db.entity.HistoryPoiItem;
import com.fenvatia.cydjsj.db.entity.HistoryPoiItemEntityDao;
import com.fenvatia.cydjsj.db.entity.JourneyLocationRecord;
import com.fenvatia.cydjsj.db.entity.OrderJourneyLocationPointRecordEntityDao;
import com.fenvatia.cydjsj.db.entity.OrderTrace;
import com.fenvatia.cydjsj.db.entity.OrderTraceEntityDao;
import com.fenvatia.cydjsj.db.entity.PushEntity;
import com.fenvatia.cydjsj.db.entity.PushEntityDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class OrderDaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DaoConfigs, one per DAO; each holds the identity scope that
     * clear() resets.
     */
    private final DaoConfig takeOrderBeanDaoConfig;
    private final DaoConfig distanceTimeEntityDaoConfig;
    private final DaoConfig currentOrderEntityDaoConfig;
    private final DaoConfig pushEntityDaoConfig;
    private final DaoConfig orderTraceEntityDaoConfig;
    private final DaoConfig distanceTimeLocationEntityDaoConfig;
    private final DaoConfig orderJourneyLocationPointRecordEntityDaoConfig;
    private final DaoConfig historyPoiItemEntityDaoConfig;
    private final DaoConfig aMapCityEntityDaoConfig;

    /**
     * One DAO per entity type, built once in the constructor and handed out by the getters below.
     */
    private final TakeOrderBeanDao takeOrderBeanDao;
    private final DistanceTimeEntityDao distanceTimeEntityDao;
    private final CurrentOrderEntityDao currentOrderEntityDao;
    private final PushEntityDao pushEntityDao;
    private final OrderTraceEntityDao orderTraceEntityDao;
    private final DistanceTimeLocationEntityDao distanceTimeLocationEntityDao;
    private final OrderJourneyLocationPointRecordEntityDao orderJourneyLocationPointRecordEntityDao;
    private final HistoryPoiItemEntityDao historyPoiItemEntityDao;
    private final AMapCityEntityDao aMapCityEntityDao;

    /**
     * daoConfigMap must hold an entry for each of the nine DAO classes; a missing entry makes the
     * following clone() call throw NullPointerException.
     */
    public OrderDaoSession(Database db, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next belongs to
        // this session and not to the configs in the shared map.
        takeOrderBeanDaoConfig = daoConfigMap.get(TakeOrderBeanDao.class).clone();
        takeOrderBeanDaoConfig.initIdentityScope(identityScopeType);

        distanceTimeEntityDaoConfig = daoConfigMap.get(DistanceTimeEntityDao.class).clone();
        distanceTimeEntityDaoConfig.initIdentityScope(identityScopeType);

        currentOrderEntityDaoConfig = daoConfigMap.get(CurrentOrderEntityDao.class).clone();
        currentOrderEntityDaoConfig.initIdentityScope(identityScopeType);

        pushEntityDaoConfig = daoConfigMap.get(PushEntityDao.class).clone();
        pushEntityDaoConfig.initIdentityScope(identityScopeType);

        orderTraceEntityDaoConfig = daoConfigMap.get(OrderTraceEntityDao.class).clone();
        orderTraceEntityDaoConfig.initIdentityScope(identityScopeType);

        distanceTimeLocationEntityDaoConfig = daoConfigMap.get(DistanceTimeLocationEntityDao.class).clone();
        distanceTimeLocationEntityDaoConfig.initIdentityScope(identityScopeType);

        orderJourneyLocationPointRecordEntityDaoConfig = daoConfigMap.get(OrderJourneyLocationPointRecordEntityDao.class).clone();
        orderJourneyLocationPointRecordEntityDaoConfig.initIdentityScope(identityScopeType);

        historyPoiItemEntityDaoConfig = daoConfigMap.get(HistoryPoiItemEntityDao.class).clone();
        historyPoiItemEntityDaoConfig.initIdentityScope(identityScopeType);

        aMapCityEntityDaoConfig = daoConfigMap.get(AMapCityEntityDao.class).clone();
        aMapCityEntityDaoConfig.initIdentityScope(identityScopeType);

        // The DAOs are created only after every config has its identity scope, because each DAO is
        // built on its own config and gets this session as its owner.
        takeOrderBeanDao = new TakeOrderBeanDao(takeOrderBeanDaoConfig, this);
        distanceTimeEntityDao = new DistanceTimeEntityDao(distanceTimeEntityDaoConfig, this);
        currentOrderEntityDao = new CurrentOrderEntityDao(currentOrderEntityDaoConfig, this);
        pushEntityDao = new PushEntityDao(pushEntityDaoConfig, this);
        orderTraceEntityDao = new OrderTraceEntityDao(orderTraceEntityDaoConfig, this);
        distanceTimeLocationEntityDao = new DistanceTimeLocationEntityDao(distanceTimeLocationEntityDaoConfig, this);
        orderJourneyLocationPointRecordEntityDao = new OrderJourneyLocationPointRecordEntityDao(orderJourneyLocationPointRecordEntityDaoConfig, this);
        historyPoiItemEntityDao = new HistoryPoiItemEntityDao(historyPoiItemEntityDaoConfig, this);
        aMapCityEntityDao = new AMapCityEntityDao(aMapCityEntityDaoConfig, this);

        // registerDao maps each entity class to its DAO, so AbstractDaoSession methods that take
        // an entity or an entity class reach the matching DAO.
        registerDao(TakeOrderBean.class, takeOrderBeanDao);
        registerDao(DistanceTimeEntity.class, distanceTimeEntityDao);
        registerDao(CurrentOrderEntity.class, currentOrderEntityDao);
        registerDao(PushEntity.class, pushEntityDao);
        registerDao(OrderTrace.class, orderTraceEntityDao);
        registerDao(DistanceTimeLocationEntity.class, distanceTimeLocationEntityDao);
        // The JourneyLocationRecord entity class is the key for the DAO named
        // orderJourneyLocationPointRecordEntityDao.
        registerDao(JourneyLocationRecord.class, orderJourneyLocationPointRecordEntityDao);
        registerDao(HistoryPoiItem.class, historyPoiItemEntityDao);
        registerDao(AMapCityEntity.class, aMapCityEntityDao);
    }
    
    /**
     * Empties every DAO's identity cache so later loads read fresh objects from the database;
     * stored rows are left untouched.
     */
    public void clear() {
        takeOrderBeanDaoConfig.clearIdentityScope();
        distanceTimeEntityDaoConfig.clearIdentityScope();
        currentOrderEntityDaoConfig.clearIdentityScope();
        pushEntityDaoConfig.clearIdentityScope();
        orderTraceEntityDaoConfig.clearIdentityScope();
        distanceTimeLocationEntityDaoConfig.clearIdentityScope();
        orderJourneyLocationPointRecordEntityDaoConfig.clearIdentityScope();
        historyPoiItemEntityDaoConfig.clearIdentityScope();
        aMapCityEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Getters return the DAO instances created once in the constructor.
     */
    public TakeOrderBeanDao getTakeOrderBeanDao() {
        return takeOrderBeanDao;
    }

    public DistanceTimeEntityDao getDistanceTimeEntityDao() {
        return distanceTimeEntityDao;
    }

    public CurrentOrderEntityDao getCurrentOrderEntityDao() {
        return currentOrderEntityDao;
    }

    public PushEntityDao getPushEntityDao() {
        return pushEntityDao;
    }

    public OrderTraceEntityDao getOrderTraceEntityDao() {
        return orderTraceEntityDao;
    }

    public DistanceTimeLocationEntityDao getDistanceTimeLocationEntityDao() {
        return distanceTimeLocationEntityDao;
    }

    public OrderJourneyLocationPointRecordEntityDao getOrderJourneyLocationPointRecordEntityDao() {
        return orderJourneyLocationPointRecordEntityDao;
    }

    public HistoryPoiItemEntityDao getHistoryPoiItemEntityDao() {
        return historyPoiItemEntityDao;
    }

    public AMapCityEntityDao getAMapCityEntityDao() {
        return aMapCityEntityDao;
    }
}
