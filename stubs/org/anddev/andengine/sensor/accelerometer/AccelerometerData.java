// Stand-in for AndEngine's AccelerometerData: one reading.
package org.anddev.andengine.sensor.accelerometer;

public class AccelerometerData {
    private final float[] values;

    public AccelerometerData(float[] values) { this.values = values.clone(); }
    public float getX() { return values[0]; }
}
