package com.studio.angerdy.raceamazing.scenes;

import com.studio.angerdy.raceamazing.Main;
import com.studio.angerdy.raceamazing.customs.MySprite;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * The main menu: Play, How to, Quit and the sound switch.
 */
public class MenuScene {
    private static LayoutGameActivity context;
    private static MySprite howTo, btnOk, btnSoundOn, btnSoundOff;

    public static void load(LayoutGameActivity gameContext) {
        context = gameContext;
    }

    public static Scene run() {
        Main.sceneName = "Menu";
        Main.showAdmobBannder();
        Scene scene = new Scene();
        scene.setBackground(new SpriteBackground(new MySprite(0, 0, Main.bgRegion)));
        scene.attachChild(new MySprite(120, 100, Main.titleMenuRegion));

        addButton(scene, new MySprite(120, 250, Main.btnPlayRegion, () -> {
            if (!howTo.isVisible()) {
                SceneManager.setScene(GameScene.run());
            }
        }));
        addButton(scene, new MySprite(120, 380, Main.btnHowToRegion, () -> showHowTo(true)));
        addButton(scene, new MySprite(120, 510, Main.btnQuitRegion, () -> {
            if (!howTo.isVisible()) {
                context.finish();
            }
        }));
        Runnable flipSound = () -> {
            if (!howTo.isVisible()) {
                Main.soundOn = !Main.soundOn;
                btnSoundOn.setVisible(Main.soundOn);
                btnSoundOff.setVisible(!Main.soundOn);
            }
        };
        btnSoundOn = new MySprite(190, 650, Main.btnSoundOnRegion, flipSound);
        btnSoundOff = new MySprite(190, 650, Main.btnSoundOffRegion, flipSound);
        addButton(scene, btnSoundOn);
        addButton(scene, btnSoundOff);

        howTo = new MySprite(0, 250, Main.howToRegion);
        scene.attachChild(howTo);
        btnOk = new MySprite(180, 500, Main.btnOkRegion, () -> showHowTo(false));
        addButton(scene, btnOk);
        showHowTo(false);
        btnSoundOn.setVisible(Main.soundOn);
        btnSoundOff.setVisible(!Main.soundOn);
        return scene;
    }

    private static void addButton(Scene scene, MySprite button) {
        scene.attachChild(button);
        scene.registerTouchArea(button);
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
