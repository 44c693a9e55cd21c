/*
 * Plays France's quiz once. The first question shows 1 / 3 and a value of 100 that falls over
 * time. A right answer shows CORRECT and adds that value to the score; a wrong one shows WRONG and
 * adds nothing. Letting the last question run out shows TIME OUT with value 0, and the result then
 * counts 1 of 3.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ro.rentatia.aroundtheworld.scene.GameScene;
import ro.rentatia.aroundtheworld.scene.ResultScene;
import ro.rentatia.aroundtheworld.utils.AnswerSprite;
import ro.rentatia.aroundtheworld.utils.User;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	private static final String LEVEL = "levels/EUROPE/France.xml";

	@Test
	public void aQuizScoresRightAnswersUntilTheResult() throws Exception {
		final GameDriver game = GameDriver.onMenu(new User("Ana", "Pixel", "0", 0, 0, "S1", 0, "Romania"));
		game.tap(game.menuItem(0));
		game.step(0.2f);
		game.openQuiz("France");
		assertTrue(game.scene() instanceof GameScene);
		assertTrue(game.texts().contains("1 / 3"));
		// The question's current value is drawn at 280, 110 and the score at 1010, 55; shownAt
		// needs the exact coordinates.
		assertEquals("100", shownAt(game, 280, 110));

		// After 3.1 s the value has started falling, so the score must equal whatever it read just
		// before the tap.
		game.step(3.1f);
		final int value = Integer.parseInt(shownAt(game, 280, 110));
		assertTrue(value < 100);
		final AnswerSprite right = game.answer(LEVEL, true);
		// The right answer to France's first question sits in the slot at x 100.
		assertEquals(100, right.getX(), 0);
		game.tap(right);
		assertTrue(game.texts().contains("CORRECT"));
		assertEquals(value + "", shownAt(game, 1010, 55));

		game.step(2.1f);
		assertTrue(game.texts().contains("2 / 3"));
		game.step(2.1f);
		game.tap(game.answer(LEVEL, false));
		assertTrue(game.texts().contains("WRONG"));
		assertEquals(value + "", shownAt(game, 1010, 55));

		game.step(2.1f);
		assertTrue(game.texts().contains("3 / 3"));
		// With no tap for 38 s the question ends by itself.
		game.step(38);
		assertTrue(game.texts().contains("TIME OUT"));
		assertEquals("0", shownAt(game, 280, 110));

		game.step(2);
		assertTrue(game.scene() instanceof ResultScene);
		assertTrue(game.texts().contains("Correct  answers: 1/3"));
	}

	/**
	 * Returns the first text placed exactly at this point, or fails listing the point.
	 */
	private static String shownAt(GameDriver game, float x, float y) {
		for (Text text : GameDriver.find(game.scene(), Text.class)) {
			if (text.getX() == x && text.getY() == y) {
				return text.getText().toString();
			}
		}
		throw new AssertionError("nothing at " + x + ", " + y);
	}
}
