package org.andengine.engine.handler.timer;

/**
 * Stand-in for the engine: called when a TimerHandler's time has passed.
 */
public interface ITimerCallback {

	void onTimePassed(TimerHandler pTimerHandler);
}
