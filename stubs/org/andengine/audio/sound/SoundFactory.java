// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.AudioManager;

/**
 * Stand-in for the engine: makes a Sound of an asset, which must exist.
 */
public class SoundFactory {

	public static Sound createSoundFromAsset(final AudioManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Sound();
	}
}
