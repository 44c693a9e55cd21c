// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.AudioManager;

/**
 * Stand-in for the engine: makes a Music of an asset, which must exist.
 */
public class MusicFactory {

	public static Music createMusicFromAsset(final AudioManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music();
	}
}
