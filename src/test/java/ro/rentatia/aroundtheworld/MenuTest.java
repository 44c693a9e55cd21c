/*
 * Checks the main menu for a returning player. The menu plays music and shows the 250 coins on the
 * HUD. PLAY and BALLS GAMES lead to their scenes and back returns from each. Both the EXIT item
 * and back on the menu try to end the process.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.scene.BallsGamesScene;
import ro.rentatia.aroundtheworld.scene.MenuScene;
import ro.rentatia.aroundtheworld.scene.WorldScene;
import ro.rentatia.aroundtheworld.utils.User;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Menu item IDs as menuItem looks them up; RankingsTest uses ID 2 for the rankings entry.
	 */
	private static final int PLAY = 0;
	private static final int BALLS_GAMES = 1;
	private static final int EXIT = 3;

	@Test
	public void theMenuLeadsToEachPartAndEnds() {
		final GameDriver game = GameDriver.onMenu(new User("Ana", "Pixel", "0", 0, 0, "S1", 250, "Romania"));
		assertTrue(game.scene() instanceof MenuScene);
		assertTrue(ResourcesManager.getInstance().mMusicSpringFantasy.isPlaying());
		assertTrue(GameDriver.texts(ResourcesManager.getInstance().camera.getHUD()).contains("250"));

		game.tap(game.menuItem(PLAY));
		game.step(0.2f);
		assertTrue(game.scene() instanceof WorldScene);
		game.back();
		game.step(0.2f);
		assertTrue(game.scene() instanceof MenuScene);

		game.tap(game.menuItem(BALLS_GAMES));
		game.step(0.2f);
		assertTrue(game.scene() instanceof BallsGamesScene);
		game.back();
		game.step(0.2f);

		// assertExits blocks System.exit, so the test run survives, and it fails if no exit is
		// tried.
		GameDriver.assertExits(() -> game.tap(game.menuItem(EXIT)));
		GameDriver.assertExits(game::back);
	}
}
