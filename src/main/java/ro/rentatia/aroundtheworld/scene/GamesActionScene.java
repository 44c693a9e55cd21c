/*
 * Runs a timed quiz in which a country name is shown above four countryball sprites and the player
 * must tap the ball of that country. createScene loads every continent's ball data, builds the
 * score and time panels, starts the first round through playGame and then starts a one-second
 * repeating timer. A correct tap adds a ball and three seconds, then schedules the next round
 * after one second; a wrong tap takes five seconds and locks the balls for half a second. The game
 * ends through clearScreen, either when the clock reaches zero or when no unasked country remains.
 * The ResultScene child that clearScreen sets is what stops the delayed callbacks from continuing
 * a finished game.
 */
package ro.rentatia.aroundtheworld.scene;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.CameraScene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.color.Color;

import ro.rentatia.aroundtheworld.base.BaseScene;
import ro.rentatia.aroundtheworld.manager.SceneManager;
import ro.rentatia.aroundtheworld.utils.Constants;

public class GamesActionScene extends BaseScene {

    private Text scoreHeader;

    private Text timeHeader;

    private Text scoreText;

    private Text timeText;

    private Random randomGenerator = new Random();

    /**
     * Count of correct taps; it starts at zero, rises by one in updateScore and is shown both in
     * scoreText and in the result.
     */
    private int ballsNo;

    /**
     * Seconds left on the clock, starting at 59; the timer takes one each second, a correct tap
     * adds 3 and a wrong tap takes 5, so it can drop below zero between ticks.
     */
    private int time = 59;

    /**
     * Seconds played so far, raised only by the timer, so bonuses and penalties never change it;
     * the result shows it as the time taken.
     */
    private int totalTime = 0;

    private Rectangle blueRect;

    private Rectangle blueTimeRect;

    /**
     * Repeating one-second handler, kept in a field so clearScreen can unregister it.
     */
    private TimerHandler remainingTime;

    private TiledSprite ball1Sprite;

    private TiledSprite ball2Sprite;

    private TiledSprite ball3Sprite;

    private TiledSprite ball4Sprite;

    private String gameName;

    private Text countryText;

    private Text message;

    /**
     * These four flags say which slot holds the asked country; addBall sets them fresh each round
     * and the sprites' touch handlers read them.
     */
    private boolean isBall1Correct;

    private boolean isBall2Correct;

    private boolean isBall3Correct;

    private boolean isBall4Correct;

    /**
     * Maps a country name to its tile index and the texture region of its continent; prepareBalls
     * fills it once.
     */
    Map<String, Pair<Integer, ITiledTextureRegion>> countryBalls;

    /**
     * Countries not yet asked; playGame removes each one as it is shown, and the game ends when
     * the list is empty.
     */
    List<String> countries;
    /**
     * Full country list that never shrinks, so getCountry can still pick decoy balls from
     * countries that were already asked.
     */
    List<String> countriesClone;

    public GamesActionScene(final String gameName) {
        super(gameName);
        this.gameName = gameName;
        // createScene runs last, so gameName is already set when the title is drawn and when
        // playGame checks it.
        createScene();
    }

    @Override
    public void createScene() {
        // Must come first, because playGame below draws from the lists this fills.
        prepareBalls();
        setBackground(createBackground());
        HUD hud = new HUD();
        // An empty HUD replaces whatever HUD the camera held, so no overlay from the previous
        // scene stays on screen.
        camera.setHUD(hud);

        Text gameNameText = new Text(0, 40, resourcesManager.ballsGamesFont, gameName,
                resourcesManager.engine.getVertexBufferObjectManager());
        // Centres the title horizontally by placing its left edge half its width to the left of
        // the camera centre.
        gameNameText.setX(camera.getCenterX() - gameNameText.getWidth() / 2);
        attachChild(gameNameText);

        scoreHeader = new Text(50, 20, resourcesManager.correctTitleFont, "BALLS", resourcesManager.engine
                .getVertexBufferObjectManager());
        attachChild(scoreHeader);

        blueRect = new Rectangle(50, 50, 100, 35, resourcesManager.activity.getVertexBufferObjectManager());
        blueRect.setColor(Color.BLUE);
        attachChild(blueRect);

        scoreText = new Text(60, 55, resourcesManager.correctFontWhite, ballsNo + "", resourcesManager.engine
                .getVertexBufferObjectManager());
        attachChild(scoreText);

        timeHeader = new Text(1000, 20, resourcesManager.correctTitleFont, "TIME", resourcesManager.engine
                .getVertexBufferObjectManager());
        attachChild(timeHeader);

        blueTimeRect = new Rectangle(1000, 50, 100, 35, resourcesManager.activity.getVertexBufferObjectManager());
        blueTimeRect.setColor(Color.BLUE);
        attachChild(blueTimeRect);

        timeText = new Text(1010, 55, resourcesManager.correctFontWhite, getTime(time), resourcesManager.engine
                .getVertexBufferObjectManager());
        attachChild(timeText);

        // Starts the first round and then the clock; with a name other than BALLS FINDER, playGame
        // shows nothing and only the clock runs until it reaches zero.
        playGame();
        updateTimer();
    }

    /**
     * Formats a count of seconds as mm:ss with both parts padded to two digits: 75 gives 1 minute
     * and 15 seconds, so "01:15", and 5 gives "00:05". Minutes of 10 or more are printed without
     * padding.
     */
    private String getTime(final int time) {
        int minutes = 0;
        int seconds = time;
        if (seconds > 59) {
            minutes = seconds / 60;
            seconds = seconds - minutes * 60;
        }

        if (minutes < 10) {
            return "0" + minutes + ":" + (seconds < 10 ? "0" + seconds : seconds + "");
        } else {
            return minutes + ":" + (seconds < 10 ? "0" + seconds : seconds + "");
        }
    }

    private void updateTimer() {
        // The callback fires once a second until clearScreen unregisters the handler.
        remainingTime = new TimerHandler(1, true, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                time--;
                totalTime++;
                // The old Text is swapped for a new one built from the current string rather than
                // being updated in place.
                detachChild(timeText);
                timeText = new Text(1010, 55, resourcesManager.correctFontWhite, getTime(time),
                        resourcesManager.engine.getVertexBufferObjectManager());
                attachChild(timeText);
                // Uses <= rather than == because wrong taps subtract five, so time can jump from,
                // say, 3 to -2 and skip zero.
                if (time <= 0) {
                    clearScreen();
                }


            }
        });
        registerUpdateHandler(remainingTime);
    }


    /**
     * Load all countries
     */
    private void prepareBalls() {
        countryBalls = new HashMap<String, Pair<Integer, ITiledTextureRegion>>();
        countries = new ArrayList<String>();
        countriesClone = new ArrayList<String>();
        // Each of the five continent maps gives a country name its tile index; the pair stores
        // that index with its continent's texture, so one map serves balls from every continent. A
        // name present in two maps keeps the later texture but is added to countries twice.
        for (String country : Constants.northAmericaCountryBalls.keySet()) {
            countryBalls.put(country, new Pair<Integer, ITiledTextureRegion>(Constants.northAmericaCountryBalls
                    .get(country), resourcesManager.mCountryBallsNorthAmericaTextureRegion));
            countries.add(country);
        }

        for (String country : Constants.southAmericaCountryBalls.keySet()) {
            countryBalls.put(country, new Pair<Integer, ITiledTextureRegion>(Constants.southAmericaCountryBalls
                    .get(country), resourcesManager.mCountryBallsSouthAmericaTextureRegion));
            countries.add(country);
        }

        for (String country : Constants.europeCountryBalls.keySet()) {
            countryBalls.put(country, new Pair<Integer, ITiledTextureRegion>(Constants.europeCountryBalls.get(country),
                    resourcesManager.mCountryBallsEuropeTextureRegion));
            countries.add(country);
        }

        for (String country : Constants.africaCountryBalls.keySet()) {
            countryBalls.put(country, new Pair<Integer, ITiledTextureRegion>(Constants.africaCountryBalls.get(country),
                    resourcesManager.mCountryBallsAfricaTextureRegion));
            countries.add(country);
        }

        for (String country : Constants.australiaCountryBalls.keySet()) {
            countryBalls.put(country, new Pair<Integer, ITiledTextureRegion>(Constants.australiaCountryBalls.get(
                    country), resourcesManager.mCountryBallsAustraliaTextureRegion));
            countries.add(country);
        }

        // The copy is taken after all continents are added, so it keeps every country while
        // countries shrinks round by round.
        countriesClone.addAll(countries);
    }

    /**
     * Ends the game. The ResultScene child reads time, ballsNo and totalTime when it is built, and
     * cleanMessage and newCountry test for its presence before acting.
     */
    private void clearScreen() {
        setChildScene(new ResultScene(this.camera));
        // Clearing the touch areas keeps any ball from being tapped while the result is shown.
        this.clearTouchAreas();
        unregisterUpdateHandler(remainingTime);
        detachChild(this.scoreText);
        detachChild(this.timeText);
        detachChild(this.scoreHeader);
        detachChild(this.blueRect);
        detachChild(this.timeHeader);
        detachChild(this.blueTimeRect);
        cleanup();
    }


    private void playGame() {
        // Only this game name produces rounds; any other name leaves the board empty.
        if ("BALLS FINDER".equals(gameName)) {
            // Once every country has been asked, the game ends here rather than on the clock.
            if (countries.isEmpty()) {
                clearScreen();
            } else {
                // Picks uniformly among the unasked countries; for example, with 3 left,
                // nextInt(3) returns 0, 1 or 2.
                int i = randomGenerator.nextInt(countries.size());
                final String country = countries.get(i);
                countryText = new Text(100, 150, resourcesManager.splashFontBlue, country, resourcesManager.engine
                        .getVertexBufferObjectManager());
                countryText.setX(camera.getCenterX() - countryText.getWidth() / 2);
                attachChild(countryText);

                addBall(country);

                // Removing the country after addBall keeps it out of later rounds.
                countries.remove(country);
            }
        }
    }

    public void updateScore() {
        // Clearing the touch areas stops a second tap from scoring again during the one-second
        // wait before the next round.
        this.clearTouchAreas();
        ballsNo++;
        time += 3;
        detachChild(scoreText);
        scoreText = new Text(60, 55, resourcesManager.correctFontWhite, ballsNo + "", resourcesManager.engine
                .getVertexBufferObjectManager());
        attachChild(scoreText);
        addMessage("CORRECT");
        newCountry();
    }

    /**
     * Plays a sound and shows the text centred under the balls; the font is chosen by comparing
     * the text against "CORRECT".
     */
    public void addMessage(final String messageText) {
        Font font = null;
        if ("CORRECT".equals(messageText)) {
            resourcesManager.mCorrectSound.play();
            font = resourcesManager.correctMessageFont;
        } else {
            resourcesManager.mWrongSound.play();
            font = resourcesManager.wrongMessageFont;
            // A wrong answer locks the balls for half a second and then removes the message; a
            // correct one keeps its message until cleanup clears the round.
            cleanMessage();
        }
        message = new Text(0, 420, font, messageText, resourcesManager.engine.getVertexBufferObjectManager());
        message.setX(camera.getCenterX() - message.getWidth() / 2);
        attachChild(message);
    }

    /**
     * Shows four balls; the one at a random position belongs to the given country, the others to distinct random countries.
     */
    private void addBall(final String country) {
        // The asked country goes in first, so getCountry never returns it as a decoy. Each decoy
        // is added once chosen, so the four balls show four different countries.
        List<String> usedCountries = new ArrayList<String>();
        // Slots 0 to 3 are, in the order below, top left, top right, bottom left and bottom right
        // (x 300 or 750, y 280 or 500).
        int correctSlot = randomGenerator.nextInt(4);
        String country1 = null;
        Pair<Integer, ITiledTextureRegion> ball1Data = null;
        usedCountries.add(country);
        if (correctSlot == 0) {
            ball1Data = countryBalls.get(country);
            isBall1Correct = true;
        } else {
            country1 = getCountry(usedCountries);
            usedCountries.add(country1);
            ball1Data = countryBalls.get(country1);
            isBall1Correct = false;
        }
        ball1Sprite = new TiledSprite(300, 280, 150, 120, ball1Data.second, engine
                .getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent touchEvent, final float touchAreaLocalX,
                                         final float touchAreaLocalY) {
                if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    // isBall1Correct is read when the ball is tapped, so it belongs to the round that
                    // set it.
                    if (isBall1Correct) {
                        updateScore();
                    } else {
                        time -= 5;
                        addMessage("WRONG");
                    }
                }
                // Returning true marks every touch on the ball as handled, including moves and
                // releases that do nothing.
                return true;
            }
        };
        // The tile index selects this country's ball within its continent's tiled texture.
        ball1Sprite.setCurrentTileIndex(ball1Data.first);
        // Registered so the ball receives taps; after a wrong answer, cleanMessage registers all
        // four sprites again.
        registerTouchArea(ball1Sprite);
        attachChild(ball1Sprite);

        String country2;
        Pair<Integer, ITiledTextureRegion> ball2Data = null;
        if (correctSlot == 1) {
            ball2Data = countryBalls.get(country);
            isBall2Correct = true;
        } else {
            country2 = getCountry(usedCountries);
            usedCountries.add(country2);
            ball2Data = countryBalls.get(country2);
            isBall2Correct = false;
        }
        ball2Sprite = new TiledSprite(750, 280, 150, 120, ball2Data.second, engine.getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent touchEvent, final float touchAreaLocalX,
                                         final float touchAreaLocalY) {
                if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    if (isBall2Correct) {
                        updateScore();
                    } else {
                        time -= 5;
                        addMessage("WRONG");
                    }
                }
                return true;
            }
        };
        ball2Sprite.setCurrentTileIndex(ball2Data.first);
        registerTouchArea(ball2Sprite);
        attachChild(ball2Sprite);

        String country3;
        Pair<Integer, ITiledTextureRegion> ball3Data = null;
        if (correctSlot == 2) {
            ball3Data = countryBalls.get(country);
            isBall3Correct = true;
        } else {
            country3 = getCountry(usedCountries);
            usedCountries.add(country3);
            ball3Data = countryBalls.get(country3);
            isBall3Correct = false;
        }
        ball3Sprite = new TiledSprite(300, 500, 150, 120, ball3Data.second, engine
                .getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent touchEvent, final float touchAreaLocalX,
                                         final float touchAreaLocalY) {
                if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    if (isBall3Correct) {
                        updateScore();
                    } else {
                        time -= 5;
                        addMessage("WRONG");
                    }
                }
                return true;
            }
        };
        ball3Sprite.setCurrentTileIndex(ball3Data.first);
        registerTouchArea(ball3Sprite);
        attachChild(ball3Sprite);

        String country4;
        Pair<Integer, ITiledTextureRegion> ball4Data = null;
        if (correctSlot == 3) {
            ball4Data = countryBalls.get(country);
            isBall4Correct = true;
        } else {
            country4 = getCountry(usedCountries);
            usedCountries.add(country4);
            ball4Data = countryBalls.get(country4);
            isBall4Correct = false;
        }
        ball4Sprite = new TiledSprite(750, 500, 150, 120, ball4Data.second, engine
                .getVertexBufferObjectManager()) {
            @Override
            public boolean onAreaTouched(final TouchEvent touchEvent, final float touchAreaLocalX,
                                         final float touchAreaLocalY) {
                if (touchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    if (isBall4Correct) {
                        updateScore();
                    } else {
                        time -= 5;
                        addMessage("WRONG");
                    }
                }
                return true;
            }
        };
        ball4Sprite.setCurrentTileIndex(ball4Data.first);
        registerTouchArea(ball4Sprite);
        attachChild(ball4Sprite);
    }

    /**
     * Draws from the full list and retries by recursion until it finds a name not in
     * usedCountries. With four balls it needs at least four distinct countries in countriesClone,
     * or it never returns.
     */
    private String getCountry(List<String> usedCountries) {
        String country = countriesClone.get(randomGenerator.nextInt(countriesClone.size()));
        if (usedCountries.contains(country)) {
            country = getCountry(usedCountries);
        }
        return country;
    }

    /**
     * Removes one round's country text, balls and message so that playGame can attach the next
     * ones.
     */
    private void cleanup() {
        detachChild(countryText);
        // The null checks cover a cleanup before any round has drawn balls, as when clearScreen
        // runs from the first playGame with countries already empty.
        if (ball1Sprite != null) {
            detachChild(ball1Sprite);
        }
        if (ball2Sprite != null) {
            detachChild(ball2Sprite);
        }
        if (ball3Sprite != null) {
            detachChild(ball3Sprite);
        }
        if (ball4Sprite != null) {
            detachChild(ball4Sprite);
        }
        detachChild(message);
    }

    public void cleanMessage() {
        this.clearTouchAreas();
        // After 0.5 seconds the wrong message is removed and all four balls become tappable again.
        registerUpdateHandler(new TimerHandler(0.5f, false, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                // Once the game has ended its result is shown as a child scene, and the balls
                // stay untouchable.
                if (getChildScene() != null) {
                    return;
                }
                detachChild(message);
                registerTouchArea(ball1Sprite);
                registerTouchArea(ball2Sprite);
                registerTouchArea(ball3Sprite);
                registerTouchArea(ball4Sprite);
            }
        }));
    }

    public void newCountry() {
        // Waits one second so the CORRECT message stays visible before the next round replaces the
        // board.
        registerUpdateHandler(new TimerHandler(1, false, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                // Once the game has ended its result is shown as a child scene, and no round
                // follows.
                if (getChildScene() != null) {
                    return;
                }
                cleanup();
                playGame();
            }
        }));
    }

    private SpriteBackground createBackground() {
        return new SpriteBackground(new Sprite(0, 0, resourcesManager.mGameBallBackgroundTextureRegion, engine
                .getVertexBufferObjectManager()));
    }

    @Override
    public void onBackKeyPressed() {
        // Back returns to the balls games scene.
        SceneManager.getInstance().createBallsGamesScene(engine);
    }

    @Override
    public void disposeScene() {

    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return null;
    }


    /**
     * As an inner class it reads the enclosing scene's time, ballsNo and totalTime at the moment
     * it is created.
     */
    class ResultScene extends CameraScene {

        public ResultScene(final Camera pCamera) {
            super(pCamera);
            // With the background disabled, the game board stays visible behind the result text.
            this.setBackgroundEnabled(false);

            createFrame();

        }

        private void createFrame() {
            Font titleFont = null;
            String titleText = null;
            Font font = null;
            // Time at or below zero means the clock ended the game; otherwise every country was
            // asked.
            if (time <= 0) {
                resourcesManager.mWrongSound.play();
                titleFont = resourcesManager.splashFontRed;
                font = resourcesManager.resultRedFont;
                titleText = "TIME OUT";
            } else {
                titleFont = resourcesManager.splashFontBlue;
                font = resourcesManager.resultCyanFont;
                titleText = "RESULT";
            }

            Text title = new Text(100, 150, titleFont, titleText, resourcesManager.engine
                    .getVertexBufferObjectManager());
            title.setX(camera.getCenterX() - title.getWidth() / 2);
            attachChild(title);

            // For example, 12 balls after 75 seconds of play reads "Score: 12 countryballs in
            // 01:15".
            Text score = new Text(100, 250, font, "Score: " + ballsNo + " countryballs in " + getTime(totalTime),
                    resourcesManager.engine.getVertexBufferObjectManager());
            score.setX(camera.getCenterX() - score.getWidth() / 2);
            attachChild(score);

            Text bestScore = new Text(100, 300, font, "Best score: " + ballsNo + " countryballs in " + getTime
                    (totalTime), resourcesManager.engine.getVertexBufferObjectManager());
            bestScore.setX(camera.getCenterX() - bestScore.getWidth() / 2);
            attachChild(bestScore);
        }

    }
}
