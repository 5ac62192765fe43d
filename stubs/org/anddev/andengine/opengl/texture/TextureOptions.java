// Stand-in for AndEngine's TextureOptions: filters nothing.
package org.anddev.andengine.opengl.texture;

public enum TextureOptions {
    NEAREST_PREMULTIPLYALPHA, BILINEAR_PREMULTIPLYALPHA
}
