// Stand-in for AndEngine GLES1's FontManager: keeps the fonts handed to it; uploads nothing.
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;

public class FontManager extends ArrayList<StrokeFont> {
    public void loadFont(StrokeFont font) {
        add(font);
    }
}
