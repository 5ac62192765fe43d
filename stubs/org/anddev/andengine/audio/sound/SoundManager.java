// Stand-in for AndEngine GLES1's SoundManager: keeps the sounds made for the engine.
package org.anddev.andengine.audio.sound;

import java.util.ArrayList;

public class SoundManager extends ArrayList<Sound> {
}
