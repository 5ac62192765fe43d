// Stand-in for AndEngine's Music: plays no sound.
package org.anddev.andengine.audio.music;

public class Music {
    private boolean playing, looping;

    public void play() { playing = true; }
    public void pause() { playing = false; }
    public boolean isPlaying() { return playing; }
    public void setLooping(boolean looping) { this.looping = looping; }
}
