package org.andengine.engine.handler;

/**
 * Stand-in for the engine: anything that the clock moves.
 */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);
}
