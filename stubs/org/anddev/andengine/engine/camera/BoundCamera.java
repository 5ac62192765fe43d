// Stand-in for AndEngine GLES1's BoundCamera: the size of the world that the screen shows.
package org.anddev.andengine.engine.camera;

public class BoundCamera {
    private final float width, height;

    public BoundCamera(float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
