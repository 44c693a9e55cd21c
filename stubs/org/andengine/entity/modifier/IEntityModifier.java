package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for the engine: changes an entity over time.
 */
public interface IEntityModifier {

	void onUpdate(float pSecondsElapsed, Entity pEntity);

	boolean isFinished();

	void reset();
}
