/*
 * Owns one AMap location client for a caller and drives it in a fixed order. A Builder collects
 * the options, build creates the client or takes over an earlier helper's, startLoc applies the
 * options and starts locating, stopLoc pauses, and destory releases the client. By default the
 * builder makes a high-accuracy, cached, address-returning client that locates every 2000 ms,
 * unless setOnceLocation(true) asks for a single fix.
 */
package com.fenvatia.cydjsj.thridparty.amaplocation;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * A location client made by {@link Builder}: an AMapLocationClient with the options the builder
 * had when it was built. The listener is taken from the builder at every start, so a caller can
 * switch the builder's listener and start another fix on the same client.
 */
public class LocationHelper {

    private final AMapLocationClient client;
    private final AMapLocationClientOption option;
    /**
     * Kept so its listener can be read at every startLoc; one builder may back several helpers
     * built from it.
     */
    private final Builder builder;

    private LocationHelper(AMapLocationClient client, AMapLocationClientOption option, Builder builder) {
        this.client = client;
        this.option = option;
        this.builder = builder;
    }

    public AMapLocationClient getClient() {
        return client;
    }

    /**
     * True when built for a single fix, false for interval locating.
     */
    public boolean isOnceMode() {
        // Reads the built option, not the builder, so it reports the mode that was set at build
        // time.
        return option.isOnceLocation();
    }

    /**
     * Starts (or restarts) locating with the built options and the builder's current listener.
     */
    public void startLoc() {
        // The option is set again on every start, so a client taken over from an earlier helper
        // switches to this helper's options.
        client.setLocationOption(option);
        client.setLocationListener(builder.listener);
        client.startLocation();
    }

    public void stopLoc() {
        client.stopLocation();
    }

    /**
     * Stops locating and drops the listener; startLoc sets them up again.
     */
    public void destory() {
        client.onDestroy();
    }

    public static class Builder {

        private final Context context;
        private AMapLocationClientOption.AMapLocationMode locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy;
        private boolean locationCacheEnable = true;
        private boolean needAddress = true;
        private boolean onceLocation;
        private long interval = 2000L;
        private AMapLocationListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLocationCacheEnable(boolean enable) {
            this.locationCacheEnable = enable;
            return this;
        }

        public Builder setNeedAddress(boolean needAddress) {
            this.needAddress = needAddress;
            return this;
        }

        public Builder setLocationMode(AMapLocationClientOption.AMapLocationMode mode) {
            this.locationMode = mode;
            return this;
        }

        public Builder setLocationListener(AMapLocationListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnceLocation(boolean once) {
            this.onceLocation = once;
            return this;
        }

        /**
         * Locates every intervalMillis; this also leaves single-fix mode.
         */
        public Builder setIntervalLocation(long intervalMillis) {
            // Call order matters: a later setOnceLocation(true) switches back to a single fix but
            // keeps this interval value.
            this.onceLocation = false;
            this.interval = intervalMillis;
            return this;
        }

        /**
         * Builds a helper with the current options. A previous helper is stopped and its client
         * reused, so only one client locates for the caller.
         */
        public LocationHelper build(LocationHelper previous) {
            AMapLocationClient client;
            // The previous helper is stopped before its client is handed over, so no locating
            // request it started keeps running.
            if (previous != null) {
                previous.stopLoc();
                // Both helpers now share one client, so the previous helper must not be started or
                // destroyed afterwards.
                client = previous.client;
            } else {
                client = new AMapLocationClient(context);
            }
            AMapLocationClientOption option = new AMapLocationClientOption()
                    .setLocationMode(locationMode)
                    .setOnceLocation(onceLocation)
                    .setInterval(interval)
                    .setNeedAddress(needAddress)
                    .setLocationCacheEnable(locationCacheEnable);
            return new LocationHelper(client, option, this);
        }
    }
}
