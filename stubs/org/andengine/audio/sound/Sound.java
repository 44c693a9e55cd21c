// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.audio.sound;

/**
 * Stand-in for the engine's sound effect: nothing is decoded or played.
 */
public class Sound {

	public void play() {
	}
}
