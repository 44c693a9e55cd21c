package ro.rentatia.aroundtheworld;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import ro.rentatia.aroundtheworld.manager.DatabaseManager;
import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.utils.AnswerSprite;
import ro.rentatia.aroundtheworld.utils.Constants;
import ro.rentatia.aroundtheworld.utils.Country;
import ro.rentatia.aroundtheworld.utils.Games;
import ro.rentatia.aroundtheworld.utils.User;

/**
 * Plays the game as a player does: starts GameActivity, steps the engine's clock, taps the scene
 * on screen, presses back and reads the texts shown.
 */
public class GameDriver {

	public final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
	public final GameActivity activity = controller.get();

	public static DatabaseManager database() {
		return new DatabaseManager(RuntimeEnvironment.getApplication());
	}

	/** A returning player with this stored user, on the menu. */
	public static GameDriver onMenu(User user) {
		database().addUser(user);
		final GameDriver game = new GameDriver();
		game.step(3.5f);
		return game;
	}

	/** A returning player with BALLS FINDER unlocked, in its game. */
	public static GameDriver inBallsFinder() {
		final GameDriver game = onMenu(new User("Ana", "Pixel", "0", 0, 0, "S1", 0, "Romania"));
		database().addGames(new Games("BALLS FINDER", true, 0));
		game.tap(game.menuItem(1));
		game.step(0.2f);
		game.tap(600, 220);
		game.step(0.2f);
		return game;
	}

	/** Steps the clock in frames of a sixtieth of a second, then runs what the UI thread was handed. */
	public void step(float seconds) {
		for (int frame = Math.round(seconds * 60); frame > 0; frame--) {
			activity.getEngine().onUpdate(1000000000L / 60);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	public Scene scene() {
		return activity.getEngine().getScene();
	}

	public void tap(float x, float y) {
		scene().onSceneTouchEvent(new TouchEvent(x, y, TouchEvent.ACTION_DOWN));
		scene().onSceneTouchEvent(new TouchEvent(x, y, TouchEvent.ACTION_UP));
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void tap(IEntity entity) {
		tap(entity.getX() + entity.getWidth() / 2, entity.getY() + entity.getHeight() / 2);
	}

	/** The menu item with this ID. */
	public IMenuItem menuItem(int id) {
		for (IMenuItem item : find(scene(), IMenuItem.class)) {
			if (item.getID() == id) {
				return item;
			}
		}
		throw new AssertionError("no menu item " + id);
	}

	/** From the world map: the country's continent, then its button on page 1. */
	public void openQuiz(String name) {
		final List<String> continents = Arrays.asList(Constants.NORTH_AMERICA, Constants.SOUTH_AMERICA, Constants.EUROPE, Constants.ASIA, Constants.AFRICA, Constants.AUSTRALIA_OCEANIA);
		for (Country country : Constants.countries) {
			if (country.getName().equals(name)) {
				tap(find(scene(), Sprite.class).get(continents.indexOf(country.getContinent())));
				step(0.2f);
				tap(country.getX() + 125, country.getY() + 40);
				step(0.2f);
			}
		}
	}

	/** An answer shown to the question shown, right or wrong by the country's level file. */
	public AnswerSprite answer(String level, boolean right) throws Exception {
		String correct = null;
		final NodeList questions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(activity.getAssets().open(level)).getElementsByTagName("question");
		for (int i = 0; i < questions.getLength(); i++) {
			final Element question = (Element) questions.item(i);
			if (texts().contains(question.getAttribute("question"))) {
				correct = question.getAttribute("A" + question.getAttribute("correct"));
			}
		}
		for (AnswerSprite answer : find(scene(), AnswerSprite.class)) {
			if (texts(answer).get(0).equals(correct) == right) {
				return answer;
			}
		}
		throw new AssertionError("no answer to " + texts());
	}

	/** A ball of the BALLS FINDER round shown, right or wrong by the picture it shows. */
	public TiledSprite ball(boolean right) {
		final ResourcesManager resources = ResourcesManager.getInstance();
		final Map<ITextureRegion, Map<String, Integer>> sheets = new HashMap<ITextureRegion, Map<String, Integer>>();
		sheets.put(resources.mCountryBallsNorthAmericaTextureRegion, Constants.northAmericaCountryBalls);
		sheets.put(resources.mCountryBallsSouthAmericaTextureRegion, Constants.southAmericaCountryBalls);
		sheets.put(resources.mCountryBallsEuropeTextureRegion, Constants.europeCountryBalls);
		sheets.put(resources.mCountryBallsAfricaTextureRegion, Constants.africaCountryBalls);
		sheets.put(resources.mCountryBallsAustraliaTextureRegion, Constants.australiaCountryBalls);
		sheets.put(resources.mCountryBallsAsiaTextureRegion, Constants.asiaCountryBalls);
		String country = null;
		for (Map<String, Integer> sheet : sheets.values()) {
			for (String text : texts()) {
				country = sheet.containsKey(text) ? text : country;
			}
		}
		for (TiledSprite ball : find(scene(), TiledSprite.class)) {
			final Map<String, Integer> sheet = sheets.get(ball.getTextureRegion());
			if (sheet != null && Integer.valueOf(ball.getCurrentTileIndex()).equals(sheet.get(country)) == right) {
				return ball;
			}
		}
		throw new AssertionError("no ball for " + texts());
	}

	public void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** The entities of this type below this one, in drawing order, child scenes included. */
	public static <T> List<T> find(Entity entity, Class<T> type) {
		final List<T> found = new ArrayList<T>();
		for (int i = 0; i < entity.getChildCount(); i++) {
			final IEntity child = entity.getChildByIndex(i);
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			found.addAll(find((Entity) child, type));
		}
		if (entity instanceof Scene && ((Scene) entity).getChildScene() != null) {
			found.addAll(find(((Scene) entity).getChildScene(), type));
		}
		return found;
	}

	public static List<String> texts(Entity entity) {
		final List<String> texts = new ArrayList<String>();
		for (Text text : find(entity, Text.class)) {
			texts.add(text.getText().toString());
		}
		return texts;
	}

	public List<String> texts() {
		return texts(scene());
	}

	/** The text shown that is exactly this one. */
	public Text text(String shown) {
		for (Text text : find(scene(), Text.class)) {
			if (shown.equals(text.getText().toString())) {
				return text;
			}
		}
		throw new AssertionError(shown + " is not shown, only " + texts());
	}

	/** Runs what must end the process, with the exit stopped; fails if it does not try. */
	@SuppressWarnings("removal")
	public static void assertExits(Runnable action) {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			throw new AssertionError("the process was not ended");
		} catch (SecurityException e) {
			// ended
		} finally {
			System.setSecurityManager(null);
		}
	}
}
