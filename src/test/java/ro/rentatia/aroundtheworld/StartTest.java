/*
 * Starts the game with standard output captured and checks the start's results: camera centre,
 * landscape orientation, loaded assets, a printed ad failure and the splash as the current scene.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;
import ro.rentatia.aroundtheworld.scene.SplashScene;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsOnTheSplashWithEverythingLoaded() {
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Only the constructor's output is captured; the finally restores the stream even if it
		// throws.
		System.setOut(new PrintStream(printed, true));
		final GameDriver game;
		try {
			game = new GameDriver();
		} finally {
			System.setOut(out);
		}

		final ResourcesManager resources = ResourcesManager.getInstance();
		// Camera.getCenterX adds half the width to x, so 600 and 360 match a 1200 by 720 view at
		// the origin.
		assertEquals(600, resources.camera.getCenterX(), 0);
		assertEquals(360, resources.camera.getCenterY(), 0);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.activity.getRequestedOrientation());
		assertNotNull(resources.wrongMessageFont);
		assertNotNull(resources.mWrongSound);
		assertEquals(1200, resources.mMenuBackgroundTextureRegion.getWidth(), 0);
		assertEquals(150, resources.mCountryBallsEuropeTextureRegion.getWidth(), 0);
		assertTrue(printed.toString(), printed.toString().contains("No ad network"));
		assertTrue(game.scene() instanceof SplashScene);
		assertTrue(SceneManager.getInstance().getCurrentScene() == game.scene());
	}
}
