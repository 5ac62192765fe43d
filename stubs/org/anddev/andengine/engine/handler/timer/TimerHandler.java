// Stand-in for AndEngine GLES1's TimerHandler: calls back each time the given seconds of ticks have passed,
// once only unless it resets itself.
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
    private final float seconds;
    private final boolean autoReset;
    private final ITimerCallback callback;
    private float elapsed;
    private boolean done;

    public TimerHandler(float seconds, boolean autoReset, ITimerCallback callback) {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        elapsed += pSecondsElapsed;
        if (!done && elapsed >= seconds) {
            elapsed -= seconds;
            done = !autoReset;
            callback.onTimePassed(this);
        }
    }

    @Override
    public void reset() {
        elapsed = 0;
        done = false;
    }
}
