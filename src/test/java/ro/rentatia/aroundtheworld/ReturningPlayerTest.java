/*
 * Stores one player before the game starts, then checks that the greeting names them, that back
 * exits from it, and that the menu following the splash shows their stored 1234.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.scene.MenuScene;
import ro.rentatia.aroundtheworld.scene.SplashScene;
import ro.rentatia.aroundtheworld.utils.User;

@RunWith(RobolectricTestRunner.class)
public class ReturningPlayerTest {

	@Test
	public void aStoredPlayerIsWelcomedAndTheMenuShowsTheirCredits() {
		GameDriver.database().addUser(new User("Ana", "Pixel", "0", 3, 1, "S1", 1234, "Romania"));
		final GameDriver game = new GameDriver();
		assertTrue(game.texts().contains("Welcome  Ana"));
		GameDriver.assertExits(game::back);

		// The splash must still show at 2.9 seconds and the menu by 3.2, so the switch falls
		// between them.
		game.step(2.9f);
		assertTrue(game.scene() instanceof SplashScene);
		game.step(0.3f);
		assertTrue(game.scene() instanceof MenuScene);
		assertTrue(GameDriver.texts(ResourcesManager.getInstance().camera.getHUD()).contains("1234"));
	}
}
