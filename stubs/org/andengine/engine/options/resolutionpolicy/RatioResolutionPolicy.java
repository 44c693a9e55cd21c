// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for the engine: keeps the camera's ratio on screen. No surface here, so nothing is
 * measured.
 */
public class RatioResolutionPolicy {

	public RatioResolutionPolicy(final float pCameraWidth, final float pCameraHeight) {
	}
}
