package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BallsFinderEndTest {

	@Test
	public void theGameEndsOnTimeOutOrWhenEveryCountryWasAsked() {
		final GameDriver game = GameDriver.inBallsFinder();
		game.step(59.5f);
		assertTrue(game.texts().contains("TIME OUT"));
		assertTrue(game.texts().contains("Score: 0 countryballs in 00:59"));

		game.back();
		game.step(0.2f);
		game.tap(600, 220);
		game.step(0.2f);
		for (int round = 0; round < 64; round++) {
			game.tap(game.ball(true));
			game.step(1.1f);
		}
		assertTrue(game.texts().contains("RESULT"));
		assertTrue(game.texts().toString(), game.texts().contains("Score: 64 countryballs in 01:10"));
	}
}
