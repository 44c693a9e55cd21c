// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.engine.handler;

/**
 * Stand-in for the engine: anything that the clock moves.
 */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);
}
