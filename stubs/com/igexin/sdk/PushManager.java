// Stand-in for the Getui push SDK, an outside service. It gives this install a client id and, while
// push is on, polls the push endpoint of the server named by the system property "driver.server"
// (GET push/poll?cid=...; 200 with the message body, 204 when there is none) and hands each message
// to the registered GTIntentService on the main thread. Without that property nothing is pushed.
package com.igexin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.igexin.sdk.message.GTTransmitMessage;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;

public class PushManager {

    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private String clientId;
    private GTIntentService service;
    private volatile Thread poller;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, Class<?> pushService) {
        this.context = context.getApplicationContext();
        if (clientId == null) {
            // A random id made once per process here, whereas Getui issues the client id from its
            // servers and keeps it across runs.
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public synchronized void registerPushIntentService(Context context,
            Class<? extends GTIntentService> serviceClass) {
        if (this.context == null) {
            initialize(context, null);
        }
        try {
            // The service is built with newInstance rather than started by Android, so no Service
            // lifecycle method runs and it has no base context; the real SDK has the system start
            // it.
            service = serviceClass.newInstance();
        } catch (Exception e) {
            Log.e(TAG, "cannot create " + serviceClass, e);
            return;
        }
        GTIntentService target = service;
        String cid = clientId;
        handler.post(() -> target.onReceiveClientId(this.context, cid));
    }

    public synchronized void turnOnPush(Context context) {
        String server = System.getProperty("driver.server");
        if (server == null || poller != null) {
            return;
        }
        Thread thread = new Thread(() -> poll(server), "push-poll");
        thread.setDaemon(true);
        poller = thread;
        thread.start();
    }

    public synchronized void turnOffPush(Context context) {
        poller = null;
    }

    private void poll(String server) {
        String base = server.endsWith("/") ? server : server + "/";
        while (poller == Thread.currentThread()) {
            try {
                String cid = clientId;
                if (cid != null) {
                    URL url = new URL(base + "push/poll?cid=" + URLEncoder.encode(cid, "UTF-8"));
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(3000);
                    conn.setReadTimeout(3000);
                    if (conn.getResponseCode() == 200) {
                        deliver(readAll(conn.getInputStream()));
                    }
                    conn.disconnect();
                }
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                Log.w(TAG, "poll failed: " + e.getMessage());
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    private void deliver(byte[] payload) {
        GTIntentService target = service;
        if (target == null || payload.length == 0) {
            return;
        }
        GTTransmitMessage message = new GTTransmitMessage(UUID.randomUUID().toString(), payload);
        handler.post(() -> target.onReceiveMessageData(context, message));
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
