// Stand-in for AndEngine's FontManager: uploads nothing.
package org.anddev.andengine.opengl.font;

public class FontManager {
    public void loadFont(StrokeFont font) { }
}
