// Stand-in for AndEngine GLES1's MusicManager: keeps the music made for the engine.
package org.anddev.andengine.audio.music;

import java.util.ArrayList;

public class MusicManager extends ArrayList<Music> {
}
