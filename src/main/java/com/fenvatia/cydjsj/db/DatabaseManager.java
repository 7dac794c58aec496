/*
 * Holds one process-wide greenDAO session over the database named "DB_NAME_DRIVER" and seeds the
 * city table from a bundled JSON asset when that table is empty. The first getInstance() call
 * builds the manager from the application context, which opens the database. Callers reach every
 * DAO through getDaoSession(), and the entity classes call getInstance() themselves.
 */
package com.fenvatia.cydjsj.db;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.sp.SpUtils;
import com.fenvatia.cydjsj.app.DrApp;
import com.fenvatia.cydjsj.utils.FormatUtils;
import com.fenvatia.cydjsj.db.entity.AMapCityEntity;
import com.fenvatia.cydjsj.order.bean.OrderDaoSession;
import com.fenvatia.cydjsj.order.bean.SessionFactory;

import java.util.List;

public class DatabaseManager {

    private static DatabaseManager instance = null;
    private SessionFactory.DbOpenHelper openHelper;
    private OrderDaoSession session;
    private SessionFactory sessionFactory;

    private DatabaseManager() {
        init(DrApp.getInstance());
    }

    /**
     * The unlocked null test skips the lock once the manager exists. The second test inside the
     * lock stops two threads that both saw null from each building a manager.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null)
                    instance = new DatabaseManager();
            }
        }
        return instance;
    }

    /**
     * The steps run in order: the helper supplies the writable database, the factory wraps it, and
     * the session comes from the factory. Calling init again replaces all three fields, so a
     * session handed out earlier still refers to the old objects.
     */
    public void init(Context context) {
        openHelper = new SessionFactory.DbOpenHelper(context, "DB_NAME_DRIVER", null);
        sessionFactory = new SessionFactory(openHelper.getWritableDb());
        session = sessionFactory.newSession();
    }

    public OrderDaoSession getDaoSession() {
        return session;
    }


    // 城市表为空时从assets导入城市数据
    public void initAMapCityEntityIfNeeded() {
        try {
            long startMillis = System.currentTimeMillis();
            // Seeding runs only when the table has zero rows. A null session or any existing row
            // skips straight to the timing log.
            if (session != null && session.getAMapCityEntityDao().count() == 0) {
                JSONObject json = JSON.parseObject(FormatUtils.getFromAssets("json_amap_city.json"));
                List<AMapCityEntity> aMapCityEntityList = JSON.parseArray(json.getString("RECORDS"), AMapCityEntity.class);

                // An empty or absent RECORDS array inserts nothing, so the count stays 0 and the
                // flag is not written. Otherwise insertInTx writes the whole list in one
                // transaction.
                if (ObjectUtils.isNotEmpty(aMapCityEntityList)) {
                    session.getAMapCityEntityDao().deleteAll();
                    CallerLog.i("isNotEmpty");
                    session.getAMapCityEntityDao().insertInTx(aMapCityEntityList);
                }

                long count = session.getAMapCityEntityDao().count();
                CallerLog.i("count():" + count);
                // The "DB_AMAP_CITY_ENTITY" preference is written true only once rows exist. It is
                // never written false here.
                if (count > 0)
                    SpUtils.getInstance().put("DB_AMAP_CITY_ENTITY", true);
                CallerLog.i("finish");
            }

            CallerLog.i("end - startForResult:" + (System.currentTimeMillis() - startMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
