/*
 * Gives the app one place to get its REST services. getDianDianDjDriverServer maps a base address
 * through resolve, then builds or reuses a Retrofit service on one lazily made OkHttpClient and
 * the annotation-aware Gson. getClient chains a token interceptor, which reads the stored token on
 * every request, and, when init set debug, a timing logger. init only resets the debug flag, the
 * client and the service cache, so the next service request rebuilds both on the new setting. The
 * lock of the single instance guards all of this state.
 */
package com.zalnonix.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalnonix.utils.CallerLog;
import com.zalnonix.utils.sp.SpUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services (RxJava 1 calls, Gson bodies) and the Gson they share. The Gson
 * names fields by {@link FormParam}, so Result.msg travels as "message".
 * <p>
 * The Java system property {@value #SERVER_PROPERTY} (e.g. "http://127.0.0.1:8090/") points the
 * app at another server: every base address then becomes that value, and a full address handed to
 * {@link #resolve(String)} keeps only its last path segment after it
 * ("https://driver.example/api/uploadPhoto" becomes "http://127.0.0.1:8090/uploadPhoto"). Without
 * the property the given addresses stand.
 * <p>
 * After login every request carries the stored token (preference "KEY_TOKEN") in the header
 * {@value #TOKEN_HEADER}; the server answers 4001 to a request without a valid one.
 */
public class HttpManager {
    public static final String SERVER_PROPERTY = "driver.server";
    public static final String TOKEN_HEADER = "token";

    /**
     * volatile so that the double-checked getInstance never hands a half-built instance to another
     * thread.
     */
    private static volatile HttpManager instance;

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field f) {
            FormParam param = f.getAnnotation(FormParam.class);
            return param != null ? param.value() : f.getName();
        }
    }).create();

    /** One service object per base address and interface. */
    private final Map<String, Object> services = new HashMap<>();
    private OkHttpClient client;
    private boolean debug;

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Rebuilds the client; with debug every request and its answer are logged. Services made
     * before are dropped, so the next call builds them on the new client.
     */
    public synchronized void init(Context context, boolean debug) {
        this.debug = debug;
        this.client = null;
        services.clear();
    }

    /**
     * The service for the given base address, built once and shared by later calls. Works before
     * init too (without request logging).
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T getDianDianDjDriverServer(String baseUrl, Class<T> service) {
        String base = resolve(baseUrl);
        // The key joins the resolved address and the interface name, so the same interface on two
        // servers gets two services, and a changed property value never reuses a service built for
        // the old address.
        String key = base + "|" + service.getName();
        Object api = services.get(key);
        if (api == null) {
            // Retrofit rejects a base address that does not end in "/"; under the property,
            // resolve always adds one, otherwise the caller's address must already have it.
            api = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(service);
            services.put(key, api);
        }
        return (T) api;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * The address to use for the given one under the {@value #SERVER_PROPERTY} setting (see the
     * class comment).
     */
    public static String resolve(String address) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return address;
        }
        // The slash makes the join below produce exactly one separator and makes the result usable
        // as a Retrofit base address.
        if (!server.endsWith("/")) {
            server += "/";
        }
        return server + address.substring(address.lastIndexOf('/') + 1);
    }

    private synchronized OkHttpClient getClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is read per request, not when the client is built, so a token
                        // saved after login applies to services already made; without a token the
                        // request goes out unchanged.
                        String token = SpUtils.getInstance().getString("KEY_TOKEN");
                        Request request = chain.request();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header(TOKEN_HEADER, token).build();
                        }
                        return chain.proceed(request);
                    });
            if (debug) {
                // Added after the token interceptor, so it runs second and sees the request with
                // the header; the elapsed time covers the whole network exchange.
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    long start = System.currentTimeMillis();
                    CallerLog.d("--> " + request.method() + " " + request.url());
                    Response response = chain.proceed(request);
                    CallerLog.d("<-- " + response.code() + " " + request.url() + " ("
                            + (System.currentTimeMillis() - start) + " ms)");
                    return response;
                });
            }
            client = builder.build();
        }
        return client;
    }
}
