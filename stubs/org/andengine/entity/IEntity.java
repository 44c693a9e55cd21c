// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.entity;

/**
 * Stand-in for the engine: what is placed in a scene.
 */
public interface IEntity {

	float getX();

	float getY();

	float getWidth();

	float getHeight();

	void setPosition(float pX, float pY);

	/**
	 * Whether the point, in the parent's coordinates, lies within the entity's bounds.
	 */
	boolean contains(float pX, float pY);
}
