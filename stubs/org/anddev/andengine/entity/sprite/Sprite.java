// Stand-in for AndEngine's Sprite: a box the size of its region; draws nothing.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {
    private final TextureRegion region;

    public Sprite(float x, float y, TextureRegion region) {
        super(x, y);
        this.region = region;
    }

    public TextureRegion getTextureRegion() { return region; }
    public float getWidth() { return region.getWidth(); }
    public float getHeight() { return region.getHeight(); }

    /**
     * Ignores rotation and scale, unlike AndEngine, whose hit test uses the sprite's transformed
     * corners.
     */
    public boolean contains(float x, float y) {
        return x >= this.x && x <= this.x + getWidth() && y >= this.y && y <= this.y + getHeight();
    }

    public boolean collidesWith(Sprite other) {
        return x < other.x + other.getWidth() && other.x < x + getWidth()
                && y < other.y + other.getHeight() && other.y < y + getHeight();
    }

    public boolean onAreaTouched(TouchEvent event, float localX, float localY) { return false; }
}
