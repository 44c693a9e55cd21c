// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.engine.handler.timer;

/**
 * Stand-in for the engine: called when a TimerHandler's time has passed.
 */
public interface ITimerCallback {

	void onTimePassed(TimerHandler pTimerHandler);
}
