// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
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
