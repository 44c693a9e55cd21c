/*
 * Checks both ways a BALLS FINDER round ends. In the first, the clock runs out, after which a
 * right tap no longer scores. In the second, 64 right answers in a row end the round with a RESULT
 * screen showing the count and elapsed time.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BallsFinderEndTest {

	@Test
	public void theGameEndsOnTimeOutOrWhenEveryCountryWasAsked() {
		final GameDriver game = GameDriver.inBallsFinder();
		// Leaves about a second on the 59-second clock; the wrong tap below and 0.7 s more run it
		// out.
		game.step(58.8f);
		final TiledSprite right = game.ball(true);
		game.tap(game.ball(false));
		game.step(0.7f);
		assertTrue(game.texts().contains("TIME OUT"));
		assertTrue(game.texts().contains("Score: 0 countryballs in 00:59"));
		// A right ball tapped after the timeout must neither show CORRECT nor raise the score to
		// 1.
		game.tap(right);
		game.step(1.1f);
		assertFalse(game.texts().contains("CORRECT"));
		assertFalse(game.texts().contains("1"));

		game.back();
		game.step(0.2f);
		// 600, 220 is the BALLS FINDER entry on the games list, as in GameDriver.inBallsFinder, so
		// a fresh round starts here.
		game.tap(600, 220);
		game.step(0.2f);
		// The expected 01:10 is the elapsed time: 64 rounds × 1.1 s = 70.4 s.
		for (int round = 0; round < 64; round++) {
			game.tap(game.ball(true));
			game.step(1.1f);
		}
		assertTrue(game.texts().contains("RESULT"));
		assertTrue(game.texts().toString(), game.texts().contains("Score: 64 countryballs in 01:10"));
	}
}
