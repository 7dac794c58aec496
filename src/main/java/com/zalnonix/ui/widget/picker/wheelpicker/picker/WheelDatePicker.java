/*
 * Builds three WheelViews and keeps them consistent with an inclusive start and end date.
 * fillYears rebuilds the year list. selectYear rebuilds the months allowed in that year.
 * selectMonth rebuilds the days allowed in that month. Each step keeps the earlier selection where
 * possible and clamps it into range. Scrolling a wheel enters this chain at the level that changed
 * and then notifies the optional listener. The range starts in year 1970 at its first month and
 * day and ends today. getContentView builds the row on first use, so label and weight settings
 * must be made before that call.
 */
package com.zalnonix.ui.widget.picker.wheelpicker.picker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnonix.ui.widget.picker.wheelpicker.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Year, month and day wheels in a row, limited to a date range. Months are given as in
 * Calendar.MONTH (0 to 11); the wheels and the getSelected* values show them as people read them
 * ("01" to "12"). Changing the year or month refills the later wheels, keeping the selected value
 * when it is still in range.
 */
public class WheelDatePicker {
    /**
     * The only mode: year, month and day wheels.
     */
    public static final int YEAR_MONTH_DAY = 0;

    private final Activity activity;
    private final WheelView yearView;
    private final WheelView monthView;
    private final WheelView dayView;
    /**
     * Unit texts placed as TextViews after each wheel; setLabel changes them in place.
     */
    private final String[] labels = {"年", "月", "日"};
    private boolean useWeight = true;
    private LinearLayout contentView;
    private OnWheelListener onWheelListener;

    /**
     * Range start. The month is 0-based as in Calendar.MONTH and the day is 1-based.
     */
    private int startYear = 1970;
    private int startMonth = 0;
    private int startDay = 1;
    /**
     * Range end, set to today by the constructor; both ends are inclusive.
     */
    private int endYear;
    private int endMonth;
    private int endDay;

    public WheelDatePicker(Activity activity, int mode) {
        if (mode != YEAR_MONTH_DAY) {
            throw new IllegalArgumentException("Only YEAR_MONTH_DAY is supported: " + mode);
        }
        this.activity = activity;
        Calendar today = Calendar.getInstance();
        endYear = today.get(Calendar.YEAR);
        endMonth = today.get(Calendar.MONTH);
        endDay = today.get(Calendar.DAY_OF_MONTH);
        yearView = new WheelView(activity);
        monthView = new WheelView(activity);
        dayView = new WheelView(activity);
        // Listeners are attached before the first fill. setItems and setSelectedIndex never call
        // them, so filling the wheels reports nothing.
        yearView.setOnItemSelectListener(index -> onYearSelected(index));
        monthView.setOnItemSelectListener(index -> onMonthSelected(index));
        dayView.setOnItemSelectListener(index -> onDaySelected(index));
        // The first selection is the current year, its first allowed month and that month's first
        // allowed day. The month falls back to 0 because the month wheel is still empty, and the
        // day falls back to 1.
        fillYears(endYear);
    }

    /**
     * Rows shown above and below the selected one.
     */
    public void setOffset(int offset) {
        // For example, offset 2 gives 5 rows: 2 above the selected row, the selected row, and 2
        // below. 2n+1 is always odd, so WheelView keeps it as given.
        int count = offset * 2 + 1;
        yearView.setVisibleItemCount(count);
        monthView.setVisibleItemCount(count);
        dayView.setVisibleItemCount(count);
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        // All three wheels hold the same config object, so later changes to it show on every wheel
        // at its next redraw.
        yearView.setDividerConfig(config);
        monthView.setDividerConfig(config);
        dayView.setDividerConfig(config);
    }

    /**
     * true shares the width equally between the wheels; false packs them in the middle. Read when
     * getContentView first builds the row.
     */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setTextColor(int normalColor, int focusColor) {
        yearView.setTextColor(normalColor, focusColor);
        monthView.setTextColor(normalColor, focusColor);
        dayView.setTextColor(normalColor, focusColor);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        // The year on display is kept if it lies in the new range; otherwise the nearer bound is
        // used. Months and days are then rebuilt below it. The start is expected to be on or
        // before the end.
        fillYears(getSelectedYearValue());
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        fillYears(getSelectedYearValue());
    }

    /**
     * Selects the date, moved into the range if it lies outside.
     */
    public void setSelectedItem(int year, int month, int day) {
        Calendar wanted = Calendar.getInstance();
        // clear() before set drops the current time of day, so a date equal to the range start or
        // end compares equal instead of falling before or after it. Calendar is lenient, so an
        // impossible day such as 31 in month 1 rolls into the next month before this check.
        wanted.clear();
        wanted.set(year, month, day);
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(startYear, startMonth, startDay);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(endYear, endMonth, endDay);
        // An out-of-range date snaps to the nearer bound. For example, any date after the end
        // selects exactly the end year, month and day.
        if (wanted.before(start)) {
            wanted = start;
        } else if (wanted.after(end)) {
            wanted = end;
        }
        // Order matters, because each select step refills the wheel below it. Selecting the day
        // first would be undone when the month refills the day list.
        selectYear(wanted.get(Calendar.YEAR));
        selectMonth(wanted.get(Calendar.MONTH));
        selectDay(wanted.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Unit texts shown after the year, month and day wheels; an empty text shows nothing.
     */
    public void setLabel(String yearLabel, String monthLabel, String dayLabel) {
        // Read only when getContentView first builds the row, so calls made after that leave the
        // shown labels unchanged.
        labels[0] = yearLabel;
        labels[1] = monthLabel;
        labels[2] = dayLabel;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    /**
     * The row of wheels, built on the first call; add it to a layout to show the picker.
     */
    public View getContentView() {
        // Built once; later calls return the same row, so the wheels are only ever added to one
        // parent.
        if (contentView == null) {
            contentView = new LinearLayout(activity);
            contentView.setOrientation(LinearLayout.HORIZONTAL);
            contentView.setGravity(Gravity.CENTER);
            addWheel(yearView, labels[0]);
            addWheel(monthView, labels[1]);
            addWheel(dayView, labels[2]);
        }
        return contentView;
    }

    public String getSelectedYear() {
        return yearView.getItems().get(yearView.getSelectedIndex());
    }

    /**
     * Month and day are returned as shown, two digits and 1-based, so Calendar month 0 reads "01".
     */
    public String getSelectedMonth() {
        return monthView.getItems().get(monthView.getSelectedIndex());
    }

    public String getSelectedDay() {
        return dayView.getItems().get(dayView.getSelectedIndex());
    }

    private void addWheel(WheelView wheel, String label) {
        // Zero width with weight 1 shares the row equally among the wheels; otherwise each wheel
        // takes its measured width.
        LinearLayout.LayoutParams params = useWeight
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentView.addView(wheel, params);
        // An empty or null label adds no view, so the wheel stands alone.
        if (!TextUtils.isEmpty(label)) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            contentView.addView(labelView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void onYearSelected(int index) {
        // Reruns selectYear for the year now under the wheel, which refills months and days while
        // keeping the old month and day where they still fit.
        selectYear(getSelectedYearValue());
        if (onWheelListener != null) {
            // The listener is called after the refill, so it sees the lower wheels already
            // consistent with the new year.
            onWheelListener.onYearWheeled(index, getSelectedYear());
        }
    }

    private void onMonthSelected(int index) {
        // Refills the day list for the new month, keeping the old day or the nearest allowed one.
        selectMonth(getSelectedMonthValue());
        if (onWheelListener != null) {
            onWheelListener.onMonthWheeled(index, getSelectedMonth());
        }
    }

    private void onDaySelected(int index) {
        if (onWheelListener != null) {
            onWheelListener.onDayWheeled(index, getSelectedDay());
        }
    }

    /**
     * Refills the year wheel from the range, keeps the year nearest to keepYear, and refills the
     * months and days below it.
     */
    private void fillYears(int keepYear) {
        List<String> years = new ArrayList<>();
        // Inclusive; for example, 2000 to 2010 gives 11 items, with index 0 holding "2000".
        for (int y = startYear; y <= endYear; y++) {
            years.add(String.valueOf(y));
        }
        // Index 0 is temporary; selectYear sets the real selection right after.
        yearView.setItems(years, 0);
        selectYear(keepYear);
    }

    private void selectYear(int year) {
        // A year out of range picks the nearer end. The wheel index is the year's distance from
        // startYear.
        int clamped = Math.max(startYear, Math.min(year, endYear));
        yearView.setSelectedIndex(clamped - startYear);
        // The old month is read before the list is replaced. With no months yet, it falls back to
        // 0.
        int keepMonth = monthView.getItems().isEmpty() ? 0 : getSelectedMonthValue();
        // Only the start year begins at startMonth and only the end year stops at endMonth. For
        // example, a start at month 3 shows "04" to "12" in the start year.
        int firstMonth = clamped == startYear ? startMonth : 0;
        int lastMonth = clamped == endYear ? endMonth : 11;
        List<String> months = new ArrayList<>();
        for (int m = firstMonth; m <= lastMonth; m++) {
            months.add(twoDigits(m + 1));
        }
        monthView.setItems(months, 0);
        // selectMonth clamps the kept month. Keeping month 1 while moving into a year that starts
        // at month 3 therefore selects month 3.
        selectMonth(keepMonth);
    }

    private void selectMonth(int month) {
        // Read back from the wheel, which selectYear or a user scroll has just set.
        int year = getSelectedYearValue();
        int firstMonth = year == startYear ? startMonth : 0;
        int lastMonth = year == endYear ? endMonth : 11;
        // The wheel index is the month's distance from the first month shown.
        int clamped = Math.max(firstMonth, Math.min(month, lastMonth));
        monthView.setSelectedIndex(clamped - firstMonth);
        // The old day is read before the list is replaced. With no days yet, it falls back to 1.
        int keepDay = dayView.getItems().isEmpty() ? 1 : Integer.parseInt(getSelectedDay());
        Calendar calendar = Calendar.getInstance();
        // After clear(), day 1 gives a valid first of the month, so getActualMaximum returns that
        // month's real length, such as 29 for month 1 of a leap year.
        calendar.clear();
        calendar.set(year, clamped, 1);
        // Day bounds narrow only in the exact start or end month; every other month runs from 1 to
        // its last day.
        int firstDay = year == startYear && clamped == startMonth ? startDay : 1;
        int lastDay = year == endYear && clamped == endMonth
                ? endDay : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> days = new ArrayList<>();
        for (int d = firstDay; d <= lastDay; d++) {
            days.add(twoDigits(d));
        }
        dayView.setItems(days, 0);
        selectDay(keepDay);
    }

    private void selectDay(int day) {
        // Days run without gaps from the first item, so the index is the day minus the first day
        // shown.
        int firstDay = Integer.parseInt(dayView.getItems().get(0));
        // setSelectedIndex clamps the index. Keeping day 31 in a 30-day month selects day 30, and
        // a day below the first one shown selects the first.
        dayView.setSelectedIndex(day - firstDay);
    }

    private int getSelectedYearValue() {
        // Falls back to endYear while the year wheel has no items.
        return yearView.getItems().isEmpty() ? endYear : Integer.parseInt(getSelectedYear());
    }

    /**
     * The selected month as in Calendar.MONTH.
     */
    private int getSelectedMonthValue() {
        // Turns the shown "01" to "12" back into 0 to 11.
        return Integer.parseInt(getSelectedMonth()) - 1;
    }

    private static String twoDigits(int value) {
        // Locale.US keeps ASCII digits so Integer.parseInt can read the text back; under some
        // locales %d formats with other digit characters.
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * Told when the user scrolls a wheel to a new value; index is the row in that wheel.
     */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
