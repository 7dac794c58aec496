/*
 * Empty service for the Getui SDK: START_STICKY asks the system to recreate it after it is killed,
 * and onBind returns null so it cannot be bound.
 */
package com.fenvatia.cydjsj.thridparty.push.getui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the Getui push SDK runs in (named to PushManager.initialize). It is only started,
 * never bound, and asks to be restarted if the system stops it, so pushes keep arriving.
 */
public class GTPushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
