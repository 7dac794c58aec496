// Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app uses.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Date picker with year, month and day wheels limited to the builder's range (by default 1900 to
 * 2100). returnData() hands the date on the wheels to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : date(1900, 1, 1);
        end = options.endDate != null ? options.endDate : date(2100, 12, 31);
        // Here the layout only forms a bar above wheels this stub adds itself, and it is shown
        // even with no CustomListener; the library inflates layoutRes only when a CustomListener
        // is set and takes the wheels from inside that layout.
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            contentContainer.addView(createTopBar(this::select));
        }
        LinearLayout row = addWheelRow();
        yearWheel = addWheel(row);
        monthWheel = addWheel(row);
        dayWheel = addWheel(row);
        yearWheel.setMinValue(start.get(Calendar.YEAR));
        yearWheel.setMaxValue(end.get(Calendar.YEAR));

        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        if (initial.before(start)) {
            initial = start;
        } else if (initial.after(end)) {
            initial = end;
        }
        yearWheel.setValue(initial.get(Calendar.YEAR));
        updateRanges();
        monthWheel.setValue(initial.get(Calendar.MONTH) + 1);
        updateRanges();
        dayWheel.setValue(initial.get(Calendar.DAY_OF_MONTH));

        NumberPicker.OnValueChangeListener rangeUpdater = (picker, oldVal, newVal) -> updateRanges();
        yearWheel.setOnValueChangedListener(rangeUpdater);
        monthWheel.setOnValueChangedListener(rangeUpdater);
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /** Limits the month and day wheels to the days that exist and lie in the range. */
    private void updateRanges() {
        int year = yearWheel.getValue();
        int startYear = start.get(Calendar.YEAR);
        int startMonth = start.get(Calendar.MONTH) + 1;
        int endYear = end.get(Calendar.YEAR);
        int endMonth = end.get(Calendar.MONTH) + 1;
        monthWheel.setMinValue(year == startYear ? startMonth : 1);
        monthWheel.setMaxValue(year == endYear ? endMonth : 12);
        int month = monthWheel.getValue();
        int daysInMonth = date(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setMinValue(year == startYear && month == startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1);
        dayWheel.setMaxValue(year == endYear && month == endMonth
                ? Math.min(daysInMonth, end.get(Calendar.DAY_OF_MONTH)) : daysInMonth);
    }

    /** Sends the date on the wheels (at 00:00) to the OnTimeSelectListener. */
    public void returnData() {
        select(null);
    }

    private void select(View clickView) {
        if (options.timeSelectListener != null) {
            Calendar selected = date(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
            options.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
        }
    }
}
