// Stand-in for AndEngine GLES1's EngineOptions with its screen orientation, touch and render options:
// only the camera is used here.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    public enum ScreenOrientation {
        LANDSCAPE, PORTRAIT
    }

    public static class TouchOptions {
        public void setRunOnUpdateThread(boolean runOnUpdateThread) {
        }
    }

    public static class RenderOptions {
        public void disableExtensionVertexBufferObjects() {
        }
    }

    private final BoundCamera camera;

    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, FillResolutionPolicy policy,
            BoundCamera camera) {
        this.camera = camera;
    }

    public BoundCamera getCamera() {
        return camera;
    }

    public TouchOptions getTouchOptions() {
        return new TouchOptions();
    }

    public RenderOptions getRenderOptions() {
        return new RenderOptions();
    }

    public void setNeedsMusic(boolean needsMusic) {
    }

    public void setNeedsSound(boolean needsSound) {
    }
}
