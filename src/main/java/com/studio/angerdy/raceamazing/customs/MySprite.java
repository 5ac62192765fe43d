/*
 * Sprite that can also be a button: given a tap action, a touch-down on it while it is visible
 * runs that action and reports the touch as handled. The tap sound plays first, but only when
 * sound is on and Main.sTap exists. The scenes register these sprites as touch areas, since
 * AndEngine calls onAreaTouched only for registered areas.
 */
package com.studio.angerdy.raceamazing.customs;

import com.studio.angerdy.raceamazing.Main;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class MySprite extends Sprite {
    private Runnable onTap;

    public MySprite(float x, float y, TextureRegion region) {
        super(x, y, region);
    }

    /** A button: while it is visible, a touch going down plays the tap sound and runs onTap. */
    public MySprite(float x, float y, TextureRegion region, Runnable onTap) {
        this(x, y, region);
        this.onTap = onTap;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        // A sprite with no action, a hidden one, or a move or up event leaves the touch unhandled,
        // so hidden panel buttons ignore taps and each tap fires once.
        if (onTap == null || !isVisible() || !event.isActionDown()) {
            return false;
        }
        if (Main.soundOn && Main.sTap != null) {
            Main.sTap.play();
        }
        onTap.run();
        return true;
    }
}
