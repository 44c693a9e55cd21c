/*
 * Checks the database schema. A fresh install creates exactly the countries, games and user
 * tables. A user table from schema version 1, which lacks the country column, still reads back
 * after opening, with a null country.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ro.rentatia.aroundtheworld.utils.User;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	@Test
	public void aFreshInstallGetsTheThreeTables() {
		final List<String> tables = new ArrayList<String>();
		// android_metadata is left out because Android adds it to the databases it opens. ORDER BY
		// name makes the list independent of creation order.
		try (Cursor cursor = GameDriver.database().getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name <> ? ORDER BY name", new String[] {"table", "android_metadata"})) {
			while (cursor.moveToNext()) {
				tables.add(cursor.getString(0));
			}
		}
		assertEquals(Arrays.asList("countries", "games", "user"), tables);
	}

	@Test
	public void aVersionOneUserTableGainsTheCountryColumn() {
		// Creates the old file under the game's database name before any DatabaseManager opens it,
		// so the next open finds existing data.
		final SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("AroundTheWorld", Context.MODE_PRIVATE, null);
		old.execSQL("CREATE TABLE user(username TEXT, device TEXT, correct INTEGER, wrong INTEGER, score INTEGER, rating TEXT, serial TEXT)");
		old.execSQL("INSERT INTO user VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[] {"Ana", "Pixel", 3, 1, 40, "75", "S1"});
		// Version 1 is what marks this file as old for the next open; the row's columns match the
		// old table above.
		old.setVersion(1);
		old.close();

		final User user = GameDriver.database().getUser();
		assertEquals("Ana", user.getUsername());
		assertEquals(40, user.getScore());
		assertNull(user.getCountry());
	}
}
