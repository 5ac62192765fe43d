// Stand-in for AndEngine's BitmapTextureAtlas: holds no pixels.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
    private final int width, height;

    /**
     * Unlike AndEngine, no power-of-two size check.
     */
    public BitmapTextureAtlas(int width, int height, TextureOptions options) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
