/*
 * Exercises the order database through the app's DatabaseManager once AppHarness.awaitStartup has
 * returned. One test fills every instance field of a TakeOrderBean from its position, stores it
 * twice, and reads it back by order id and service type. The other feeds location fixes to
 * DistanceTimeEntity.insert and checks the running distance and wait time, including a correction
 * that only lands once the main looper is idled.
 */
package com.fenvatia.cydjsj.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.fenvatia.cydjsj.common.cache.OrderRecordCache;
import com.fenvatia.cydjsj.db.entity.DistanceTimeEntity;
import com.fenvatia.cydjsj.order.bean.OrderDaoSession;
import com.fenvatia.cydjsj.order.bean.TakeOrderBean;

import com.fenvatia.cydjsj.AppHarness;

import org.greenrobot.greendao.AbstractDao;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** What the journey keeps in the database: the taken order, and distance and wait from fixes. */
@RunWith(RobolectricTestRunner.class)
public class JourneyRecordTest {

    @Before
    public void awaitStartup() throws InterruptedException {
        AppHarness.awaitStartup();
    }

    /** Every table exists; a taken order stored twice is one row that reads back every field. */
    @Test
    public void takenOrderIsStoredInPlace() throws Exception {
        OrderDaoSession session = DatabaseManager.getInstance().getDaoSession();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // count() queries each table, so a table missing from the schema throws here.
            dao.count();
        }
        // Earlier rows are cleared so that the count of 1 below covers only this order.
        TakeOrderBean.deleteAll();
        TakeOrderBean order = new TakeOrderBean();
        int n = 0;
        for (Field field : TakeOrderBean.class.getDeclaredFields()) {
            Class<?> type = field.getType();
            field.setAccessible(true);
            // n counts every declared field, static ones included, so values follow field order;
            // the fifth field gets int 5, long 5000, double 5.25 or boolean false.
            n++;
            // Static fields are skipped, and types not listed below keep their default values.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            } else if (type == int.class) {
                field.setInt(order, n);
            } else if (type == long.class) {
                field.setLong(order, n * 1000L);
            } else if (type == double.class) {
                field.setDouble(order, n + 0.25);
            } else if (type == boolean.class) {
                field.setBoolean(order, n % 2 == 0);
            } else if (type == String.class) {
                field.set(order, "text " + n);
            }
        }
        order.insertOrReplace();
        // The status is changed between the two saves, so the second save must replace the row
        // rather than add one.
        order.setStatus(9);
        order.insertOrReplace();
        assertEquals(1, session.getTakeOrderBeanDao().count());
        // Clearing the session drops greenDAO's identity scope, so the read below comes from the
        // database rather than returning the cached object.
        session.clear();
        assertEquals(order.toString(), TakeOrderBean.getByOrderIdAndType(order.getId(), order.getServiceType()).toString());
    }

    /**
     * Fixes add their straight-line steps; a fix without a position counts as waiting; a jump over
     * 1 km is replaced by the driving route, and 80% of a long wait just before it is taken back.
     */
    @Test
    public void distanceAndWaitAccumulateFromFixes() {
        OrderRecordCache.deleteAll();
        TakeOrderBean order = new TakeOrderBean();
        order.setId(501);
        order.setServiceType(2);
        order.setType(40);
        order.setNo("N501");
        long t = 1600000000000L;
        // A (0, 0) fix before any record stores nothing, so the lookup finds no row.
        DistanceTimeEntity.insert(order, 0, 0, t);
        assertNull(DistanceTimeEntity.getByOrderIdAndType(501, 2));

        DistanceTimeEntity.insert(order, 30.0, 120.0, t);
        DistanceTimeEntity.insert(order, 30.0005, 120.0005, t + 2000);
        double step = AMapUtils.calculateLineDistance(new LatLng(30.0, 120.0), new LatLng(30.0005, 120.0005));
        // A fix without a position, 400 s after the previous one, adds no distance and adds wait
        // time: 402000 - 2000 = 400000 ms.
        DistanceTimeEntity.insert(order, 0, 0, t + 402000);
        DistanceTimeEntity last = DistanceTimeEntity.getByOrderIdAndType(501, 2);
        assertEquals(step, last.getDistance(), 1e-6);
        assertEquals(400000, last.getWaitTime());

        // This fix moves 0.02° in latitude from the last one, which is well over 1 km. It is first
        // added as a straight line.
        DistanceTimeEntity.insert(order, 30.0205, 120.0105, t + 404000);
        double jump = AMapUtils.calculateLineDistance(new LatLng(30.0005, 120.0005), new LatLng(30.0205, 120.0105));
        assertEquals(step + jump, DistanceTimeEntity.getByOrderIdAndType(501, 2).getDistance(), 1e-6);
        // Idling runs the work posted to the main looper, which swaps the jump for the route in
        // whole metres and takes back 80% of the 400000 ms wait (320000), leaving 80000.
        shadowOf(Looper.getMainLooper()).idle();
        last = DistanceTimeEntity.getByOrderIdAndType(501, 2);
        assertEquals(step + (int) jump, last.getDistance(), 1e-6);
        assertEquals(400000 - 320000, last.getWaitTime());
        // Four rows are expected, for the fixes at t, t + 2000, t + 402000 and t + 404000; the
        // early (0, 0) fix stored none.
        assertEquals(4, DistanceTimeEntity.getAllByOrderIdAndType(501, 2).size());
    }
}
