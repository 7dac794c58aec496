/*
 * Holds one Calendar that starts from the given text or from now. The date dialog updates it, then
 * the time dialog, and only then is it formatted into the output text. dateTimePickDialog must be
 * called to begin. The time dialog is opened from the date dialog's callback, so the two always
 * appear in that order. The result is written to the optional text view first, then passed to the
 * listener.
 */
package com.zalnonix.ui.widget.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date and then a time of day, in two platform dialogs, and reports the result as
 * "yyyy-MM-dd HH:mm". Cancelling either dialog reports nothing.
 */
public class DateTimePickDialog {
    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    private final Activity activity;
    /**
     * Shared by both dialogs and kept between calls, so showing the picker again starts from the
     * last value picked.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Optional; given the picked text as well.
     */
    private final TextView targetView;
    private OnTimePickListener onTimePickListener;

    /**
     * @param initDateTime the first selection, as "yyyy-MM-dd HH:mm"; empty or unreadable means now
     * @param targetView   a view to write the picked text into, or null
     */
    public DateTimePickDialog(Activity activity, String initDateTime, TextView targetView) {
        this.activity = activity;
        this.targetView = targetView;
        if (!TextUtils.isEmpty(initDateTime)) {
            try {
                // Parsing uses the default locale, the same one used to format the result, so text
                // this class produced reads back.
                calendar.setTime(new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(initDateTime));
            } catch (ParseException e) {
                // Unreadable text: start from now.
            }
        }
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
    }

    /**
     * Shows the date dialog; the time dialog follows once a date is set.
     */
    public void dateTimePickDialog() {
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            // Only year, month and day change here. Hour and minute keep their earlier values,
            // which become the time dialog's starting point.
            calendar.set(year, month, dayOfMonth);
            pickTime();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime() {
        // The trailing true selects 24-hour mode, which matches HH in the pattern, so 21:30 is
        // picked and shown as "21:30".
        new TimePickerDialog(activity, (view, hourOfDay, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            // A new formatter is made for each pick. For example, hour 9 and minute 7 appear as
            // "09:07" after the date part.
            String picked = new SimpleDateFormat(PATTERN, Locale.getDefault()).format(calendar.getTime());
            if (targetView != null) {
                targetView.setText(picked);
            }
            if (onTimePickListener != null) {
                onTimePickListener.onTimePick(picked);
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    public interface OnTimePickListener {
        /**
         * dateTime is "yyyy-MM-dd HH:mm".
         */
        void onTimePick(String dateTime);
    }
}
