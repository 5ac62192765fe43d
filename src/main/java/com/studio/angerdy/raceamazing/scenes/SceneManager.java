/*
 * Keeps the game activity for scene switching and font loading through its engine, and opens the
 * private preferences into Main.settings and Main.editor. init must come before loadFont, setScene
 * and any save of a best score.
 */
package com.studio.angerdy.raceamazing.scenes;

import android.content.Context;

import com.studio.angerdy.raceamazing.GameConstants;
import com.studio.angerdy.raceamazing.Main;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class SceneManager {
    private static LayoutGameActivity activity;

    public static void init(LayoutGameActivity gameActivity) {
        activity = gameActivity;
        Main.settings = gameActivity.getSharedPreferences(GameConstants.PREFS_NAME, Context.MODE_PRIVATE);
        Main.editor = Main.settings.edit();
    }

    public static void loadFont(StrokeFont font) {
        activity.getEngine().getFontManager().loadFont(font);
    }

    public static void setScene(Scene scene) {
        activity.getEngine().setScene(scene);
    }
}
