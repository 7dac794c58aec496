/*
 * Callbacks of the Getui push SDK. A new client id is stored under KEY_GTPUSH_CLIENT_ID before
 * PushManager2 is asked to set the push id. Each pass-through payload is decoded as UTF-8 and
 * handed to a new PushHandler.
 */
package com.fenvatia.cydjsj.thridparty.push.getui;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zalnonix.utils.sp.SpUtils;
import com.fenvatia.cydjsj.thridparty.push.PushHandler;
import com.fenvatia.cydjsj.thridparty.push.PushManager2;

import java.nio.charset.Charset;

/**
 * Receives what the Getui push SDK delivers: this install's client id, which is stored and sent
 * to the server, and pass-through messages, which go to PushHandler as UTF-8 text.
 */
public class GTPushIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // Empty ids are ignored, so a stored id is never overwritten with nothing.
        if (TextUtils.isEmpty(clientId)) {
            return;
        }
        SpUtils.getInstance().put("KEY_GTPUSH_CLIENT_ID", clientId);
        PushManager2.getInstance().setPushId();
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        // A message without a payload is dropped rather than handled as empty text.
        if (message == null || message.getPayload() == null) {
            return;
        }
        new PushHandler().handleCustomMessage(context, new String(message.getPayload(), Charset.forName("UTF-8")));
    }
}
