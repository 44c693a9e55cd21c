/*
 * Opening screen that identifies the local player. createScene draws the background and logos,
 * with the large logo spinning without end, then checks the database for a stored user. A known
 * user is greeted by name, their stored score becomes the total credits, and the menu loads after
 * three seconds. Without a user, a name field is shown and polled once a second. Once it holds
 * non-blank text, the polling stops, updateDatabase stores a new user with zero totals, the device
 * model and serial and a country from the phone, and the menu loads a second later.
 */
package ro.rentatia.aroundtheworld.scene;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.apache.commons.lang3.StringUtils;

import ro.rentatia.aroundtheworld.base.BaseScene;
import ro.rentatia.aroundtheworld.manager.DatabaseManager;
import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;
import ro.rentatia.aroundtheworld.utils.InputText;
import ro.rentatia.aroundtheworld.utils.User;

public class SplashScene extends BaseScene {


    /**
     * Created in checkUser and reused by updateDatabase, so checkUser must run first.
     */
    DatabaseManager databaseManager;
    /**
     * Name field, created only when no user is stored; the poll and updateDatabase read its text.
     */
    InputText inputText;

    @Override
    public void createScene() {
        setBackground(createBackground());
        addLogo();
        checkUser();
    }

    private SpriteBackground createBackground() {
        Sprite sprite = new Sprite(0, 0, resourcesManager.mSplashBackgroundTextureRegion, engine.getVertexBufferObjectManager());
        return new SpriteBackground(sprite);
    }

    private void addLogo() {
        final Sprite quiz = new Sprite(130, 160, 200, 400, ResourcesManager.getInstance().mQuizTextureRegion,
                ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        attachChild(quiz);
        
        final Sprite game = new Sprite(870, 160, 200, 400, ResourcesManager.getInstance().mGamesTextureRegion,
                ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        attachChild(game);

        // Only this large logo is centred horizontally and rotated; logo2 is attached after it, so
        // it is drawn on top at a fixed place.
        final Sprite logo = new Sprite(0, 0, 700, 700, ResourcesManager.getInstance().mLogoTextureRegion,
                ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        logo.setX(camera.getCenterX() - logo.getWidth() / 2);
        logo.registerEntityModifier(rotationModifier());
        attachChild(logo);

        final Sprite logo2 = new Sprite(440, 190, 320, 320, ResourcesManager.getInstance().mLogo2TextureRegion,
                ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        attachChild(logo2);
    }

    private void checkUser() {
        databaseManager = new DatabaseManager(ResourcesManager.getInstance().activity);
        final User user = databaseManager.getUser();
        // With no stored user, the scene waits for a name; total credits are set later in
        // updateDatabase.
        if (user == null) {
            createUser();

        } else {
            welcomeUser(user.getUsername());
            SceneManager.getInstance().setTotalCredits(user.getScore());
        }
    }

    private void welcomeUser(String username) {
        final Text title = new Text(130, 650, ResourcesManager.getInstance().splashFont, "Welcome  " + username, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        title.setX(camera.getCenterX() - title.getWidth() / 2);
        // One-shot timer that loads the menu three seconds after the greeting is set up.
        registerUpdateHandler(new TimerHandler(3, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                SceneManager.getInstance().loadMenuScene(engine);
            }
        }));
        attachChild(title);
    }

    private void createUser() {
        final Text title = new Text(130, 550, ResourcesManager.getInstance().splashFont, "Please  insert  your  name", ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
        title.setX(camera.getCenterX() - title.getWidth() / 2);
        attachChild(title);
        inputText = new InputText(280, 600, "Name", "Insert Name - max 10 characters", ResourcesManager.getInstance().mInputButtonTextureRegion, ResourcesManager
                .getInstance().splashFont, 20, 20,
                ResourcesManager.getInstance().activity.getVertexBufferObjectManager(),ResourcesManager.getInstance().activity);
        inputText.setWidth(340);
        inputText.setHeight(80);
        inputText.setX(camera.getCenterX() - inputText.getWidth() / 2);
        // Registering the field as a touch area routes taps on the scene to it.
        registerTouchArea(inputText);
        attachChild(inputText);
        // Poll every second until a name has been entered
        registerUpdateHandler(new TimerHandler(1, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                if (StringUtils.isNotBlank(inputText.getText())) {
                    // Clearing the update handlers stops this repeating poll, so the user is added
                    // only once. The logo's rotation is an entity modifier on the sprite, so it
                    // keeps running.
                    SplashScene.this.clearUpdateHandlers();
                    updateDatabase();
                    // The menu loads one second after the user is stored.
                    SplashScene.this.registerUpdateHandler(new TimerHandler(1, new ITimerCallback() {
                        @Override
                        public void onTimePassed(TimerHandler pTimerHandler) {
                            SceneManager.getInstance().loadMenuScene(engine);
                        }
                    }));
                }

            }

        }));
    }


    private void updateDatabase() {
        synchronized (this) {
            // Unlike ResultScene, this reads the network country ISO code rather than the SIM one
            // and also upper-cases the locale fallback; "Unknown" remains when neither source
            // gives a value.
            String country = "Unknown";
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null && tm.getNetworkCountryIso() != null && !tm.getNetworkCountryIso().isEmpty()) {
                country = tm.getNetworkCountryIso().toUpperCase();
            } else if (activity.getResources() != null) {
                if (
                        activity.getResources().getConfiguration() != null &&
                                activity.getResources().getConfiguration().locale != null
                                && activity.getResources().getConfiguration().locale.getCountry() != null)
                    country = activity.getResources().getConfiguration().locale.getCountry().toUpperCase();
            }
            // An "en" locale built with the country code supplies the country's English display
            // name for storage.
            final Locale l = new Locale("en", country);
            // The user is stored with the entered name, device model, rating text "0", zero counts
            // and score, the build serial and the country name. RatingsScene matches the player's
            // row on name, serial and device.
            final User user = new User(inputText.getText(), Build.MODEL, "0", 0, 0, Build.SERIAL, 0, l.getDisplayCountry(Locale.ENGLISH));
            databaseManager.addUser(user);
            // A new user's score is 0, so total credits start at zero.
            SceneManager.getInstance().setTotalCredits(user.getScore());
        }
    }

    @Override
    public void onBackKeyPressed() {
        // Back on this screen ends the whole process instead of changing scene.
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {

    }

    private LoopEntityModifier rotationModifier() {
        // One full turn every 20 seconds, repeated for as long as the logo exists.
        return new LoopEntityModifier(new RotationModifier(20, 0, 360));
    }
}
