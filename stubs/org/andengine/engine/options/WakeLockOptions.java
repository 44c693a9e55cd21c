// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.engine.options;

/**
 * Stand-in for the engine: the wake lock the game asks for.
 */
public enum WakeLockOptions {
	SCREEN_BRIGHT
}
