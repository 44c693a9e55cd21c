// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.audio.music;

/**
 * Stand-in for the engine's music: it keeps its state (playing, looping, volume); nothing is
 * decoded or played.
 */
public class Music {

	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;

	public void play() {
		this.mPlaying = true;
	}

	public void resume() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
