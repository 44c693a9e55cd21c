/*
 * Walks one BALLS FINDER round. The clock starts at 00:59. A wrong ball shows WRONG and briefly
 * blocks taps, then a right ball shows CORRECT and a score of 1. Back returns to the games list.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.aroundtheworld.scene.BallsGamesScene;
import ro.rentatia.aroundtheworld.scene.GamesActionScene;

@RunWith(RobolectricTestRunner.class)
public class BallsFinderTest {

	@Test
	public void aRightBallScoresAndAWrongOneCostsTime() {
		final GameDriver game = GameDriver.inBallsFinder();
		assertTrue(game.scene() instanceof GamesActionScene);
		assertTrue(game.texts().contains("00:59"));

		final TiledSprite right = game.ball(true);
		game.tap(game.ball(false));
		assertTrue(game.texts().contains("WRONG"));
		// Tapped straight after the wrong ball, so it is still ignored; 0.55 s later the same tap
		// counts.
		game.tap(right);
		assertFalse(game.texts().contains("CORRECT"));
		game.step(0.55f);
		game.tap(right);
		assertTrue(game.texts().contains("CORRECT"));
		assertTrue(game.texts().contains("1"));
		// Only about 1.15 s has run, so showing 00:56 instead of 00:57 proves the wrong tap took
		// time off.
		game.step(0.6f);
		assertTrue(game.texts().contains("00:56"));

		game.back();
		game.step(0.2f);
		assertTrue(game.scene() instanceof BallsGamesScene);
	}
}
