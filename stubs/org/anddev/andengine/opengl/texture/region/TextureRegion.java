// Stand-in for AndEngine's TextureRegion: refuses one that does not fit its atlas.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
    private final int width, height;

    public TextureRegion(BitmapTextureAtlas atlas, int x, int y, int width, int height) {
        if (x < 0 || y < 0 || x + width > atlas.getWidth() || y + height > atlas.getHeight()) {
            throw new IllegalArgumentException("The region does not fit its atlas");
        }
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
