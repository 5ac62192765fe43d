// Stand-in for AndEngine's TimerHandler: calls back once the seconds have passed (again, if it resets itself).
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float seconds;
    private final boolean autoReset;
    private final ITimerCallback callback;
    private float elapsed;

    public TimerHandler(float seconds, boolean autoReset, ITimerCallback callback) {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        elapsed += pSecondsElapsed;
        // With autoReset this stub calls back at most once per update. AndEngine's TimerHandler
        // loops, calling back once for each period that has passed.
        if (elapsed >= seconds) {
            elapsed = autoReset ? elapsed - seconds : Float.NEGATIVE_INFINITY;
            callback.onTimePassed(this);
        }
    }

    @Override
    public void reset() { elapsed = 0; }
}
