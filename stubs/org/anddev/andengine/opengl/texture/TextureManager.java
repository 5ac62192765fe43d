// Stand-in for AndEngine GLES1's TextureManager: keeps the atlases handed to it; uploads nothing.
package org.anddev.andengine.opengl.texture;

import java.util.Arrays;
import java.util.HashSet;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager extends HashSet<BitmapTextureAtlas> {
    public void loadTextures(BitmapTextureAtlas... textures) {
        addAll(Arrays.asList(textures));
    }
}
