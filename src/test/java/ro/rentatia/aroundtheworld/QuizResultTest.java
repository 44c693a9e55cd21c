/*
 * Plays France's three-question quiz three times and checks the result scene and stored totals.
 * Runs score 200, 300 and 0. France's stored best only rises, while the total score adds every
 * run. The player's correct and wrong totals grow, and a null country gets filled in.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ro.rentatia.aroundtheworld.scene.ContinentScene;
import ro.rentatia.aroundtheworld.scene.ResultScene;
import ro.rentatia.aroundtheworld.utils.User;

@RunWith(RobolectricTestRunner.class)
public class QuizResultTest {

	@Test
	public void theBestScoreIsKeptAndTheTotalsGrow() throws Exception {
		// The SIM code is empty and the user has no country; the test expects United States
		// afterwards.
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("");
		final GameDriver game = GameDriver.onMenu(new User("Ana", "Pixel", "0", 5, 1, "S1", 0, null));
		game.tap(game.menuItem(0));
		game.step(0.2f);

		// Two right answers at 100 each make 200. 2 of 3 shows as 67%. The totals become 5+2 right
		// and 1+1 wrong, so 7 of 9 shows as 77%.
		play(game, true, true, false);
		assertTrue(game.texts().contains("Score: 200"));
		assertTrue(game.texts().contains("Total score: 200"));
		assertTrue(game.texts().contains("Correct  answers: 2/3"));
		assertTrue(game.texts().contains("For  this game, rating  is: 67%"));
		assertTrue(game.texts().contains("Total  rating  is: 77%"));
		assertEquals(200, GameDriver.database().getAnswer("France").getAnswers());
		final User user = GameDriver.database().getUser();
		assertEquals(7, user.getCorrect());
		assertEquals(2, user.getWrong());
		assertEquals(200, user.getScore());
		assertEquals("United States", user.getCountry());
		// The 300-wide sprite on the result scene leads back to Europe's page.
		for (TiledSprite button : GameDriver.find(game.scene(), TiledSprite.class)) {
			if (button.getWidth() == 300) {
				game.tap(button);
			}
		}
		game.step(0.3f);
		assertTrue(game.scene() instanceof ContinentScene);
		assertEquals("EUROPE", game.texts().get(0));
		game.back();
		game.step(0.2f);

		// Three right answers score 300, above the stored 200, so France's best becomes 300 and
		// the total score 200 + 300 = 500.
		play(game, true, true, true);
		assertEquals(300, GameDriver.database().getAnswer("France").getAnswers());
		assertTrue(game.texts().contains("Total score: 500"));
		// The first back leaves the result for the continent page; the second returns to the world
		// map, where openQuiz expects to start.
		game.back();
		game.step(0.3f);
		game.back();
		game.step(0.2f);

		// All wrong scores 0, so France's best stays at 300.
		play(game, false, false, false);
		assertTrue(game.texts().contains("Score: 0"));
		assertEquals(300, GameDriver.database().getAnswer("France").getAnswers());
		game.back();
		game.step(0.3f);
		assertTrue(game.scene() instanceof ContinentScene);
		assertEquals("EUROPE", game.texts().get(0));
	}

	/** France's three questions, each answered right or wrong before its value drops. */
	private static void play(GameDriver game, boolean... right) throws Exception {
		game.openQuiz("France");
		for (boolean answer : right) {
			// After 2.1 s the question is up with its value still 100. The 2 s after the tap let
			// the next question or the result appear.
			game.step(2.1f);
			game.tap(game.answer("levels/EUROPE/France.xml", answer));
			game.step(2);
		}
		game.step(0.2f);
		assertTrue(game.scene() instanceof ResultScene);
	}
}
