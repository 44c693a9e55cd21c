// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.audio;

/**
 * Stand-in for the engine's music and sound managers: each keeps a master volume, from 0 to 1.
 */
public class AudioManager {

	private float mMasterVolume = 1;

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	public void setMasterVolume(final float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}
}
