/*
 * A SimpleDateFormat that prints dates relative to now in Chinese. It formats the date with the
 * pattern "year monthDay time" and splits that text on spaces. It then chooses the shortest form
 * that fits: time of day only, a 昨天 or 前天 prefix, a weekday name, month-day, or full year. A
 * day-period word (凌晨, 早上, 中午, 下午, 晚上) always comes before the time, and the result is wrapped in
 * a caller-supplied String.format template.
 */
package com.fenvatia.cydjsj.utils;

import android.support.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RelativeDateFormat extends SimpleDateFormat {
  private static Locale locale = Locale.CHINA;
  /**
   * Indexed by Calendar.DAY_OF_WEEK − 1, so Sunday (1) maps to index 0.
   */
  private static String[] weekdayNames = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
  /**
   * Index 0 is reserved for hour 12; indexes 1 to 4 are the six-hour blocks chosen by hour / 6 +
   * 1.
   */
  private static String[] dayPeriodNames = new String[]{"中午", "凌晨", "早上", "下午", "晚上"};
  private String template = "%s";

  /**
   * The three patterns are joined with single spaces and later split on spaces, so none of them
   * may contain a space themselves.
   */
  public RelativeDateFormat(String yearPatt, String monthDayPatt, String timePatt) {
    super(String.format(locale, "%s %s %s", yearPatt, monthDayPatt, timePatt), locale);
  }

  public RelativeDateFormat() {
    // Calls the four-argument constructor, so the template starts as "%s" and the text passes
    // through unchanged.
    this("%s", "yyyy年", "M月d日", "HH:mm");
  }

  public RelativeDateFormat(String template) {
    this();
    this.template = template;
  }

  public RelativeDateFormat(String template, String yearPatt, String monthDayPatt, String timePatt) {
    this(yearPatt, monthDayPatt, timePatt);
    this.template = template;
  }

  @Override
  public StringBuffer format(@NonNull Date date, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
    StringBuffer sb = super.format(date, toAppendTo, pos);
    // super.format has just set the inherited calendar field to the formatted date, so it is read
    // only after that call.
    Calendar cFrom = calendar;
    Calendar cNow = Calendar.getInstance();
    int nHour = cFrom.get(Calendar.HOUR_OF_DAY);
    String[] strArr = sb.toString().split(" ");
    // noon gets its own name, other hours fall into six-hour periods
    String strDayPeriod = nHour == 12 ? dayPeriodNames[0] : dayPeriodNames[(nHour / 6) + 1];
    String strHHmm = strDayPeriod + " " + strArr[2];
    String strDoHHmm = strArr[1] + " " + strHHmm;
    String strYehhmm = strArr[0] + strDoHHmm;
    // Clears the whole buffer, including anything toAppendTo held before, so the method returns
    // only its own text.
    sb.delete(0, sb.length());
    // the closer the date is to now, the shorter the output
    boolean isSameYear = cNow.get(Calendar.YEAR) == cFrom.get(Calendar.YEAR);
    if (isSameYear) {
      boolean isSameMonth = cNow.get(Calendar.MONTH) == cFrom.get(Calendar.MONTH);
      if (isSameMonth) {
        // A date later in the current month gives a negative difference and falls to the month-day
        // form.
        switch (cNow.get(Calendar.DAY_OF_MONTH) - cFrom.get(Calendar.DAY_OF_MONTH)) {
          case 0:
            sb.append(strHHmm);
            break;
          case 1:
            sb.append("昨天 ").append(strHHmm);
            break;
          case 2:
            sb.append("前天 ").append(strHHmm);
            break;
          case 3:
          case 4:
          case 5:
          case 6:
            boolean isSameWeek = cFrom.get(Calendar.WEEK_OF_MONTH) == cNow.get(Calendar.WEEK_OF_MONTH);
            if (isSameWeek) {
              // Sunday is DAY_OF_WEEK 1 and is excluded from weekday naming, so it shows as
              // month-day.
              if (cFrom.get(Calendar.DAY_OF_WEEK) != 1) {
                sb.append(weekdayNames[cFrom.get(Calendar.DAY_OF_WEEK) - 1]).append(' ').append(strHHmm);
              } else sb.append(strDoHHmm);
            } else sb.append(strDoHHmm);
            break;
          default:
            sb.append(strDoHHmm);
            break;
        }
      } else sb.append(strDoHHmm);
    } else sb.append(strYehhmm);
    // wrap the result with the template and drop the unwrapped text
    int length = sb.length();
    sb.append(String.format(locale, template, sb.toString()));
    // Appends the templated copy and then deletes the original prefix, leaving only the wrapped
    // text, such as "发布于昨天 下午 15:30" for the template "发布于%s".
    sb.delete(0, length);
    return sb;
  }
}
