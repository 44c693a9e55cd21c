/*
 * Shows the end-of-round results for one country and records them in the database. The constructor
 * stores the country and builds the scene at once. createScene first runs updateDatabase, which
 * keeps the round score as the country's best when it beats the stored one and adds the round's
 * correct, wrong and score to the stored user. It then shows an interstitial ad if one is loaded
 * and draws the title with the country's ball on each side, the scores, the rating percentages and
 * a continue button. Back and the button both call returnToMenu. Round figures come from the
 * LevelController singleton, so it must still hold the finished round.
 */
package ro.rentatia.aroundtheworld.scene;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

import java.util.Locale;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.aroundtheworld.base.BaseScene;
import ro.rentatia.aroundtheworld.controller.LevelController;
import ro.rentatia.aroundtheworld.manager.DatabaseManager;
import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;
import ro.rentatia.aroundtheworld.utils.Answer;
import ro.rentatia.aroundtheworld.utils.Constants;
import ro.rentatia.aroundtheworld.utils.Country;
import ro.rentatia.aroundtheworld.utils.User;

public class ResultScene extends BaseScene {


    /**
     * Country name the round was played for; it keys the stored best score, the ball lookup and
     * returnToMenu's search.
     */
    private String country;
    /**
     * Best score for this country once updateDatabase has run, taken either from the stored answer
     * or from this round.
     */
    private int best;

    /**
     * this.country is assigned before createScene because createScene and updateDatabase both read
     * it.
     */
    public ResultScene(String country) {
        super(country);
        this.country = country;
        createScene();
    }


    private void updateDatabase() {
        // Locking on the scene stops two calls on this instance from interleaving their
        // read-then-update of the stored answer and user.
        synchronized (this) {
            // This local country code is separate from the field this.country. It is the
            // upper-cased SIM country ISO code when present, else the configuration locale's
            // country, else "Unknown". It is only used to fill in a missing user country.
            String country = "Unknown";
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getSimCountryIso() != null && !tm.getSimCountryIso().isEmpty()) {
                country = tm.getSimCountryIso().toUpperCase();
            } else if (activity.getResources() != null) {
                if (
                        activity.getResources().getConfiguration() != null &&
                                activity.getResources().getConfiguration().locale != null
                                && activity.getResources().getConfiguration().locale.getCountry() != null)
                    country = activity.getResources().getConfiguration().locale.getCountry();
            }
            final DatabaseManager manager = new DatabaseManager(ResourcesManager.getInstance().activity);
            // The stored Answer for this country holds its best score so far, or null before the
            // first round.
            final Answer answer = manager.getAnswer(this.country);
            // On a first round the score becomes the best and is inserted. Later rounds replace it
            // only when strictly higher: with 80 stored, a round of 90 stores 90, and a round of
            // 80 keeps 80.
            if(answer == null)
            {
                best = LevelController.getInstance().score;
                manager.addAnswer(new Answer(this.country, LevelController.getInstance().score));
            } else if(LevelController.getInstance().score > answer.getAnswers())
            {
                manager.updateLevel(new Answer(this.country,LevelController.getInstance().score));
                best = LevelController.getInstance().score;
            } else
               best = answer.getAnswers();
            final User user = manager.getUser();
            // Lifetime totals grow by this round; wrong answers are total minus correct, so 6 of
            // 10 adds 6 correct and 4 wrong.
            user.setCorrect(user.getCorrect()+ LevelController.getInstance().correct);
            user.setWrong(user.getWrong()+ LevelController.getInstance().total- LevelController.getInstance().correct);
            user.setScore(user.getScore()+ LevelController.getInstance().score);
            // A missing user country is filled from the code found above, turned into its English
            // display name through Locale, so "FR" becomes "France".
            if(user.getCountry()==null)
                user.setCountry(new Locale("en", country).getDisplayCountry(Locale.ENGLISH));
            manager.updateUser(user);
            // The "Total score" line in createScene reads these credits, so this must run before
            // that line is drawn.
            SceneManager.getInstance().setTotalCredits(user.getScore());
        }
    }

    private void showInterstitial() {
        // Each listener callback has an empty body, so opening, closing or failing to show the ad
        // leaves the scene unchanged.
        Yodo1Mas.getInstance().setInterstitialListener(new Yodo1Mas.InterstitialListener() {
            @Override
            public void onAdOpened(Yodo1MasAdEvent event) {

            }

            @Override
            public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {

            }

            @Override
            public void onAdClosed(Yodo1MasAdEvent event) {

            }

        });
        // Only an ad that has already loaded is shown; no ad is requested here, and otherwise the
        // step is skipped.
        if(Yodo1Mas.getInstance().isInterstitialAdLoaded())
            Yodo1Mas.getInstance().showInterstitialAd(activity);
    }

    @Override
    public void createScene() {
        // A fresh empty HUD replaces any HUD that the previous scene left on the shared camera.
        camera.setHUD(new HUD());

        setBackground(createBackground());
        // Runs before any text is created because the total score and total rating lines read
        // values that it writes.
        updateDatabase();
        showInterstitial();
        Text title = new Text(0, 40, ResourcesManager.getInstance().font, "FINISH",  ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        title.setX(camera.getCenterX() - title.getWidth() / 2);
        attachChild(title);
        // The country is looked up in each continent map in turn, and the first map holding it
        // supplies the texture and tile index. A country found in none gets no balls. Two
        // identical 120-pixel balls flank the title: one 150 left of its start, one 30 right of
        // its end.
        if (Constants.northAmericaCountryBalls.get(country) != null) {
            final TiledSprite ball = new TiledSprite(title.getX() - 150, 10, 120, 120, resourcesManager.mCountryBallsNorthAmericaTextureRegion, engine.getVertexBufferObjectManager());
            ball.setCurrentTileIndex(Constants.northAmericaCountryBalls.get(country));
            attachChild(ball);
            final TiledSprite ball2 = new TiledSprite(title.getX() + title.getWidth() + 30, 10, 120, 120, resourcesManager.mCountryBallsNorthAmericaTextureRegion, engine.getVertexBufferObjectManager());
            ball2.setCurrentTileIndex(Constants.northAmericaCountryBalls.get(country));
            attachChild(ball2);
        } else if (Constants.southAmericaCountryBalls.get(country) != null) {
            final TiledSprite ball = new TiledSprite(title.getX() - 150, 10, 120, 120, resourcesManager.mCountryBallsSouthAmericaTextureRegion, engine.getVertexBufferObjectManager());
            ball.setCurrentTileIndex(Constants.southAmericaCountryBalls.get(country));
            attachChild(ball);
            final TiledSprite ball2 = new TiledSprite(title.getX() + title.getWidth() + 30, 10, 120, 120, resourcesManager.mCountryBallsSouthAmericaTextureRegion, engine.getVertexBufferObjectManager());
            ball2.setCurrentTileIndex(Constants.southAmericaCountryBalls.get(country));
            attachChild(ball2);
        } else if (Constants.europeCountryBalls.get(country) != null) {
            final TiledSprite ball = new TiledSprite(title.getX() - 150, 10, 120, 120, resourcesManager.mCountryBallsEuropeTextureRegion, engine.getVertexBufferObjectManager());
            ball.setCurrentTileIndex(Constants.europeCountryBalls.get(country));
            attachChild(ball);
            final TiledSprite ball2 = new TiledSprite(title.getX() + title.getWidth() + 30, 10, 120, 120, resourcesManager.mCountryBallsEuropeTextureRegion, engine.getVertexBufferObjectManager());
            ball2.setCurrentTileIndex(Constants.europeCountryBalls.get(country));
            attachChild(ball2);
        } else if (Constants.australiaCountryBalls.get(country) != null) {
            final TiledSprite ball = new TiledSprite(title.getX() - 150, 10, 120, 120, resourcesManager.mCountryBallsAustraliaTextureRegion, engine.getVertexBufferObjectManager());
            ball.setCurrentTileIndex(Constants.australiaCountryBalls.get(country));
            attachChild(ball);
            final TiledSprite ball2 = new TiledSprite(title.getX() + title.getWidth() + 30, 10, 120, 120, resourcesManager.mCountryBallsAustraliaTextureRegion, engine.getVertexBufferObjectManager());
            ball2.setCurrentTileIndex(Constants.australiaCountryBalls.get(country));
            attachChild(ball2);
        } else if (Constants.africaCountryBalls.get(country) != null) {
            final TiledSprite ball = new TiledSprite(title.getX() - 150, 10, 120, 120, resourcesManager.mCountryBallsAfricaTextureRegion, engine.getVertexBufferObjectManager());
            ball.setCurrentTileIndex(Constants.africaCountryBalls.get(country));
            attachChild(ball);
            final TiledSprite ball2 = new TiledSprite(title.getX() + title.getWidth() + 30, 10, 120, 120, resourcesManager.mCountryBallsAfricaTextureRegion, engine.getVertexBufferObjectManager());
            ball2.setCurrentTileIndex(Constants.africaCountryBalls.get(country));
            attachChild(ball2);
        } else if (Constants.asiaCountryBalls.get(country) != null) {
            final TiledSprite ball = new TiledSprite(title.getX() - 150, 10, 120, 120, resourcesManager.mCountryBallsAsiaTextureRegion, engine.getVertexBufferObjectManager());
            ball.setCurrentTileIndex(Constants.asiaCountryBalls.get(country));
            attachChild(ball);
            final TiledSprite ball2 = new TiledSprite(title.getX() + title.getWidth() + 30, 10, 120, 120, resourcesManager.mCountryBallsAsiaTextureRegion, engine.getVertexBufferObjectManager());
            ball2.setCurrentTileIndex(Constants.asiaCountryBalls.get(country));
            attachChild(ball2);
        }
        final Text credit = new Text(0, 200, ResourcesManager.getInstance().splashFont, "Score: " + LevelController.getInstance().score, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        credit.setX(camera.getCenterX() - credit.getWidth() / 2);
        attachChild(credit);
        final Text score = new Text(0, 270, ResourcesManager.getInstance().splashFont, "Total score: " + SceneManager.getInstance().getTotalCredits(), ResourcesManager.getInstance().engine
                .getVertexBufferObjectManager());
        score.setX(camera.getCenterX() - score.getWidth() / 2);
        attachChild(score);
        final Text achievements = new Text(0, 370, ResourcesManager.getInstance().splashFont, "Correct  answers: " + LevelController.getInstance().correct + "/" + LevelController.getInstance().total,
                ResourcesManager.getInstance().engine
                        .getVertexBufferObjectManager());
        achievements.setX(camera.getCenterX() - achievements.getWidth() / 2);
        attachChild(achievements);
        // The round rating rounds to nearest, unlike the truncated total rating below, so 2 of 3
        // gives 66.67 and shows 67. The float cast avoids integer division, and a total of 0 gives
        // NaN, which Math.round turns into 0.
        final Integer gameRating =  Math.round(((float) LevelController.getInstance().correct / LevelController.getInstance().total)*100);
        final Text rating1 = new Text(0, 440, ResourcesManager.getInstance().splashFont, "For  this game, rating  is: " + gameRating + "%",
                ResourcesManager.getInstance().engine
                        .getVertexBufferObjectManager());
        rating1.setX(camera.getCenterX() - rating1.getWidth() / 2);
        attachChild(rating1);
        // Read after updateDatabase, so the totals already include this round.
        final User user = new DatabaseManager(ResourcesManager.getInstance().activity).getUser();
        Integer totalRating = 0;
        // The guard avoids dividing by zero before any answer is recorded; the rating then stays
        // 0. Integer division truncates, so 7 correct and 2 wrong gives 700 / 9 = 77.
        if( (user.getCorrect() != 0 )  || (user.getWrong() != 0) )
            totalRating = (user.getCorrect()*100) / (user.getCorrect() + user.getWrong());
        final Text rating2 = new Text(0, 510, ResourcesManager.getInstance().splashFont, "Total  rating  is: " + totalRating + "%",
                ResourcesManager.getInstance().engine
                        .getVertexBufferObjectManager());
        rating2.setX(camera.getCenterX() - rating2.getWidth() / 2);
        attachChild(rating2);
        addButton();
    }


    private SpriteBackground createBackground() {
        Sprite sprite = new Sprite(0, 0, resourcesManager.mResultBackgroundTextureRegion, engine.getVertexBufferObjectManager());
        return new SpriteBackground(sprite);
    }

    @Override
    public void onBackKeyPressed() {
        returnToMenu();
    }

    @Override
    public void disposeScene() {

    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return null;
    }

    private void addButton() {
        // Continue button using tile 1 of the country button texture, centred horizontally at y
        // 600. It calls returnToMenu on touch down, and returning true consumes every touch on it.
        final TiledSprite button = new TiledSprite(0, 600, 300, 80, resourcesManager.mCountryButtonTextureRegion, engine.getVertexBufferObjectManager()) {

            @Override
            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    returnToMenu();
                }
                return true;
            }
        };
        button.setCurrentTileIndex(1);
        final Text text = new Text(0, 0, ResourcesManager.getInstance().correctFont, "continue", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        button.setX(camera.getCenterX() - button.getWidth() / 2);
        text.setX(button.getX() + button.getWidth() / 2 - text.getWidth() / 2);
        // Subtracting a third of the text height instead of half places the label slightly below
        // exact vertical centre.
        text.setY(button.getY() + button.getHeight() / 2 - text.getHeight() / 3);
        // Without registering the touch area, the scene never delivers touches to onAreaTouched.
        registerTouchArea(button);
        attachChild(button);
        attachChild(text);
    }


    /**
     * Opens the page of the country's continent that holds the country, or the world scene when no
     * country has this name.
     */
    private void returnToMenu() {
        // Matches names exactly and case-sensitively against Constants.countries; the first match
        // wins.
        for (final Country country : Constants.countries) {
            if (this.country.equals(country.getName())) {
                SceneManager.getInstance().createContinentScene(engine, country.getContinent(), country.getPage());
                return;
            }
        }
        SceneManager.getInstance().createWorldScene(engine);
    }

}
