/*
 * Checks the rankings screen against a local RankingsServer that serves three players from a
 * temporary JSON file. Rows are sorted by correct answers and show place, name, country, count and
 * percent, each row lower on screen. Once the server stops, the screen shows only the player, at
 * place 0.
 */
package ro.rentatia.aroundtheworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rankings.RankingsServer;
import ro.rentatia.aroundtheworld.scene.MenuScene;
import ro.rentatia.aroundtheworld.scene.RatingsScene;
import ro.rentatia.aroundtheworld.utils.User;

@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

	@Test
	public void theRankingsComeFromTheServerOrShowThePlayerAlone() throws Exception {
		final Path store = Files.createTempFile("rankings", ".json");
		// Ana's device and serial equal Build.MODEL and Build.SERIAL, the same values as the
		// stored user below.
		Files.write(store, ("[{\"name\": \"Tom\", \"device\": \"Moto\", \"serial\": \"T1\", \"correct\": 5, \"wrong\": 5, \"country\": \"Spain\"},"
				+ " {\"name\": \"Ana\", \"device\": \"" + Build.MODEL + "\", \"serial\": \"" + Build.SERIAL + "\", \"correct\": 7, \"wrong\": 2, \"country\": \"Romania\"},"
				+ " {\"name\": \"Lia\", \"device\": \"Pixel\", \"serial\": \"L1\", \"correct\": 9, \"wrong\": 0, \"country\": \"Italy\"}]").getBytes(StandardCharsets.UTF_8));
		// Port 0 lets the system choose a free port, which is read back from the server's address.
		final HttpServer server = RankingsServer.start(0, store);
		// The test expects the game to fetch rankings from the address in this system property.
		System.setProperty("rankings.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/get_rankings.php");
		final GameDriver game = GameDriver.onMenu(new User("Ana", Build.MODEL, "0", 7, 2, Build.SERIAL, 0, "Romania"));

		game.tap(game.menuItem(2));
		game.step(0.2f);
		assertTrue(game.scene() instanceof RatingsScene);
		// Sorted by 9, 7, 5 correct. Percent is correct over all answers: 9/9 gives 100, 7/9 gives
		// 77, 5/10 gives 50.
		assertEquals(Arrays.asList("RANKINGS", "1.", "Lia", "Italy", "9 correct answers", "100 %", "2.", "Ana", "Romania", "7 correct answers", "77 %",
				"3.", "Tom", "Spain", "5 correct answers", "50 %"), game.texts());
		// Rows sit at y 150, 220 and 280 in ranked order.
		assertEquals(150, game.text("Lia").getY(), 0);
		assertEquals(220, game.text("Ana").getY(), 0);
		assertEquals(280, game.text("Tom").getY(), 0);
		game.back();
		game.step(0.2f);
		assertTrue(game.scene() instanceof MenuScene);

		// With the server stopped, only the player's own row appears, at place 0 with 0 %.
		server.stop(0);
		game.tap(game.menuItem(2));
		game.step(0.2f);
		assertEquals(Arrays.asList("RANKINGS", "0.", "Ana", "Romania", "7 correct answers", "0 %"), game.texts());
	}
}
