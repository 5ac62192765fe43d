// Stand-in for AndEngine GLES1's TextureOptions: how an atlas is filtered.
package org.anddev.andengine.opengl.texture;

public enum TextureOptions {
    NEAREST_PREMULTIPLYALPHA, BILINEAR_PREMULTIPLYALPHA
}
