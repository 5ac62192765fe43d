// Stand-in for AndEngine's Scene: the topmost touch area holding a touch's point gets it; draws nothing.
package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private SpriteBackground background;
    private final ArrayList<Sprite> touchAreas = new ArrayList<Sprite>();

    public SpriteBackground getBackground() { return background; }
    public void setBackground(SpriteBackground background) { this.background = background; }
    public void registerTouchArea(Sprite area) { touchAreas.add(area); }

    /**
     * Returns nothing and ignores any scene touch listener, unlike AndEngine, which returns
     * whether the event was handled.
     */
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
