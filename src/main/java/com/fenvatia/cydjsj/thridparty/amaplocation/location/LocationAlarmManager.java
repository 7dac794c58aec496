/*
 * Schedules and cancels a repeating elapsed-time alarm that wakes the device once a minute and
 * broadcasts to LocationAlarmReceiver, which then takes a fix. Both methods build the same
 * PendingIntent, so cancel matches the alarm set earlier. Stopping also destroys the receiver's
 * location client.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation.location;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

/**
 * A repeating wake-up alarm that keeps the shared location fresh while the app is in the
 * background: every minute {@link LocationAlarmReceiver} takes one fix.
 */
public class LocationAlarmManager {

    /**
     * One minute, used both as the delay to the first alarm and as the repeat period.
     */
    private static final long INTERVAL_MILLIS = 60 * 1000L;

    /**
     * Schedules the alarm. Scheduling again replaces the earlier alarm, so there is only one.
     */
    public void locationAlarmInReceiver(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // ELAPSED_REALTIME_WAKEUP counts from boot, so wall-clock changes do not affect it,
            // and it wakes the device; the first alarm fires one interval from now, not at once.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + INTERVAL_MILLIS, INTERVAL_MILLIS, alarmIntent(context));
        }
    }

    /**
     * Cancels the alarm and stops a fix the receiver still has running.
     */
    public void stopLocationAlarmAndService(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(alarmIntent(context));
        }
        LocationAlarmReceiver.stopLocating();
    }

    private PendingIntent alarmIntent(Context context) {
        Intent intent = new Intent(context, LocationAlarmReceiver.class);
        intent.setAction(LocationAlarmReceiver.ACTION_LOCATION_ALARM);
        // Same component, action and request code 0 every time, so the system treats these as one
        // PendingIntent; FLAG_UPDATE_CURRENT keeps it single and cancel finds it.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
