/*
 * Opens the world map from the menu, then taps each continent in turn and checks that it opens a
 * page titled with the continent's name and listing its first country, then goes back. It then
 * checks that a press held for 50 ms opens one page only, and that two backs lead to the menu.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.aroundtheworld.scene.ContinentScene;
import ro.rentatia.aroundtheworld.scene.MenuScene;
import ro.rentatia.aroundtheworld.scene.WorldScene;
import ro.rentatia.aroundtheworld.utils.User;

@RunWith(RobolectricTestRunner.class)
public class WorldMapTest {

	@Test
	public void eachContinentOpensItsFirstPage() {
		final GameDriver game = GameDriver.onMenu(new User("Ana", "Pixel", "0", 0, 0, "S1", 0, "Romania"));
		game.tap(game.menuItem(0));
		game.step(0.2f);

		final List<Sprite> continents = GameDriver.find(game.scene(), Sprite.class);
		final List<String> names = Arrays.asList("NORTH AMERICA", "SOUTH AMERICA", "EUROPE", "ASIA", "AFRICA", "AUSTRALIA & OCEANIA");
		final List<String> firstCountries = Arrays.asList("Canada", "Argentina", "Austria", "Afghanistan", "Algeria", "Australia");
		// The scene's sprites must be exactly the six continents, in the order of names, for index
		// i to match.
		assertEquals(names.size(), continents.size());
		for (int i = 0; i < continents.size(); i++) {
			game.tap(continents.get(i));
			game.step(0.2f);
			assertTrue(game.scene() instanceof ContinentScene);
			assertEquals(names.get(i), game.texts().get(0));
			assertTrue(game.texts().contains(firstCountries.get(i)));
			game.back();
			game.step(0.2f);
			assertTrue(game.scene() instanceof WorldScene);
		}

		// A press held for 50 ms opens the continent once.
		final Sprite europe = continents.get(2);
		// The point sits one unit inside the sprite's top-left corner; Scene tests touch areas
		// with inclusive bounds in scene coordinates.
		game.scene().onSceneTouchEvent(new TouchEvent(europe.getX() + 1, europe.getY() + 1, TouchEvent.ACTION_DOWN));
		game.step(0.05f);
		game.scene().onSceneTouchEvent(new TouchEvent(europe.getX() + 1, europe.getY() + 1, TouchEvent.ACTION_UP));
		game.step(0.07f);
		final Scene continent = game.scene();
		assertTrue(continent instanceof ContinentScene);
		game.step(0.2f);
		// Another 0.2 seconds leaves the same scene, so the press did not open a second page.
		assertSame(continent, game.scene());
		game.back();
		game.step(0.2f);

		game.back();
		game.step(0.2f);
		assertTrue(game.scene() instanceof MenuScene);
	}
}
