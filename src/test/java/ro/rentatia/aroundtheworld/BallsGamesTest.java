/*
 * Checks the price of unlocking BALLS FINDER. With 9999 coins both games stay locked and taps only
 * raise toasts. At 10000 coins, the tap spends all of them, marks the game unlocked in the
 * database and updates the HUD; the game then opens, and back leads to the games list and then the
 * menu.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ro.rentatia.aroundtheworld.manager.DatabaseManager;
import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.scene.BallsGamesScene;
import ro.rentatia.aroundtheworld.scene.GamesActionScene;
import ro.rentatia.aroundtheworld.scene.MenuScene;
import ro.rentatia.aroundtheworld.utils.User;

@RunWith(RobolectricTestRunner.class)
public class BallsGamesTest {

	@Test
	public void tenThousandCoinsUnlockTheFinder() {
		// 9999 is one coin short of the 10000 price, so the first tap must be refused.
		final GameDriver game = GameDriver.onMenu(new User("Ana", "Pixel", "0", 0, 0, "S1", 9999, "Romania"));
		game.tap(game.menuItem(1));
		game.step(0.2f);
		assertTrue(game.scene() instanceof BallsGamesScene);
		final DatabaseManager database = GameDriver.database();
		assertFalse(database.getGame("BALLS FINDER").isUnlocked());
		assertFalse(database.getGame("BALLS MATCHER").isUnlocked());

		game.tap(750, 220);
		assertEquals("You need 10000 coins to unlock..", ShadowToast.getTextOfLatestToast());
		// This second entry only answers with a Coming soon toast, whatever the coins.
		game.tap(770, 340);
		assertEquals("Coming soon...", ShadowToast.getTextOfLatestToast());

		// The score is raised in the database, not on screen, so the test expects the scene to
		// read the stored score at the moment of the tap.
		final User user = database.getUser();
		user.setScore(10000);
		database.updateUser(user);
		game.tap(750, 220);
		game.step(0.2f);
		// 10000 minus the 10000 price leaves 0. The HUD must show 0, and the 10000 price label
		// must be gone from the scene.
		assertEquals(0, database.getUser().getScore());
		assertTrue(database.getGame("BALLS FINDER").isUnlocked());
		assertTrue(GameDriver.texts(ResourcesManager.getInstance().camera.getHUD()).contains("0"));
		assertFalse(game.texts().contains("10000"));

		// 600, 220 now starts the unlocked game instead of asking for coins.
		game.tap(600, 220);
		game.step(0.2f);
		assertTrue(game.scene() instanceof GamesActionScene);
		game.back();
		game.step(0.2f);
		assertTrue(game.scene() instanceof BallsGamesScene);
		game.back();
		game.step(0.2f);
		assertTrue(game.scene() instanceof MenuScene);
	}
}
