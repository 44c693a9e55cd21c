package org.andengine.engine.options;

/**
 * Stand-in for the engine: the orientations the game asks for.
 */
public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
