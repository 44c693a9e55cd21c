/*
 * Shows a leaderboard fetched from a remote JSON endpoint. createScene draws the background, HUD
 * and title, then downloads the whole response body. It turns each ranking row into a User whose
 * rating is the integer percentage of correct answers, sorts the users with UserComparator, and
 * stores them in rankings under consecutive ranks starting at 1. updateRatings then reads the
 * local player from the database and lays out one row per ranked user through writeRatingsTable,
 * using a different font for the local player's row. When nothing was fetched, it draws a single
 * row for the local player with rank 0.
 */
package ro.rentatia.aroundtheworld.scene;

import android.app.ProgressDialog;
import android.os.StrictMode;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ro.rentatia.aroundtheworld.base.BaseScene;
import ro.rentatia.aroundtheworld.manager.DatabaseManager;
import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;
import ro.rentatia.aroundtheworld.utils.User;
import ro.rentatia.aroundtheworld.utils.UserComparator;

public class RatingsScene extends BaseScene {

    /**
     * JSON keys read from the response: TAG_SUCCESS and TAG_RANKING are top-level, and the other
     * keys are read from each row of the ranking array.
     */
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_DEVICE = "device";
    private static final String TAG_CORRECT = "correct";
    private static final String TAG_WRONG = "wrong";
    private static final String TAG_SERIAL = "serial";
    private static final String TAG_NAME = "name";
    private static final String TAG_COUNTRY = "country";
    private static final String TAG_RANKING = "ranking";

    private ProgressDialog pDialog;
    /**
     * Endpoint for the rankings request; the rankings.url system property replaces the built-in
     * default when it is set.
     */
    private static String rankingsUrl = System.getProperty("rankings.url", "http://rankings.example/get_rankings.php");

    /**
     * Maps rank number to user and is filled by createScene; TreeMap iterates keys in ascending
     * order, so updateRatings draws rank 1 first.
     */
    Map<Integer, User> rankings;

    /**
     * Raw ranking array from a successful response; it stays null when the request fails or
     * success is not 1.
     */
    JSONArray ratings = null;


    @Override
    public void createScene() {
        attachChild(new Sprite(0, 0, 1200, 720, ResourcesManager.getInstance().mResultBackgroundTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()));
        SceneManager.getInstance().createHUD();
        final Text title = new Text(0, 40, ResourcesManager.getInstance().font, "RANKINGS", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        title.setX(camera.getCenterX() - title.getWidth() / 2);
        attachChild(title);
        // Permitting everything lets the blocking URL read below run on this thread without
        // Android's StrictMode rejecting network access there.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Created before the request, so updateRatings gets a non-null map even when the try block
        // throws.
        rankings = new TreeMap<>();
        // A failed request, or a success other than 1, leaves rankings empty.
        try (Scanner scanner = new Scanner(new URL(rankingsUrl).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the entire
            // stream as one string.
            final JSONObject json = new JSONObject(scanner.useDelimiter("\\A").next());
            if (json.getInt(TAG_SUCCESS) == 1) {
                ratings = json.getJSONArray(TAG_RANKING);
                final List<User> users = new ArrayList<>();
                for (int i = 0; i < ratings.length(); i++) {
                    final JSONObject row = ratings.getJSONObject(i);
                    final int correct = row.getInt(TAG_CORRECT);
                    final int wrong = row.getInt(TAG_WRONG);
                    // The share of correct answers in percent, truncated as ResultScene truncates
                    // the total rating.
                    Integer rating = 0;
                    // Both counts zero would divide by zero, so such a row keeps rating 0; 7
                    // correct and 3 wrong gives 700 / 10 = 70.
                    if ((correct != 0) || (wrong != 0))
                        rating = (correct * 100) / (correct + wrong);
                    // The rating is passed as text, and writeRatingsTable later prints it followed
                    // by " %".
                    users.add(new User(row.getString(TAG_NAME), row.getString(TAG_DEVICE), rating + "", correct, wrong,
                            row.getString(TAG_SERIAL), 0, row.getString(TAG_COUNTRY)));
                }
                // Ranks are assigned from this ordering, so changing UserComparator changes who
                // gets rank 1.
                Collections.sort(users, new UserComparator());
                for (final User user : users) {
                    // rankings.size() + 1 hands out 1, 2, 3 and so on in sorted order, so each
                    // user gets a distinct rank even when two compare equal.
                    rankings.put(rankings.size() + 1, user);
                }
            }
        } catch (IOException | JSONException e) {
            // The error is only printed, and updateRatings still runs afterwards. Any failure
            // inside the row loop happens before ranks are stored, so the local-player fallback
            // row is drawn.
            e.printStackTrace();
        }
        updateRatings();
    }

    private void updateRatings() {
        // The local player is read from the database on each call; both the fallback row and the
        // highlight test use it.
        final User userDB = new DatabaseManager(ResourcesManager.getInstance().activity).getUser();
        if (rankings.isEmpty()) {
            // With no fetched data, the local player is drawn alone at y 150 with rank 0, so the
            // row starts with "0.".
            writeRatingsTable(150, 0, userDB, ResourcesManager.getInstance().questionsFont);
        } else {
            // Rows start at y 150 and step down 60 each. A highlighted row is drawn 10 lower, and
            // the rows after it keep that shift: 150, 210, then a highlighted 280, then 340.
            int space = 150;
            for (Integer key : rankings.keySet()) {
                final User u = rankings.get(key);
                Font font = ResourcesManager.getInstance().questionsFont;
                // The current player's row is highlighted with a different font
                if (userDB.getUsername().equalsIgnoreCase(u.getUsername())
                        && userDB.getSerial().equalsIgnoreCase(u.getSerial()) && userDB.getDevice().equalsIgnoreCase(u.getDevice())) {
                    font = ResourcesManager.getInstance().ratingsFont;
                    space += 10;
                }
                writeRatingsTable(space, key, u, font);
                space += 60;
            }

        }
    }

    /**
     * Draws one row of five text columns at height y: rank, name, country, correct count and
     * rating percent.
     */
    private void writeRatingsTable(int y, int rank, User u, Font font) {
        final Text nr = new Text(400, y, font, "" + rank + ".", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // The rank is right-aligned so that its right edge sits at x 100; the 400 given to the
        // constructor is overwritten here.
        nr.setX(100 - nr.getWidth());
        attachChild(nr);
        final Text name = new Text(120, y, font, u.getUsername(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        attachChild(name);
        final Text cntry = new Text(400, y, font, u.getCountry(), ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        attachChild(cntry);
        final Text correct = new Text(800, y, font, u.getCorrect() + " correct answers", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // Right-aligned so that the text ends at x 980 whatever the number of digits.
        correct.setX(980 - correct.getWidth());
        attachChild(correct);
        final Text rating = new Text(1150, y, font, u.getRating() + " %", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        // Right-aligned so that the percentage ends at x 1100.
        rating.setX(1100 - rating.getWidth());
        attachChild(rating);
    }

    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().loadMenuScene(engine);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return null;
    }

    @Override
    public void disposeScene() {

    }
}
