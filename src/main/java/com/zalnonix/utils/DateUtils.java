/*
 * Converts between epoch-millisecond timestamps held as strings and formatted date text, and reads
 * calendar values for the current or a given month. Every method builds its own SimpleDateFormat
 * or Calendar, so no state is shared, and results follow the device's default locale and time
 * zone. The two parsing directions fail differently: getStringToDate falls back to the current
 * time, date2TimeStamp returns an empty string, and the formatting methods throw.
 */
package com.zalnonix.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /** 时间戳转换为String */
    public static String getStrTime(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // The string must hold epoch milliseconds; Long.valueOf throws NumberFormatException for
        // anything else, and the same holds for each formatter below.
        return sdf.format(new Date(Long.valueOf(timeStamp)));
    }

    /**
     * 时间戳按指定格式转换为String
     */
    public static String getStrTime(String timeStamp, String patternStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(patternStr);
        return sdf.format(new Date(Long.valueOf(timeStamp)));
    }

    /** 时间戳转换为String */
    public static String getStrTimeYearMonth(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(new Date(Long.valueOf(timeStamp)));
    }

    /** 时间戳转换为String */
    public static String getStrTimes(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(Long.valueOf(timeStamp)));
    }

    /** 时间戳按指定格式转换为String */
    public static String getTime(String timeStamp, String patternStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(patternStr);
        return sdf.format(new Date(Long.valueOf(timeStamp)));
    }

    /** 时间戳转换为String */
    public static String getTimes(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(Long.valueOf(timeStamp)));
    }

    /**
     * 将字符串转为时间戳，解析失败时返回当前时间
     */
    public static long getStringToDate(String user_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starting from now means a ParseException leaves d unchanged, so an unparsable string
        // yields the current time rather than an error. The lenient default parser rolls over
        // out-of-range fields, so month 13 is read as January of the next year.
        Date d = new Date();
        try {
            d = sdf.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 将字符串转为时间戳，解析失败时返回当前时间
     */
    public static long getStringToDate(String user_time, String patternStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(patternStr);
        Date d = new Date();
        try {
            d = sdf.parse(user_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * 日期转换为时间戳（秒）
     *
     * @param parseStr  如"yyyy-MM-dd HH:mm:ss"
     */
    public static String date2TimeStamp(String date, String parseStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(parseStr);
            // Division truncates to whole seconds, e.g. 1500 ms becomes "1". Any exception during
            // parsing is caught, and the method then returns "".
            return String.valueOf(sdf.parse(date).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取与当前时间的时间跨度
     */
    public static String getFitTimeSpan(String time) {
        // The current time is rendered in TimeUtils' default pattern, so time is expected in that
        // same pattern; 3 is TimeUtils' precision argument, which limits how many time units the
        // span text contains.
        return TimeUtils.getFitTimeSpan(time, TimeUtils.getNowString(), 3);
    }

    /**
     * 将日期格式化为yyyy-MM-dd
     */
    public static String getTime(Date date) {
        // Logs through CallerLog before formatting; a null date throws NullPointerException here.
        CallerLog.d("getTime()choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    public static String getYearMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1, and the month is not zero-padded: March
        // gives a month part of "3", not the "03" that getStrTimeYearMonth's yyyy-MM pattern
        // produces.
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
    }


    /**
     * 比较两个时间戳
     *
     * @return 当firstTime >= secondTime, true
     */
    public static boolean isAfter(long firstTime, long secondTime) {
        // Equal timestamps count as after, so isAfter(5, 5) is true.
        return firstTime >= secondTime;
    }

    /** 当前月份，1-12 */
    public static int getCurMonthNum() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** 当前年份 */
    public static int getCurYearNum() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 某月的天数
     *
     * @param month 1-12
     */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so only the year, month and day 1 set below count;
        // month is shifted to Calendar's zero-based value. A leap year with month 2 gives 29, and
        // month 13 rolls over to January of the next year, giving 31.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

}
