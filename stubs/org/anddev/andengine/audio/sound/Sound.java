// Stand-in for AndEngine's Sound: counts its plays; plays no sound.
package org.anddev.andengine.audio.sound;

public class Sound {
    private float volume = 1;
    private int playCount;

    public void play() { playCount++; }
    public int getPlayCount() { return playCount; }
    public float getVolume() { return volume; }
    public void setVolume(float volume) { this.volume = volume; }
}
