/*
 * Builds a new menu scene on every run() with a title and Play, How to and Quit buttons. It also
 * places two sound buttons on the same spot, of which only the one matching Main.soundOn is
 * visible, and a How-to picture with an OK button. Play, Quit and the sound switch go through
 * unlessHowTo, so they do nothing while the picture is up. load must set the context before run,
 * because the Quit reference and back use it.
 */
package com.studio.angerdy.raceamazing.scenes;

import com.studio.angerdy.raceamazing.Main;
import com.studio.angerdy.raceamazing.customs.MySprite;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/** The menu: Play, How to, Quit and the sound switch. While How to is up, only its OK button works. */
public class MenuScene {
    private static LayoutGameActivity context;
    private static Scene scene;
    private static MySprite howTo, btnOk, btnSoundOn, btnSoundOff;

    public static void load(LayoutGameActivity gameContext) {
        context = gameContext;
    }

    public static Scene run() {
        Main.sceneName = "Menu";
        Main.showAdmobBanner();
        scene = new Scene();
        scene.setBackground(new SpriteBackground(new MySprite(0, 0, Main.bgRegion)));
        // The title is attached without being made a touch area.
        scene.attachChild(new MySprite(120, 100, Main.titleMenuRegion));
        add(new MySprite(120, 250, Main.btnPlayRegion, unlessHowTo(() -> SceneManager.setScene(GameScene.run()))));
        add(new MySprite(120, 380, Main.btnHowToRegion, () -> showHowTo(true)));
        add(new MySprite(120, 510, Main.btnQuitRegion, unlessHowTo(context::finish)));
        Runnable flipSound = unlessHowTo(() -> {
            Main.soundOn = !Main.soundOn;
            showSound();
        });
        btnSoundOn = add(new MySprite(190, 650, Main.btnSoundOnRegion, flipSound));
        // Both sound buttons share flipSound, and only the visible one responds because MySprite
        // ignores hidden sprites.
        btnSoundOff = add(new MySprite(190, 650, Main.btnSoundOffRegion, flipSound));
        showSound();
        howTo = new MySprite(0, 250, Main.howToRegion);
        // The picture is drawn over the buttons but is not a touch area, so taps still reach the
        // buttons beneath it. unlessHowTo is what blocks them.
        scene.attachChild(howTo);
        btnOk = add(new MySprite(180, 500, Main.btnOkRegion, () -> showHowTo(false)));
        // This has to come after btnOk is assigned, since showHowTo sets its visibility.
        showHowTo(false);
        return scene;
    }

    private static Runnable unlessHowTo(Runnable action) {
        return () -> {
            // howTo is read at tap time, not when the wrapper is made, so it is fine that howTo is
            // assigned after these wrappers exist.
            if (!howTo.isVisible()) {
                action.run();
            }
        };
    }

    private static MySprite add(MySprite button) {
        scene.attachChild(button);
        scene.registerTouchArea(button);
        return button;
    }

    private static void showSound() {
        btnSoundOn.setVisible(Main.soundOn);
        btnSoundOff.setVisible(!Main.soundOn);
    }

    private static void showHowTo(boolean show) {
        howTo.setVisible(show);
        btnOk.setVisible(show);
    }

    public static void back() {
        if (howTo.isVisible()) {
            showHowTo(false);
        } else {
            context.finish();
        }
    }
}
