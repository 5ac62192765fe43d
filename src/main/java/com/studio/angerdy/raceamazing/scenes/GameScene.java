/*
 * Runs one race as static state. run() builds a new Scene with road sprites, an enemy layer, the
 * player car, the score, and pause and game-over panels that start hidden. It also registers an
 * update handler that calls step only while running is true. Each step scrolls the road, steers
 * the car from Main.accX, spawns and moves enemies, scores those that leave the screen and calls
 * crash on a hit. pause, resume, crash and the panel buttons switch running and the panels'
 * visibility, and back() picks among them from that state.
 */
package com.studio.angerdy.raceamazing.scenes;

import com.studio.angerdy.raceamazing.GameConstants;
import com.studio.angerdy.raceamazing.Main;
import com.studio.angerdy.raceamazing.customs.MySprite;

import java.util.Random;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/** The race: the car steered by tilt, enemy cars to pass in three lanes, the score and the panels. */
public class GameScene {
    /**
     * The road spans x 60 to 420 as three lanes of 120, so lane i starts at 60 + 120 × i and the
     * lane borders sit at 180 and 300.
     */
    static final float ROAD_LEFT = 60, ROAD_RIGHT = 420, LANE_WIDTH = 120;
    // Camera units a second; steering moves this much a second for each unit of tilt.
    static final float ROAD_SPEED = 300, ENEMY_SPEED = 450, STEER_SPEED = 60, ENEMY_SECONDS = 1.2f;
    static final String BEST_KEY = "best";
    private static final Random random = new Random();
    /**
     * GameTest reads this array to pick out enemy sprites by their region.
     */
    static TextureRegion[] enemyRegions;

    private static LayoutGameActivity context;
    private static Scene scene;
    private static Entity road, enemyLayer;
    private static Sprite player, bang;
    private static ChangeableText scoreText, finalScoreText, bestText;
    /**
     * restart, menu and bang belong to overPanel, and restart and menu belong to pausePanel too,
     * so showing or hiding either panel moves them. back() reads bang's visibility to recognise
     * the game-over state.
     */
    private static Entity[] pausePanel, overPanel;
    private static int score;
    /**
     * Seconds since the last spawn. Any amount past ENEMY_SECONDS is carried into the next
     * interval rather than dropped.
     */
    private static float sinceEnemy;
    private static boolean running;

    public static void load(LayoutGameActivity gameContext) {
        context = gameContext;
    }

    public static Scene run() {
        Main.sceneName = "Game";
        Main.hideAdmobBanner();
        // The fields are static, so every run, restarts included, has to reset them here.
        score = 0;
        sinceEnemy = 0;
        running = true;
        enemyRegions = new TextureRegion[] { Main.enemy1Region, Main.enemy2Region, Main.enemy3Region,
                Main.enemy4Region, Main.enemy5Region, Main.enemy6Region, Main.enemy7Region, Main.enemy8Region,
                Main.enemy9Region, Main.enemy10Region };

        scene = new Scene();
        scene.setBackground(new SpriteBackground(new MySprite(0, 0, Main.bgRegion)));
        road = add(new Entity());
        // Rows of road sprites start 200 apart from -200 for as long as they begin above
        // CAMERA_HEIGHT. Each row has trees at x 0 and 420 and strips at 174 and 294, which is 6
        // left of each lane border. step lifts a sprite by 1000, the height of five rows.
        for (int y = -200; y < GameConstants.CAMERA_HEIGHT; y += 200) {
            for (float x : new float[] { 0, ROAD_LEFT + LANE_WIDTH - 6, ROAD_RIGHT - LANE_WIDTH - 6, ROAD_RIGHT }) {
                road.attachChild(new MySprite(x, y, x == 0 || x == ROAD_RIGHT ? Main.treeRegion : Main.stripRegion));
            }
        }
        // The attach order sets the stacking: enemies over the road, the car over the enemies, and
        // bang and the title bar over the car.
        enemyLayer = add(new Entity());
        player = add(new MySprite(212, 650, Main.playerRegion));
        bang = add(new MySprite(0, 0, Main.bangRegion));
        add(new MySprite(0, 0, Main.titleBarRegion));
        scoreText = add(new ChangeableText(20, 30, Main.textFont, "0"));
        // The pause button stays up after a crash; pause() ignores it then because running is
        // already false.
        add(new MySprite(400, 20, Main.btnPauseRegion, GameScene::pause));

        // Restart calls run() again, which rebuilds every sprite and resets the static state, and
        // the engine then switches to the new scene.
        MySprite restart = add(new MySprite(120, 460, Main.btnRestartRegion, () -> SceneManager.setScene(run())));
        MySprite menu = add(new MySprite(120, 580, Main.btnMenuRegion, GameScene::toMenu));
        pausePanel = new Entity[] { add(new MySprite(120, 340, Main.btnResumeRegion, GameScene::resume)), restart, menu };
        // The share lambda reads score when it is tapped, so it sends the final score.
        overPanel = new Entity[] { add(new MySprite(60, 200, Main.titleScoreRegion)),
                finalScoreText = add(new ChangeableText(200, 210, Main.textFont, "")),
                add(new MySprite(60, 280, Main.titleBestRegion)),
                bestText = add(new ChangeableText(200, 290, Main.textFont, "")),
                add(new MySprite(60, 360, Main.titleShareRegion)),
                add(new MySprite(320, 360, Main.btnShareRegion, () -> Main.shareIt("I scored " + score + " points"))),
                restart, menu, bang };
        show(overPanel, false);
        show(pausePanel, false);

        scene.registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {
                if (running) {
                    step(pSecondsElapsed);
                }
            }

            @Override
            public void reset() {
            }
        });
        playMusic();
        return scene;
    }

    /**
     * Only MySprite instances become touch areas; texts and plain entities are just attached. The
     * argument is returned with its own type so it can be assigned inline.
     */
    private static <T extends Entity> T add(T entity) {
        scene.attachChild(entity);
        if (entity instanceof MySprite) {
            scene.registerTouchArea((MySprite) entity);
        }
        return entity;
    }

    private static void step(float seconds) {
        for (int i = 0; i < road.getChildCount(); i++) {
            Entity sprite = road.getChild(i);
            float y = sprite.getY() + ROAD_SPEED * seconds;
            // With a 16 ms frame a sprite moves 300 × 0.016 = 4.8 units. Once its y reaches
            // CAMERA_HEIGHT it is lifted by 1000 and reappears at the top.
            sprite.setPosition(sprite.getX(), y >= GameConstants.CAMERA_HEIGHT ? y - 1000 : y);
        }
        // Tilting the phone left gives a positive X reading and moves the car left.
        float x = player.getX() - Main.accX * STEER_SPEED * seconds;
        // The clamp keeps the whole car on the road: its left edge stays between 60 and 420 minus
        // its width, so x = 50 becomes 60.
        player.setPosition(Math.max(ROAD_LEFT, Math.min(ROAD_RIGHT - player.getWidth(), x)), player.getY());

        sinceEnemy += seconds;
        if (sinceEnemy >= ENEMY_SECONDS) {
            // Subtracting keeps the remainder, so 1.21 leaves 0.01. At most one enemy spawns per
            // frame, even after a long frame.
            sinceEnemy -= ENEMY_SECONDS;
            TextureRegion region = enemyRegions[random.nextInt(enemyRegions.length)];
            // This picks a random lane from 0 to 2 and centres the car in it, so a 60-wide car in
            // lane 1 gets 60 + 120 + 30 = 210. It starts one car height above the top edge.
            float laneX = ROAD_LEFT + random.nextInt(3) * LANE_WIDTH + (LANE_WIDTH - region.getWidth()) / 2;
            enemyLayer.attachChild(new MySprite(laneX, -region.getHeight(), region));
        }
        // The loop runs backwards because detachChild removes from the child list, and removing
        // behind the index leaves the children still to visit in place.
        for (int i = enemyLayer.getChildCount() - 1; i >= 0; i--) {
            Sprite enemy = (Sprite) enemyLayer.getChild(i);
            enemy.setPosition(enemy.getX(), enemy.getY() + ENEMY_SPEED * seconds);
            if (player.collidesWith(enemy)) {
                // A crash ends the frame at once, so the remaining enemies are neither moved nor
                // scored.
                crash();
                return;
            }
            // A point is scored once the enemy's top edge is past CAMERA_HEIGHT, which means the
            // enemy has left the screen.
            if (enemy.getY() > GameConstants.CAMERA_HEIGHT) {
                enemyLayer.detachChild(enemy);
                scoreText.setText(String.valueOf(++score));
            }
        }
    }

    private static void crash() {
        running = false;
        // The explosion is centred on the car horizontally and its top is level with the car's
        // top.
        bang.setPosition(player.getX() + (player.getWidth() - bang.getWidth()) / 2, player.getY());
        if (Main.soundOn && Main.sBlast != null) {
            Main.sBlast.play();
        }
        pauseMusic();
        // The best score is read from the preferences that SceneManager.init opened. It is written
        // back and committed only when the new score beats it, so a tie or a lower score leaves it
        // untouched.
        int best = Main.settings.getInt(BEST_KEY, 0);
        if (score > best) {
            best = score;
            Main.editor.putInt(BEST_KEY, best);
            Main.editor.commit();
        }
        finalScoreText.setText(String.valueOf(score));
        bestText.setText(String.valueOf(best));
        show(overPanel, true);
        Main.showAdmobAd();
    }

    private static void pause() {
        if (running) {
            running = false;
            pauseMusic();
            show(pausePanel, true);
        }
    }

    /**
     * Nothing is checked here. The Resume button shows only in the pause panel, and back() reaches
     * this only when there is no crash and the race is not running.
     */
    private static void resume() {
        show(pausePanel, false);
        running = true;
        playMusic();
    }

    private static void toMenu() {
        // The music is paused before the switch because nothing in MenuScene stops it.
        pauseMusic();
        SceneManager.setScene(MenuScene.run());
    }

    private static void show(Entity[] panel, boolean visible) {
        for (Entity entity : panel) {
            entity.setVisible(visible);
        }
    }

    /**
     * Only play checks soundOn; pause always runs, so switching sound off still lets the music
     * stop.
     */
    private static void playMusic() {
        if (Main.soundOn && Main.sLoop != null) {
            Main.sLoop.play();
        }
    }

    private static void pauseMusic() {
        if (Main.sLoop != null) {
            Main.sLoop.pause();
        }
    }

    public static void back() {
        // The crash is checked first because running is false both after a crash and while paused,
        // and only bang's visibility tells the two apart.
        if (bang.isVisible()) {
            toMenu();
        } else if (running) {
            pause();
        } else {
            resume();
        }
    }
}
