// Stand-in for AndEngine's StrokeFont: renders no glyphs.
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

public class StrokeFont {
    public StrokeFont(Typeface typeface) { }
}
