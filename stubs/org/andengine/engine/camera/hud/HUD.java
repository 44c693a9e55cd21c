// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.CameraScene;

/**
 * Stand-in for the engine: the scene that the camera shows over the current one.
 */
public class HUD extends CameraScene {

	public HUD() {
		super(null);
	}
}
