// Stand-in for AndEngine GLES1's StrokeFont: keeps the typeface; renders no glyphs.
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

public class StrokeFont {
    private final Typeface typeface;

    public StrokeFont(Typeface typeface) {
        this.typeface = typeface;
    }
}
