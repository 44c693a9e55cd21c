// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.engine.options;

/**
 * Stand-in for the engine: the orientations the game asks for.
 */
public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
