package com.studio.angerdy.raceamazing.scenes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.studio.angerdy.raceamazing.Main;
import com.studio.angerdy.raceamazing.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** Starts Main as Android does and plays it as a player would: frames, taps on the view and tilts. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private ShadowSensorManager sensors;
    private ActivityController<Main> controller;
    private Main activity;

    @Before
    public void launch() {
        Main.soundOn = true;
        Main.sceneName = null;
        controller = Robolectric.buildActivity(Main.class);
        sensors = shadowOf(controller.get().getSystemService(SensorManager.class));
        sensors.addSensor(accelerometer);
        activity = controller.setup().get();
    }

    /** Runs frames until the named scene is up; loading runs off the main thread, so it is given time. */
    private void waitForScene(String name) throws InterruptedException {
        for (int i = 0; i < 625 && Main.sceneName != name; i++) {
            Thread.sleep(1);
            frames(1);
        }
        assertSame(name, Main.sceneName);
    }

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Touches the view at a point given in camera units. */
    private void tap(float x, float y) {
        View view = activity.findViewById(R.id.xmllayoutexample_rendersurfaceview);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * view.getWidth() / 480,
                y * view.getHeight() / 800, 0));
        frames(1);
    }

    private void tilt(float x) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] { x, 0, 9.8f }).build());
    }

    private Stream<Entity> visible(Entity parent) {
        return IntStream.range(0, parent.getChildCount()).mapToObj(parent::getChild).filter(Entity::isVisible)
                .flatMap(e -> Stream.concat(Stream.of(e), visible(e)));
    }

    /** The visible sprites of the current scene that show one of the regions. */
    private List<Sprite> shown(TextureRegion... regions) {
        return visible(activity.getEngine().getScene()).filter(e -> e instanceof Sprite).map(e -> (Sprite) e)
                .filter(s -> Arrays.asList(regions).contains(s.getTextureRegion())).collect(Collectors.toList());
    }

    private List<String> texts() {
        return visible(activity.getEngine().getScene()).filter(e -> e instanceof ChangeableText)
                .map(e -> ((ChangeableText) e).getText()).collect(Collectors.toList());
    }

    private Sprite car() {
        return shown(Main.playerRegion).get(0);
    }

    private List<Sprite> enemies() {
        return shown(Main.enemy1Region, Main.enemy2Region, Main.enemy3Region, Main.enemy4Region, Main.enemy5Region,
                Main.enemy6Region, Main.enemy7Region, Main.enemy8Region, Main.enemy9Region, Main.enemy10Region);
    }

    private void play() throws Exception {
        waitForScene("Menu");
        tap(240, 300);
        assertSame("Game", Main.sceneName);
    }

    /** For one frame, tilts toward the lane of the next car coming, or toward the lane beside it. */
    private void drive(boolean dodge) {
        float x = car().getX(), target = x;
        for (Sprite enemy : enemies()) {
            if (enemy.getY() > car().getY() - 400 && enemy.getY() < car().getY() + car().getHeight()) {
                target = dodge ? enemy.getX() + (enemy.getX() < 240 ? 120 : -120) : enemy.getX();
            }
        }
        tilt(Math.max(-9, Math.min(9, (x - target) / 10)));
        frames(1);
    }

    private void crash() {
        for (int i = 0; i < 1000 && shown(Main.bangRegion).isEmpty(); i++) {
            drive(false);
        }
    }

    @Test
    public void showsTheSplashThenTheMenuOnceLoadedAndOneAndAHalfSecondsHavePassed() throws Exception {
        long start = SystemClock.uptimeMillis();
        assertEquals(800, activity.getEngine().getScene().getBackground().getSprite().getHeight(), 0);
        waitForScene("Menu");
        assertTrue(SystemClock.uptimeMillis() - start >= 1500);
        assertEquals(240, shown(Main.btnPlayRegion).get(0).getWidth(), 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void menuHowToBlocksTheButtonsUntilOkOrBackSoundFlipsAndQuitOrBackFinish() throws Exception {
        waitForScene("Menu");
        tap(240, 430);
        assertEquals(1, shown(Main.howToRegion).size());
        tap(240, 300);
        tap(240, 700);
        tap(240, 560);
        assertSame("Menu", Main.sceneName);
        assertFalse(activity.isFinishing());
        tap(240, 550);
        assertTrue(shown(Main.howToRegion, Main.btnOkRegion).isEmpty());
        tap(240, 430);
        activity.onBackPressed();
        assertTrue(shown(Main.howToRegion).isEmpty());
        tap(240, 700);
        assertFalse(Main.soundOn);
        assertEquals(1, shown(Main.btnSoundOffRegion).size());
        int taps = Main.sTap.getPlayCount();
        tap(240, 700);
        assertEquals(taps, Main.sTap.getPlayCount());
        assertEquals(1, shown(Main.btnSoundOnRegion).size());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        launch();
        waitForScene("Menu");
        tap(240, 560);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tiltSteersTheCarEachWayAndNeverOffTheRoad() throws Exception {
        play();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.adView).getVisibility());
        float start = car().getX();
        tilt(9);
        frames(5);
        assertTrue(car().getX() < start);
        frames(40);
        assertEquals(GameScene.ROAD_LEFT, car().getX(), 0);
        tilt(-9);
        frames(60);
        assertEquals(GameScene.ROAD_RIGHT - car().getWidth(), car().getX(), 0);
    }

    @Test
    public void passedCarsScoreAndACrashShowsTheScoreAndKeepsOnlyARisingBest() throws Exception {
        play();
        for (int i = 0; i < 2000 && !texts().get(0).equals("2"); i++) {
            drive(true);
        }
        assertEquals("2", texts().get(0));
        crash();
        assertEquals(1, Main.sBlast.getPlayCount());
        assertFalse(Main.sLoop.isPlaying());
        assertEquals(3, shown(Main.titleScoreRegion, Main.titleBestRegion, Main.btnShareRegion).size());
        String score = texts().get(1);
        assertEquals(score, texts().get(2));
        assertEquals(Integer.parseInt(score), Main.settings.getInt(GameScene.BEST_KEY, 0));

        tap(240, 510);
        assertEquals("0", texts().get(0));
        assertTrue(shown(Main.titleScoreRegion, Main.bangRegion).isEmpty());
        crash();
        assertEquals(score, texts().get(2));
        assertEquals(Integer.parseInt(score), Main.settings.getInt(GameScene.BEST_KEY, 0));
    }

    @Test
    public void pauseAndBackFreezeAndResumeTheRaceAndBackAfterTheCrashGoesToTheMenu() throws Exception {
        play();
        frames(100);
        tap(430, 50);
        assertFalse(Main.sLoop.isPlaying());
        float y = enemies().get(0).getY();
        frames(30);
        assertEquals(y, enemies().get(0).getY(), 0);
        tap(240, 390);
        assertTrue(enemies().get(0).getY() > y);
        assertTrue(Main.sLoop.isPlaying());
        activity.onBackPressed();
        assertEquals(1, shown(Main.btnResumeRegion).size());
        activity.onBackPressed();
        assertTrue(shown(Main.btnResumeRegion).isEmpty());
        crash();
        activity.onBackPressed();
        assertSame("Menu", Main.sceneName);
    }

    @Test
    public void shareSendsTheScoreWithTheStoreLink() throws Exception {
        play();
        crash();
        tap(350, 390);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("I scored " + texts().get(1) + " points playing"));
        assertTrue(text.endsWith("details?id=com.studio.angerdy.raceamazing"));
    }

    @Test
    public void restartAndMenuFromThePausePanel() throws Exception {
        play();
        frames(100);
        tap(430, 50);
        tap(240, 510);
        assertTrue(enemies().isEmpty());
        assertTrue(Main.sLoop.isPlaying());
        tap(430, 50);
        tap(240, 630);
        assertSame("Menu", Main.sceneName);
        assertFalse(Main.sLoop.isPlaying());
    }

    @Test
    public void leavingAndComingBackStopsAndRestartsTheMusic() throws Exception {
        play();
        controller.pause();
        assertFalse(Main.sLoop.isPlaying());
        controller.resume();
        assertTrue(Main.sLoop.isPlaying());
    }
}
