/*
 * Pins what FormatUtils and OrderTypes return for fixed inputs, as plain JUnit tests without a
 * Robolectric runner. The first test covers naming and classifying orders from a big type, a car
 * type, a sharing flag and a passenger count. The second covers masking, money and number
 * rounding, durations, address trimming and car type lookup.
 */
package com.fenvatia.cydjsj.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvatia.cydjsj.utils.FormatUtils;

import org.junit.Test;

import java.util.Arrays;

/** How orders are named and which need the real distance, and the texts the order screens show. */
public class OrderRulesTest {

    @Test
    public void orderTypesNameAndClassifyOrders() {
        // The count appears in the text for big types 1 and 4 (2 and 3 people) but not for 2 and
        // 5, so the big type decides whether the count shows.
        assertEquals("代驾·代驾", FormatUtils.getOrderTypeDescription(2, 40, false, 1));
        assertEquals("专车·舒适型·2人", FormatUtils.getOrderTypeDescription(1, 43, false, 2));
        assertEquals("快车·拼车·3人", FormatUtils.getOrderTypeDescription(4, 44, true, 3));
        assertEquals("市内顺风车·不拼车", FormatUtils.getOrderTypeDescription(5, 49, false, 1));
        // An unknown big type 0 yields an empty string, not an exception.
        assertEquals("", OrderTypes.convertNum2TextForBigType(0));

        assertTrue(OrderTypes.isPdOrder(4, true));
        assertFalse(OrderTypes.isPdOrder(1, true));
        // Big type 4 needs the real distance only when the flag is false, big type 2 needs it with
        // the flag true, and big type 3 with the flag false does not.
        assertTrue(OrderTypes.needRealDistanceOrder(2, true));
        assertTrue(OrderTypes.needRealDistanceOrder(4, false));
        assertFalse(OrderTypes.needRealDistanceOrder(4, true));
        assertFalse(OrderTypes.needRealDistanceOrder(3, false));
    }

    @Test
    public void formatsMaskAndRound() {
        // The first 3 and last 4 digits are kept, and the 4 in between become stars.
        assertEquals("138****5678", FormatUtils.phoneReplaceWithStar("13812345678"));
        // For an 18-character ID, the first 6 and last 4 characters are kept and the middle 8 are
        // starred.
        assertEquals("440304********0014", FormatUtils.idCardReplaceWithStar("440304198002290014"));
        // The last five digits are kept.
        assertEquals("57228", FormatUtils.getBankCardTailNumber("6212262201023557228"));

        assertEquals("12.50元", FormatUtils.chineseAmount(12.5));
        assertEquals("￥12.5", FormatUtils.chineseAmountSimple(12.5));
        assertEquals("100.00", FormatUtils.scaleNumberString(100));
        // A delta of 0 requires exactly 2.35 and 2.33, so scaleNumber rounds 2.345 up and 7/3 is
        // cut to two decimals.
        assertEquals(2.35, FormatUtils.scaleNumber(2.345), 0);
        assertEquals(2.33, FormatUtils.divideForLongType(7, 3), 0);
        assertEquals("3.5km", FormatUtils.distanceKM(3.5));
        // 135 minutes is 2 hours 15 minutes; the online time 90 prints as two-digit fields,
        // "01:30".
        assertEquals("2小时15分", FormatUtils.getHourMinuteFormat(135));
        assertEquals("01:30", FormatUtils.getOnLineTime(90L));

        assertEquals("深圳市南山区", FormatUtils.addrWithoutProvince("广东省深圳市南山区"));
        assertEquals("科技园", FormatUtils.addrWithoutDetail("广东省深圳市南山区科技园(南门)"));
        assertEquals(44, FormatUtils.getCarTypeForAddCar("快车"));
        assertEquals(Arrays.asList("舒适型", "豪华型", "商务型", "出租车"), FormatUtils.getCarTypesTextForAddCar("1,3"));
        assertEquals("专车·舒适型", FormatUtils.getDetailServiceType(43));
    }
}
