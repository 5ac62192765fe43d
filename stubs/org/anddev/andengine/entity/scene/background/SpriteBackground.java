// Stand-in for AndEngine's SpriteBackground.
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.Sprite;

public class SpriteBackground {
    private final Sprite sprite;

    public SpriteBackground(Sprite sprite) { this.sprite = sprite; }
    public Sprite getSprite() { return sprite; }
}
