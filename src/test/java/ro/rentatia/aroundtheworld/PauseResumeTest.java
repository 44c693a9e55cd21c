/*
 * Checks that pausing the activity sets the music and sound master volumes to 0, and resuming sets
 * them back to 0.8 and 1.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

	@Test
	public void pausingMutesAndResumingRestoresTheVolumes() {
		// No time is stepped, so pause and resume act on the activity right after setup.
		final GameDriver game = new GameDriver();
		game.controller.pause();
		assertEquals(0, game.activity.getMusicManager().getMasterVolume(), 0);
		assertEquals(0, game.activity.getSoundManager().getMasterVolume(), 0);
		game.controller.resume();
		assertEquals(0.8f, game.activity.getMusicManager().getMasterVolume(), 0);
		assertEquals(1, game.activity.getSoundManager().getMasterVolume(), 0);
	}
}
