package ro.rentatia.aroundtheworld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game on this host: GameActivity under Robolectric, the engine's clock stepped until
 * the first scene is up, then the texts that scene shows are printed. Run as README says.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {

	@Test
	public void start() {
		final GameDriver game = new GameDriver();
		game.step(1);
		System.out.println("Scene: " + game.scene().getClass().getSimpleName());
		for (String text : game.texts()) {
			System.out.println("  " + text);
		}
	}
}
