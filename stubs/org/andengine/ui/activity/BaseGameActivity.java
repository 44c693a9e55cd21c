// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.ui.activity;

import android.app.Activity;

import org.andengine.audio.AudioManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for the engine's game activity: an Activity that holds the engine. No surface and no
 * update thread: the host steps the clock through Engine.onUpdate.
 */
public abstract class BaseGameActivity extends Activity {

	protected Engine mEngine;

	public Engine getEngine() {
		return this.mEngine;
	}

	public AudioManager getMusicManager() {
		return this.mEngine.getMusicManager();
	}

	public AudioManager getSoundManager() {
		return this.mEngine.getSoundManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}
}
