/*
 * Checks the first run with no stored user. The splash scene asks for a name through a dialog. A
 * blank name is refused and nothing is saved. A real name is saved, cut to ten characters, with
 * the device model, serial and a country taken from the network code, before the menu opens.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ro.rentatia.aroundtheworld.scene.MenuScene;
import ro.rentatia.aroundtheworld.scene.SplashScene;
import ro.rentatia.aroundtheworld.utils.InputText;
import ro.rentatia.aroundtheworld.utils.User;

@RunWith(RobolectricTestRunner.class)
public class NameEntryTest {

	@Test
	public void aFirstRunSavesTheNameAndOpensTheMenu() {
		// Set before the activity starts, so the saved user's country reads Romania.
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("ro");
		final GameDriver game = new GameDriver();
		assertTrue(game.texts().contains("Please  insert  your  name"));
		final InputText input = GameDriver.find(game.scene(), InputText.class).get(0);

		// Three spaces must count as empty: 2 s later the splash is still up and no user is
		// stored.
		enterName(game, input, "   ");
		game.step(2);
		assertTrue(game.scene() instanceof SplashScene);
		assertNull(GameDriver.database().getUser());

		enterName(game, input, "Switzerland");
		game.step(1);
		final User user = GameDriver.database().getUser();
		// Switzerland has 11 letters; the stored name keeps the first 10.
		assertEquals("Switzerlan", user.getUsername());
		assertEquals(Build.MODEL, user.getDevice());
		assertEquals(Build.SERIAL, user.getSerial());
		assertEquals("Romania", user.getCountry());
		assertEquals(0, user.getScore());
		// The splash stays up briefly after saving; 1.2 s more reaches the menu.
		assertTrue(game.scene() instanceof SplashScene);
		game.step(1.2f);
		assertTrue(game.scene() instanceof MenuScene);
	}

	/**
	 * Taps the input, fills the Name dialog's field and presses its positive button. step(0) runs
	 * zero frames but still idles the main looper, so work posted by the click finishes before the
	 * caller checks.
	 */
	private static void enterName(GameDriver game, InputText input, String name) {
		game.tap(input);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Name", shadowOf(dialog).getTitle().toString());
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		game.step(0);
	}
}
