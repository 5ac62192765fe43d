// Stand-in for AndEngine's BoundCamera.
package org.anddev.andengine.engine.camera;

public class BoundCamera {
    private final float width, height;

    /**
     * x and y are dropped here; AndEngine's camera keeps them as its left and top edges.
     */
    public BoundCamera(float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
}
