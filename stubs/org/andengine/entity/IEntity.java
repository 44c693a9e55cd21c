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
