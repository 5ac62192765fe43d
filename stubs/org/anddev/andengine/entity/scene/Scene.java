// Stand-in for AndEngine GLES1's Scene: a background and touch areas; draws nothing.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private SpriteBackground background;
    private final ArrayList<Sprite> touchAreas = new ArrayList<Sprite>();

    public SpriteBackground getBackground() {
        return background;
    }

    public void setBackground(SpriteBackground background) {
        this.background = background;
    }

    public void registerTouchArea(Sprite area) {
        touchAreas.add(area);
    }

    /** Offers the touch to the areas holding its point, the last registered first, until one takes it. */
    public void onSceneTouchEvent(TouchEvent event) {
        for (int i = touchAreas.size() - 1; i >= 0; i--) {
            Sprite area = touchAreas.get(i);
            if (area.contains(event.getX(), event.getY())
                    && area.onAreaTouched(event, event.getX() - area.getX(), event.getY() - area.getY())) {
                return;
            }
        }
    }
}
