/*
 * Opens Europe from the world map and checks its paged country buttons. Each page shows exactly
 * the countries Constants assigns to it, at their stored positions, and a single arrow flips
 * between pages 1 and 2. Back returns to the map, a country button opens its quiz, and leaving the
 * quiz returns to page 1.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.aroundtheworld.scene.ContinentScene;
import ro.rentatia.aroundtheworld.scene.GameScene;
import ro.rentatia.aroundtheworld.scene.WorldScene;
import ro.rentatia.aroundtheworld.utils.Constants;
import ro.rentatia.aroundtheworld.utils.Country;
import ro.rentatia.aroundtheworld.utils.User;

@RunWith(RobolectricTestRunner.class)
public class ContinentPagesTest {

	@Test
	public void europePagesThroughItsCountriesAndOpensAQuiz() {
		final GameDriver game = GameDriver.onMenu(new User("Ana", "Pixel", "0", 0, 0, "S1", 0, "Romania"));
		game.tap(game.menuItem(0));
		game.step(0.2f);
		// 555, 250 is the world-map point that opens Europe, as the EUROPE title checked in
		// assertPage confirms.
		game.tap(555, 250);
		game.step(0.2f);

		assertPage(game, 1);
		// Each page shows one arrow only, so index 0 is the forward arrow on page 1 and the return
		// arrow on page 2.
		game.tap(arrows(game).get(0));
		game.step(0.2f);
		assertPage(game, 2);
		game.tap(arrows(game).get(0));
		game.step(0.2f);
		assertPage(game, 1);

		game.back();
		game.step(0.2f);
		assertTrue(game.scene() instanceof WorldScene);
		game.tap(555, 250);
		game.step(0.2f);
		game.tap(button(game, "France"));
		game.step(0.2f);
		assertTrue(game.scene() instanceof GameScene);
		assertEquals("France", game.texts().get(0));

		// Back from the quiz lands on Europe's page 1, not on the world map.
		game.back();
		game.step(0.3f);
		assertPage(game, 1);
	}

	/** The page shows its countries' buttons where Constants puts them, and one arrow. */
	private static void assertPage(GameDriver game, int page) {
		assertTrue(game.scene() instanceof ContinentScene);
		// Text 0 is the continent title. The texts after it must be the page's country names in
		// Constants order, which must match the drawing order that find returns.
		assertEquals("EUROPE", game.texts().get(0));
		final List<String> expected = new ArrayList<String>();
		for (Country country : Constants.countries) {
			if (Constants.EUROPE.equals(country.getContinent()) && country.getPage() == page) {
				expected.add(country.getName());
				final TiledSprite button = button(game, country.getName());
				assertEquals(country.getX(), button.getX(), 0);
				assertEquals(country.getY(), button.getY(), 0);
			}
		}
		assertEquals(expected, game.texts().subList(1, game.texts().size()));
		assertEquals(1, arrows(game).size());
		// The single arrow sits at x 1095 on page 1 and at x 5 on page 2, so it moves from the
		// right edge to the left.
		assertEquals(page == 1 ? 1095 : 5, arrows(game).get(0).getX(), 0);
	}

	/** The country button under the name shown. */
	private static TiledSprite button(GameDriver game, String name) {
		// Takes the centre of the name's text, then the sprite under it that is 250 wide. The
		// width tells country buttons apart from other tiled sprites, such as the 100-wide arrows.
		final float x = game.text(name).getX() + game.text(name).getWidth() / 2;
		final float y = game.text(name).getY() + game.text(name).getHeight() / 2;
		for (TiledSprite sprite : GameDriver.find(game.scene(), TiledSprite.class)) {
			if (sprite.getWidth() == 250 && sprite.contains(x, y)) {
				return sprite;
			}
		}
		throw new AssertionError("no button under " + name);
	}

	private static List<TiledSprite> arrows(GameDriver game) {
		final List<TiledSprite> arrows = new ArrayList<TiledSprite>();
		for (TiledSprite sprite : GameDriver.find(game.scene(), TiledSprite.class)) {
			// Arrows are recognised only by their 100-pixel width, so any other tiled sprite of
			// that width would count too.
			if (sprite.getWidth() == 100) {
				arrows.add(sprite);
			}
		}
		return arrows;
	}
}
