// Stand-in for AndEngine's Engine: ticks the scene on the main looper while started and hands it
// the view's touches in camera units; renders nothing.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine implements Runnable {
    private final BoundCamera camera;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Scene scene;
    private long lastTick;

    public Engine(EngineOptions options) { camera = options.getCamera(); }
    /**
     * Each call here returns a new manager, whereas AndEngine's Engine keeps one texture manager
     * and one font manager and returns that same one every time.
     */
    public TextureManager getTextureManager() { return new TextureManager(); }
    public FontManager getFontManager() { return new FontManager(); }
    public MusicManager getMusicManager() { return new MusicManager(); }
    public SoundManager getSoundManager() { return new SoundManager(); }
    public Scene getScene() { return scene; }
    public void setScene(Scene scene) { this.scene = scene; }

    public void start() {
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(this, 16);
    }

    public void stop() { handler.removeCallbacks(this); }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        scene.onUpdate((now - lastTick) / 1000f);
        lastTick = now;
        handler.postDelayed(this, 16);
    }

    public boolean onTouch(View view, MotionEvent event) {
        scene.onSceneTouchEvent(new TouchEvent(event.getActionMasked(),
                event.getX() * camera.getWidth() / view.getWidth(), event.getY() * camera.getHeight() / view.getHeight()));
        return true;
    }
}
