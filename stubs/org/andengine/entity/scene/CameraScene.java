// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;

/**
 * Stand-in for the engine: a scene laid out in the camera's coordinates. Nothing scrolls here, so
 * those are the scene's own.
 */
public class CameraScene extends Scene {

	public CameraScene(final Camera pCamera) {
	}
}
