// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.engine.camera;

/**
 * Stand-in for the engine's bounded camera. Nothing scrolls here, so it is a plain Camera.
 */
public class BoundCamera extends Camera {

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
