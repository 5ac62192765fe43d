/*
 * Robolectric tests that launch Main with a shadow accelerometer and advance the stub engine by
 * idling the main looper 16 ms at a time. They play through taps and tilts given in camera units.
 * The scene is inspected by walking visible entities in attach order, picking sprites by texture
 * region and reading visible texts, so texts().get(0) is the race score and get(1) and get(2) are
 * the final and best scores. drive and crash build moves from these, and each test starts at the
 * menu.
 */
package com.studio.angerdy.raceamazing.scenes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.*;
import android.os.SystemClock;
import android.view.*;

import com.studio.angerdy.raceamazing.*;

import java.time.Duration;
import java.util.*;
import java.util.stream.*;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private ActivityController<Main> controller;
    private Main activity;

    @Before
    public void launch() throws Exception {
        Main.soundOn = true;
        Main.sceneName = null;
        long start = SystemClock.uptimeMillis();
        controller = Robolectric.buildActivity(Main.class);
        // The sensor is added before setup so it already exists when the activity is created.
        shadowOf(controller.get().getSystemService(SensorManager.class)).addSensor(accelerometer);
        activity = controller.setup().get();
        assertEquals(GameConstants.CAMERA_HEIGHT,
                activity.getEngine().getScene().getBackground().getSprite().getHeight(), 0);
        // Loading runs off the main thread, so it is given time.
        for (int i = 0; i < 625 && Main.sceneName != "Menu"; i++) {
            // The short sleep lets the background loading thread progress. Each frame advances the
            // clock 16 ms, so the wait is capped at 625 × 16 = 10 000 ms. != works here only
            // because both "Menu" strings are interned literals.
            Thread.sleep(1);
            frames(1);
        }
        // Idled frames advance uptime, so this checks that the menu came no sooner than 1.5 s
        // after the start.
        assertTrue(SystemClock.uptimeMillis() - start >= 1500);
    }

    private void frames(int count) {
        for (int i = 0; i < count; i++) {
            // idleFor moves Robolectric's clock forward and runs the tasks that fall due, normally
            // one tick of the stub engine.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private void tap(float x, float y) {
        View view = activity.findViewById(R.id.xmllayoutexample_rendersurfaceview);
        // Camera units are scaled to view pixels, and the engine scales them back. Only
        // ACTION_DOWN is sent, the one action MySprite acts on.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                x * view.getWidth() / GameConstants.CAMERA_WIDTH, y * view.getHeight() / GameConstants.CAMERA_HEIGHT, 0));
        frames(1);
    }

    private void tilt(float x) {
        shadowOf(activity.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] { x, 0, 9.8f }).build());
    }

    private Stream<Entity> visible(Entity parent) {
        // The walk is depth-first in attach order; a hidden entity is skipped along with
        // everything under it.
        return IntStream.range(0, parent.getChildCount()).mapToObj(parent::getChild).filter(Entity::isVisible)
                .flatMap(e -> Stream.concat(Stream.of(e), visible(e)));
    }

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
        return shown(GameScene.enemyRegions);
    }

    // For one frame, tilts toward the lane of the next car coming, or the lane beside it.
    private void drive(boolean dodge) {
        float x = car().getX(), target = x;
        for (Sprite enemy : enemies()) {
            // An enemy counts if its top lies between 400 above the car's top and the car's
            // bottom. When several do, the last one in child order sets the target.
            if (enemy.getY() > car().getY() - 400 && enemy.getY() < car().getY() + car().getHeight()) {
                // Dodging aims one lane, 120, toward the middle: an enemy left of 240 sends the
                // car right, any other sends it left.
                target = dodge ? enemy.getX() + (enemy.getX() < 240 ? 120 : -120) : enemy.getX();
            }
        }
        // The tilt is proportional to the distance. A car at 212 aiming for 92 gives (212 − 92) /
        // 10 = 12, clamped to 9, and a positive tilt moves the car left.
        tilt(Math.max(-9, Math.min(9, (x - target) / 10)));
        frames(1);
    }

    private void crash() {
        // The car is steered into traffic for up to 1000 frames until the explosion shows.
        for (int i = 0; i < 1000 && shown(Main.bangRegion).isEmpty(); i++) {
            drive(false);
        }
    }

    @Test
    public void startShowsTheSplashThenTheMenuAfterLoadingAndOneAndAHalfSeconds() {
        assertSame("Menu", Main.sceneName);
        assertEquals(240, shown(Main.btnPlayRegion).get(0).getWidth(), 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void menuHowToBlocksTheButtonsUntilOkOrBackSoundFlipsAndQuitOrBackFinish() throws Exception {
        // How to opens first, so the taps that follow on Play (300), sound (700) and Quit (560)
        // must all do nothing.
        tap(240, 430);
        tap(240, 300);
        tap(240, 700);
        tap(140, 560);
        assertTrue(Main.soundOn && Main.sceneName == "Menu" && !activity.isFinishing());
        // This taps OK, which closes the picture. Back then closes it a second time after How to
        // reopens it.
        tap(240, 550);
        assertTrue(shown(Main.howToRegion).isEmpty());
        tap(240, 430);
        activity.onBackPressed();
        assertTrue(shown(Main.howToRegion, Main.btnOkRegion).isEmpty());
        tap(240, 700);
        assertFalse(Main.soundOn);
        assertEquals(1, shown(Main.btnSoundOffRegion).size());
        // With sound off, the tap that turns it back on plays no tap sound, because MySprite
        // checks soundOn before the action flips it.
        int taps = Main.sTap.getPlayCount();
        tap(240, 700);
        assertEquals(taps, Main.sTap.getPlayCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // launch() builds a new activity, so Quit can be tested again after back has finished the
        // first one.
        launch();
        tap(140, 560);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tiltSteersTheCarEachWayAndNeverOffTheRoad() {
        tap(240, 300);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.adView).getVisibility());
        tilt(9);
        frames(5);
        // At tilt 9 the car moves 9 × 60 = 540 units a second, about 8.6 a frame. It takes about
        // 18 frames to travel from 212 to 60, well within the 45 frames run here.
        assertTrue(car().getX() < 212);
        frames(40);
        assertEquals(GameScene.ROAD_LEFT, car().getX(), 0);
        tilt(-9);
        frames(60);
        assertEquals(GameScene.ROAD_RIGHT - car().getWidth(), car().getX(), 0);
    }

    @Test
    public void passedCarsScoreAndACrashShowsTheScoreAndKeepsOnlyARisingBest() {
        tap(240, 300);
        // The car dodges until the score text reads 2, with a cap of 2000 frames.
        for (int i = 0; i < 2000 && !texts().get(0).equals("2"); i++) {
            drive(true);
        }
        crash();
        assertTrue(Main.sBlast.getPlayCount() == 1 && !Main.sLoop.isPlaying());
        assertEquals(3, shown(Main.titleScoreRegion, Main.titleBestRegion, Main.btnShareRegion).size());
        String score = texts().get(1);
        // On the first record the final score and the best are the same number.
        assertEquals(Arrays.asList(score, score), texts().subList(1, 3));
        assertTrue(Integer.parseInt(score) >= 2 && Main.settings.getInt(GameScene.BEST_KEY, 0) == Integer.parseInt(score));

        // This taps Restart, which builds a new race whose score starts at 0.
        tap(240, 510);
        assertEquals("0", texts().get(0));
        crash();
        // A 0-point crash shows 0 as the score while the best stays the earlier score.
        assertEquals(Arrays.asList("0", "0", score), texts().subList(0, 3));
        assertEquals(Integer.parseInt(score), Main.settings.getInt(GameScene.BEST_KEY, 0));
    }

    @Test
    public void pauseAndBackFreezeAndResumeTheRaceAndBackAfterTheCrashGoesToTheMenu() {
        tap(240, 300);
        // 100 frames is about 1.6 s, past the 1.2 s spawn interval, so at least one enemy exists.
        frames(100);
        tap(430, 50);
        float y = enemies().get(0).getY();
        frames(30);
        // While paused, idle frames leave the enemy in place and the music stays stopped.
        assertTrue(y == enemies().get(0).getY() && !Main.sLoop.isPlaying());
        tap(240, 390);
        assertTrue(enemies().get(0).getY() > y && Main.sLoop.isPlaying());
        activity.onBackPressed();
        assertEquals(1, shown(Main.btnResumeRegion).size());
        activity.onBackPressed();
        assertTrue(shown(Main.btnResumeRegion).isEmpty());
        crash();
        activity.onBackPressed();
        assertSame("Menu", Main.sceneName);
    }

    @Test
    public void shareSendsTheScoreWithTheStoreLink() {
        tap(240, 300);
        crash();
        tap(350, 390);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("I scored " + texts().get(1) + " points playing"));
        assertTrue(text.endsWith("details?id=com.studio.angerdy.raceamazing"));
    }

    @Test
    public void restartAndMenuFromThePausePanel() {
        tap(240, 300);
        frames(100);
        tap(430, 50);
        // This taps Restart on the pause panel; 607 later taps Menu there.
        tap(240, 510);
        assertTrue(enemies().isEmpty() && Main.sLoop.isPlaying());
        tap(430, 50);
        tap(240, 630);
        assertTrue(Main.sceneName == "Menu" && !Main.sLoop.isPlaying());
    }

    @Test
    public void leavingAndComingBackStopsAndRestartsTheMusic() {
        tap(240, 300);
        controller.pause();
        assertFalse(Main.sLoop.isPlaying());
        controller.resume();
        assertTrue(Main.sLoop.isPlaying());
    }
}
