// Stand-in for AndEngine's LayoutGameActivity: runs the load steps on create, starts and stops the
// engine with the activity, and passes accelerometer readings on.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

public abstract class LayoutGameActivity extends Activity {
    private Engine engine;

    public abstract Engine onLoadEngine();
    public abstract void onLoadResources();
    public abstract Scene onLoadScene();
    public abstract void onLoadComplete();
    protected abstract int getLayoutID();
    protected abstract int getRenderSurfaceViewID();
    public abstract void onPauseGame();
    public abstract void onResumeGame();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = onLoadEngine();
        setContentView(getLayoutID());
        ((RenderSurfaceView) findViewById(getRenderSurfaceViewID())).setRenderer(engine);
        // Loading runs here in onCreate; AndEngine runs it on the first resume with window focus.
        onLoadResources();
        engine.setScene(onLoadScene());
        onLoadComplete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        engine.start();
        onResumeGame();
    }

    @Override
    protected void onPause() {
        super.onPause();
        engine.stop();
        onPauseGame();
    }

    public Engine getEngine() { return engine; }

    public boolean enableAccelerometerSensor(IAccelerometerListener listener) {
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        return accelerometer != null && sensorManager.registerListener(new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                listener.onAccelerometerChanged(new AccelerometerData(event.values));
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) { }
        }, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }
}
