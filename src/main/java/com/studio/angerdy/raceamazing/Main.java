/*
 * Hosts the AndEngine game inside an Android layout and owns every shared resource the scenes use.
 * The engine calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in that order.
 * onLoadResources uploads only the splash texture before onLoadScene shows it. A loader then runs
 * loadElements to fill the static texture regions, font, music and sounds, and the menu appears
 * once loading has finished and a 1.5-second timer has fired. Scenes read the shared static state
 * (regions, sounds, accX, soundOn, sceneName, context) directly. Ads and sharing are static
 * helpers that post their work to the shared handler.
 */
package com.studio.angerdy.raceamazing;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.studio.angerdy.raceamazing.customs.MySprite;
import com.studio.angerdy.raceamazing.customs.MyTextureRegionFactory;
import com.studio.angerdy.raceamazing.scenes.GameScene;
import com.studio.angerdy.raceamazing.scenes.MenuScene;
import com.studio.angerdy.raceamazing.scenes.SceneManager;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Implements IAccelerometerListener so tilt readings reach onAccelerometerChanged once
 * onLoadResources registers it.
 */
public class Main extends LayoutGameActivity implements
        IAccelerometerListener {

    // =========================================================== VARIABLES
    public static Handler handler = new Handler();
    /**
     * Instance field because it is only needed by onLoadScene, which relies on onLoadResources
     * having already created and uploaded it.
     */
    private TextureRegion splashRegion;
    /**
     * Each region stays null until loadElements assigns it, so scene code must not draw with them
     * before the loader completes.
     */
    public static TextureRegion treeRegion, stripRegion, bgRegion, playerRegion, btnPlayRegion, btnHowToRegion,
            btnQuitRegion, btnSoundOnRegion, btnSoundOffRegion, btnOkRegion, btnPauseRegion, btnResumeRegion,
            btnRestartRegion, btnMenuRegion, btnShareRegion, howToRegion, bangRegion,
            titleMenuRegion, titleBestRegion, titleScoreRegion, titleShareRegion, titleBarRegion;

    /**
     * Ten enemy car images, one per enemyN.png file, each in its own 64x128 atlas.
     */
    public static TextureRegion enemy1Region, enemy2Region, enemy3Region, enemy4Region, enemy5Region, enemy6Region,
            enemy7Region, enemy8Region, enemy9Region, enemy10Region;

    /**
     * Raw X reading from the latest sensor event, overwritten on every change with no smoothing;
     * scenes read it to steer.
     */
    public static float accX;
    /**
     * Stays false until the splash timer fires; the update handler registered on load completion
     * waits on it before switching to the menu.
     */
    private boolean loaded;
    /**
     * Built in onLoadEngine, so it is null before the engine exists.
     */
    public static BoundCamera camera;
    public static SharedPreferences settings;
    public static SharedPreferences.Editor editor;
    /**
     * Looping engine sound; onPauseGame and onResumeGame null-check sLoop because its creation can
     * fail and be only logged.
     */
    public static Music sLoop,sLoopHigh;
    public static Sound sTap, sBlast;
    /**
     * Defaults to true; onResumeGame restarts the music only while this is set.
     */
    public static boolean soundOn = true;
    /**
     * Assigned in onLoadResources; loadElements, the interstitial setup and shareIt depend on it
     * being set first.
     */
    public static LayoutGameActivity context;
    public static StrokeFont textFont;
    /**
     * Set by the scenes; "Game" and "Menu" pick the back-button handler, and null (as during the
     * splash) makes back do nothing.
     */
    public static String sceneName;
    private static AdView adView;
    private static InterstitialAd mInterstitialAd;
    private static String STARTAPP_DEV_ID = "YOUR_STARTAPP_DEV_ID";
    private static String STARTAPP_APP_ID = "YOUR_STARTAPP_APP_ID";

    @Override
    public Engine onLoadEngine() {

        camera = new BoundCamera(0, 0, GameConstants.CAMERA_WIDTH,
                GameConstants.CAMERA_HEIGHT);
        // True requests fullscreen; FillResolutionPolicy stretches the 480x800 camera to fill the
        // whole surface, so the aspect ratio can distort.
        EngineOptions eOptions = new EngineOptions(true,
                EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(),
                camera);

        // Without these flags the engine's music and sound managers that loadElements uses would
        // be unavailable.
        eOptions.setNeedsMusic(true);
        eOptions.setNeedsSound(true);
        // Touch events are delivered on the update thread, so touch handlers and onUpdate code
        // change entities without racing each other.
        eOptions.getTouchOptions().setRunOnUpdateThread(true);
        eOptions.getRenderOptions().disableExtensionVertexBufferObjects();
        return new Engine(eOptions);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Loads only what the splash needs, then prepares the scenes; the heavy assets are left to
     * loadElements.
     */
    @Override
    public void onLoadResources() {
        // Base paths must be set before any createFromAsset call, since later file names are
        // relative: "car.mp3" resolves to sounds/car.mp3 and "bg.jpg" to gfx/bg.jpg.
        MusicFactory.setAssetBasePath("sounds/");
        SoundFactory.setAssetBasePath("sounds/");

        MyTextureRegionFactory.setAssetBasePath("gfx/");

        // 512x1024 is the smallest power-of-two size that covers the 480x800 camera area.
        BitmapTextureAtlas splashTexture = new BitmapTextureAtlas(512, 1024,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);

        splashRegion = MyTextureRegionFactory.createFromAsset(splashTexture, this,
                "splash.png", 0, 0);

        // Uploaded now because onLoadScene uses this region as its background right away.
        getEngine().getTextureManager().loadTextures(splashTexture);

        enableAccelerometerSensor(this);
        SceneManager.init(this);
        // Set before the scene loads below, so code that reads Main.context during them sees this
        // activity.
        context = this;

        MenuScene.load(context);
        GameScene.load(context);
    }

    /**
     * Runs as the callback's workToDo. Every image sits at 0,0 in its own atlas, so each atlas
     * must be at least as large as its image in both dimensions.
     */
    private void loadElements() {
        BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(512, 512, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        // 36-point anti-aliased white text with a 2-pixel stroke of rgb(255,156,68).
        textFont = FontFactory.createStrokeFromAsset(fontTexture, context,
                "fonts/csmb.ttf", 36, true,
                Color.WHITE, 2, Color.rgb(255, 156, 68));
        SceneManager.loadFont(textFont);


        // Car, road and background atlases use NEAREST filtering, so they scale without smoothing;
        // button and title atlases below use BILINEAR so they smooth when scaled.
        BitmapTextureAtlas bgTexture = new BitmapTextureAtlas(512, 1024, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas stripTexture = new BitmapTextureAtlas(16, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas playerTexture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas enemy1Texture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas enemy2Texture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas enemy3Texture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas enemy4Texture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas enemy5Texture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas enemy6Texture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas enemy7Texture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas enemy8Texture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas enemy9Texture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas enemy10Texture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas treeTexture = new BitmapTextureAtlas(64, 128, TextureOptions.NEAREST_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnPlayTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnHowToTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnQuitTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnSoundOnTexture = new BitmapTextureAtlas(128, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnSoundOffTexture = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnOkTexture = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnPauseTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnResumeTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnRestartTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnMenuTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas btnShareTexture = new BitmapTextureAtlas(64, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas howToTexture = new BitmapTextureAtlas(512, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas bangTexture = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas titleMenuTexture = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas titleBestTexture = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas titleScoreTexture = new BitmapTextureAtlas(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas titleShareTexture = new BitmapTextureAtlas(256, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        BitmapTextureAtlas titleBarTexture = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);


        bgRegion = MyTextureRegionFactory.createFromAsset(bgTexture, getApplicationContext(), "bg.jpg", 0, 0);
        stripRegion = MyTextureRegionFactory.createFromAsset(stripTexture, getApplicationContext(), "strip.png", 0, 0);
        playerRegion = MyTextureRegionFactory.createFromAsset(playerTexture, getApplicationContext(), "my-car.png",
                0, 0);
        enemy1Region = MyTextureRegionFactory.createFromAsset(enemy1Texture, getApplicationContext(), "enemy1.png",
                0, 0);
        enemy2Region = MyTextureRegionFactory.createFromAsset(enemy2Texture, getApplicationContext(), "enemy2.png",
                0, 0);
        enemy3Region = MyTextureRegionFactory.createFromAsset(enemy3Texture, getApplicationContext(), "enemy3.png",
                0, 0);
        enemy4Region = MyTextureRegionFactory.createFromAsset(enemy4Texture, getApplicationContext(), "enemy4.png",
                0, 0);
        enemy5Region = MyTextureRegionFactory.createFromAsset(enemy5Texture, getApplicationContext(), "enemy5.png",
                0, 0);
        enemy6Region = MyTextureRegionFactory.createFromAsset(enemy6Texture, getApplicationContext(), "enemy6.png",
                0, 0);
        enemy7Region = MyTextureRegionFactory.createFromAsset(enemy7Texture, getApplicationContext(), "enemy7.png",
                0, 0);
        enemy8Region = MyTextureRegionFactory.createFromAsset(enemy8Texture, getApplicationContext(), "enemy8.png",
                0, 0);
        enemy9Region = MyTextureRegionFactory.createFromAsset(enemy9Texture, getApplicationContext(), "enemy9.png",
                0, 0);
        enemy10Region = MyTextureRegionFactory.createFromAsset(enemy10Texture, getApplicationContext(),
                "enemy10.png", 0, 0);
        treeRegion = MyTextureRegionFactory.createFromAsset(treeTexture, getApplicationContext(), "tree-left.png",
                0, 0);
        btnPlayRegion = MyTextureRegionFactory.createFromAsset(btnPlayTexture, getApplicationContext(),
                "btn-play.png", 0, 0);
        btnHowToRegion = MyTextureRegionFactory.createFromAsset(btnHowToTexture, getApplicationContext(),
                "btn-howto.png", 0, 0);
        btnQuitRegion = MyTextureRegionFactory.createFromAsset(btnQuitTexture, getApplicationContext(),
                "btn-quit.png", 0, 0);
        btnSoundOnRegion = MyTextureRegionFactory.createFromAsset(btnSoundOnTexture, getApplicationContext(),
                "btn-son.png", 0, 0);
        btnSoundOffRegion = MyTextureRegionFactory.createFromAsset(btnSoundOffTexture, getApplicationContext(),
                "btn-soff.png", 0, 0);
        btnOkRegion = MyTextureRegionFactory.createFromAsset(btnOkTexture, getApplicationContext(), "btn-ok.png",
                0, 0);
        btnPauseRegion = MyTextureRegionFactory.createFromAsset(btnPauseTexture, getApplicationContext(),
                "btn-pause.png", 0, 0);
        btnResumeRegion = MyTextureRegionFactory.createFromAsset(btnResumeTexture, getApplicationContext(),
                "btn-resume.png", 0, 0);
        btnRestartRegion = MyTextureRegionFactory.createFromAsset(btnRestartTexture, getApplicationContext(),
                "btn-restart.png", 0, 0);
        btnMenuRegion = MyTextureRegionFactory.createFromAsset(btnMenuTexture, getApplicationContext(),
                "btn-menu.png", 0, 0);
        btnShareRegion = MyTextureRegionFactory.createFromAsset(btnShareTexture, getApplicationContext(),
                "btn-share.png", 0, 0);
        howToRegion = MyTextureRegionFactory.createFromAsset(howToTexture, getApplicationContext(),
                "howto.png", 0, 0);
        bangRegion = MyTextureRegionFactory.createFromAsset(bangTexture, getApplicationContext(),
                "bang.png", 0, 0);
        titleMenuRegion = MyTextureRegionFactory.createFromAsset(titleMenuTexture, getApplicationContext(),
                "title_menu_.png", 0, 0);
        titleBestRegion = MyTextureRegionFactory.createFromAsset(titleBestTexture, getApplicationContext(),
                "title-best.png", 0, 0);
        titleScoreRegion = MyTextureRegionFactory.createFromAsset(titleScoreTexture, getApplicationContext(),
                "title-score-over.png", 0, 0);
        titleShareRegion = MyTextureRegionFactory.createFromAsset(titleShareTexture, getApplicationContext(),
                "title-share.png", 0, 0);
        titleBarRegion = MyTextureRegionFactory.createFromAsset(titleBarTexture, getApplicationContext(),
                "title-bar.jpg", 0, 0);



        // One upload for every atlas, the font's included; an atlas created above but left out of
        // this list would have no texture on the GPU for its regions.
        getEngine().getTextureManager().loadTextures(bgTexture, stripTexture, playerTexture, enemy1Texture,
                enemy2Texture, enemy3Texture, enemy4Texture, enemy5Texture, enemy6Texture, enemy7Texture, enemy8Texture,
                enemy9Texture, enemy10Texture, treeTexture, btnPlayTexture, btnHowToTexture, btnQuitTexture,
                btnSoundOnTexture, btnSoundOffTexture, btnOkTexture, btnPauseTexture, btnResumeTexture,
                btnRestartTexture, btnMenuTexture, fontTexture, btnShareTexture, howToTexture, bangTexture, titleMenuTexture,
                titleBestTexture, titleScoreTexture, titleShareTexture, titleBarTexture);

        // A failure here is only logged, leaving the music fields null, which is why the pause and
        // resume hooks check sLoop for null.
        try {
            sLoop = MusicFactory.createMusicFromAsset(this.getEngine().getMusicManager(), this, "car.mp3");
            sLoop.setLooping(true);

            // A second Music object on the same file, so it can be played and paused independently
            // of sLoop.
            sLoopHigh = MusicFactory.createMusicFromAsset(this.getEngine().getMusicManager(), this, "car.mp3");
            sLoopHigh.setLooping(true);
        } catch (IOException e) {
            Debug.e(e);
        }
        // Kept in a separate try so a music failure does not stop the sounds loading; if tap.ogg
        // fails, sBlast also stays null.
        try {
            sTap = SoundFactory.createSoundFromAsset(this.getEngine().getSoundManager(), this, "tap.ogg");
            sBlast = SoundFactory.createSoundFromAsset(this.getEngine().getSoundManager(), this, "blast.mp3");
            // Halves the blast's current volume, e.g. 1.0 becomes 0.5.
            sBlast.setVolume(sBlast.getVolume() / 2);
        } catch (final IOException e) {
            Debug.e(e);
        }

    }

    /**
     * Returns the splash scene at once; the switch to the menu happens later through the timer and
     * the load callback.
     */
    @Override
    public Scene onLoadScene() {
        final Scene scene = new Scene();


        MySprite mSplash = new MySprite(0, 0, this.splashRegion);
        final SpriteBackground splashBackground = new SpriteBackground(mSplash);
        scene.setBackground(splashBackground);

        loaded = false;
        // A one-shot 1.5-second timer that removes itself and sets loaded, so the splash shows for
        // at least that long however fast loading is.
        scene.registerUpdateHandler(new TimerHandler(1.5f, false,
                new ITimerCallback() {
                    public void onTimePassed(final TimerHandler pTimerHandler) {
                        scene.unregisterUpdateHandler(pTimerHandler);
                        loaded = true;
                    }
                }));
        final IAsyncCallback callback = new IAsyncCallback() {
            @Override
            public void workToDo() {
                loadElements();
            }

            @Override
            public void onComplete() {
                // Checks loaded on every frame once loading ends. If loading takes 0.4 s, the menu
                // appears when the timer fires at about 1.5 s; if it takes 3 s, it appears on the
                // first frame after completion.
                scene.registerUpdateHandler(new IUpdateHandler() {
                    @Override
                    public void reset() {
                    }

                    @Override
                    public void onUpdate(float pSecondsElapsed) {
                        if (loaded) {
                            SceneManager.setScene(MenuScene.run());
                        }
                    }
                });
            }
        };

        // Posting defers the loader start, so onLoadScene can return the splash scene first; the
        // loader starts on a later pass of the handler's message loop.
        handler.post(new Runnable() {
            @Override
            public void run() {
                new AsyncTaskLoader().execute(callback);
            }
        });

        return scene;
    }

    @Override
    public void onLoadComplete() {
        // Ads are set up after the engine has loaded, so showAdmobAd and the banner methods must
        // not be called before this runs or the static fields will still be null.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // The banner is requested once here; later calls only change its visibility.
        adView.loadAd(adRequest);

        // Only created and given its unit ID here; each showAdmobAd call requests the ad.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    }

    /**
     * Starts a fresh request, then shows the interstitial only if one already counts as loaded at
     * that moment; otherwise this call shows nothing.
     */
    public static void showAdmobAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mInterstitialAd.loadAd(adRequest);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    public static void showAdmobBanner() {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // VISIBLE and INVISIBLE both keep the banner's layout space, so toggling it never
                // moves the game surface.
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    public static void hideAdmobBanner() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                adView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Called for each sensor event after onLoadResources registers this activity.
     */
    @Override
    public void onAccelerometerChanged(final AccelerometerData pAccelerometerData) {
        accX = pAccelerometerData.getX();
    }

    /**
     * Does not call super, so back never closes the activity by itself; the current scene's back
     * handler decides what happens.
     */
    @Override
    public void onBackPressed() {

        if (sceneName != null) {
            if (sceneName == "Game") {
                GameScene.back();
            } else if (sceneName == "Menu") {
                MenuScene.back();
            }
        }
    }

    public static void shareIt(String msg) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                GameConstants.EMAIL_SUBJECT);

        String shareBody = msg + GameConstants.EMAIL_MESSAGE;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    @Override
    protected int getLayoutID() {
        // The layout must contain both the render surface view and the adView that onLoadComplete
        // looks up.
        return R.layout.activity_main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.xmllayoutexample_rendersurfaceview;
    }

    /**
     * Pauses the music only if it is playing and shows an ad only in that case; with sound off or
     * the music stopped, nothing happens.
     */
    @Override
    public void onPauseGame() {
        if (sLoop != null) {
            if (sLoop.isPlaying()) {
                sLoop.pause();
                showAdmobAd();
            }
        }
    }

    /**
     * Restarts the music and shows an ad only when sound is on, the game scene is current and the
     * music is not already playing, so resuming onto the menu stays silent.
     */
    @Override
    public void onResumeGame() {
        if (sLoop != null) {
            if (soundOn) {
                if (sceneName == "Game" && !sLoop.isPlaying()) {
                    sLoop.play();
                    showAdmobAd();
                }
            }
        }
    }
}
