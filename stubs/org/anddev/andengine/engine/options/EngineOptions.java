// Stand-in for AndEngine's EngineOptions, which here are also its touch and render options: only the
// camera is used.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    public enum ScreenOrientation {
        LANDSCAPE, PORTRAIT
    }

    private final BoundCamera camera;

    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, FillResolutionPolicy policy,
            BoundCamera camera) {
        this.camera = camera;
    }

    public BoundCamera getCamera() { return camera; }
    public EngineOptions getTouchOptions() { return this; }
    public EngineOptions getRenderOptions() { return this; }
    /**
     * These setters keep nothing here; in AndEngine they record options the engine reads, such as
     * whether music and sound are enabled.
     */
    public void setRunOnUpdateThread(boolean runOnUpdateThread) { }
    public void disableExtensionVertexBufferObjects() { }
    public void setNeedsMusic(boolean needsMusic) { }
    public void setNeedsSound(boolean needsSound) { }
}
