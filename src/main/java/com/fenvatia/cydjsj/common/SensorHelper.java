/*
 * Keeps the latest accelerometer and magnetometer readings, turns them into a compass heading and
 * rotates whichever marker was set last. getInstance builds the one shared helper.
 * registerSensorListener must run before any heading arrives, and setCurrentMarker picks the
 * marker. onSensorChanged waits until both sensors have reported once and a marker is set.
 */
package com.fenvatia.cydjsj.common;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.amap.api.maps.model.Marker;
import com.fenvatia.cydjsj.app.DrApp;

/**
 * Turns the user's marker on the map to the direction the phone points, from the accelerometer
 * and the magnetometer. One listener serves the whole app; the marker set last is the one turned.
 */
public class SensorHelper implements SensorEventListener {

    /**
     * Built lazily by getInstance and never reset by this class.
     */
    private static SensorHelper instance;

    private final SensorManager sensorManager;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];
    /**
     * Both flags stay true once set. After the first reading of each sensor, every later event of
     * either kind updates the heading.
     */
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    /**
     * Set only when both sensors were found, so a call that returned early leaves later calls free
     * to try again.
     */
    private boolean registered;
    private Marker currentMarker;

    private SensorHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static synchronized SensorHelper getInstance() {
        if (instance == null) {
            instance = new SensorHelper(DrApp.getInstance());
        }
        return instance;
    }

    /**
     * Starts listening; later calls change nothing. A device without either sensor never turns
     * the marker.
     */
    public void registerSensorListener() {
        if (registered || sensorManager == null) {
            return;
        }
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer == null || magnetometer == null) {
            return;
        }
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
        registered = true;
    }

    public void setCurrentMarker(Marker marker) {
        this.currentMarker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        // getRotationMatrix returns false when it cannot build a matrix from the two vectors, and
        // the heading is then skipped. The null argument asks for no inclination matrix.
        if (!hasGravity || !hasGeomagnetic || currentMarker == null
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        SensorManager.getOrientation(rotation, orientation);
        // Azimuth is clockwise from north; AMap turns a marker anticlockwise, so it is mirrored.
        float azimuth = (float) Math.toDegrees(orientation[0]);
        // getOrientation gives azimuth in radians from -π to π, so degrees run from -180 to 180
        // and the modulo keeps the result in 0..360. For example, azimuth -90 gives (360 + 90) %
        // 360 = 90, and azimuth 90 gives 270.
        currentMarker.setRotateAngle((360 - azimuth) % 360);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // The heading is used at any accuracy.
    }
}
