/*
 * Fixed values shared across the game: the preferences file name, the 480x800 camera size, and the
 * share subject and text.
 */
package com.studio.angerdy.raceamazing;

public interface GameConstants {
    // ===========================================================
    // GAME CONSTANT VALUES
    // ===========================================================

    public static final String PREFS_NAME = "DataFile";

    /**
     * Portrait size in world units; Main builds its BoundCamera from these, so scenes lay out
     * against 480x800 whatever the screen is.
     */
    public static final int CAMERA_WIDTH =480;
    public static final int CAMERA_HEIGHT = 800;

    public static final String EMAIL_SUBJECT = "Racer Amazing (Android Game)";

    /**
     * Main.shareIt appends this after the caller's message, which is why it starts with a space.
     */
    public static final String EMAIL_MESSAGE = " playing \"Racer Amazing\" on Android. \n"
            + " https://play.google.com/store/apps/details?id=com.studio.angerdy.raceamazing";
}
