// Stand-in for the Getui push SDK's receiving service: the app subclasses it and the stand-in
// PushManager calls these callbacks with the client id and each pass-through message.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTTransmitMessage;

/**
 * Getui's class declares more callbacks, such as online state and command results.
 */
public abstract class GTIntentService extends Service {

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
