// Stand-in for AndEngine's ChangeableText: draws nothing.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.StrokeFont;

public class ChangeableText extends Entity {
    private String text;

    /**
     * The font is ignored here.
     */
    public ChangeableText(float x, float y, StrokeFont font, String text) {
        super(x, y);
        this.text = text;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
