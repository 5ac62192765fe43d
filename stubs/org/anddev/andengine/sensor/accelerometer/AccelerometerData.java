// Stand-in for AndEngine GLES1's AccelerometerData: one reading of the three axes.
package org.anddev.andengine.sensor.accelerometer;

public class AccelerometerData {
    private final float[] values;

    public AccelerometerData(float[] values) {
        this.values = values.clone();
    }

    public float getX() {
        return values[0];
    }

    public float getY() {
        return values[1];
    }

    public float getZ() {
        return values[2];
    }
}
