/*
 * Switches the game engine between scenes through one shared instance and tracks the current
 * scene, its type and a credits count shown in a HUD. Most scene changes are deferred: each create
 * or load method registers a 0.1 second engine timer whose callback removes itself, builds the new
 * scene and hands it to setScene. setScene updates the engine, currentScene and currentSceneType
 * together. The splash scene is the exception: it is built at once after resources load and is
 * only recorded, not set on the engine.
 */
package ro.rentatia.aroundtheworld.manager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

import ro.rentatia.aroundtheworld.base.BaseScene;
import ro.rentatia.aroundtheworld.scene.BallsGamesScene;
import ro.rentatia.aroundtheworld.scene.ContinentScene;
import ro.rentatia.aroundtheworld.scene.GameScene;
import ro.rentatia.aroundtheworld.scene.GamesActionScene;
import ro.rentatia.aroundtheworld.scene.MenuScene;
import ro.rentatia.aroundtheworld.scene.RatingsScene;
import ro.rentatia.aroundtheworld.scene.ResultScene;
import ro.rentatia.aroundtheworld.scene.SplashScene;
import ro.rentatia.aroundtheworld.scene.WorldScene;

public class SceneManager {
    //---------------------------------------------
    // SCENES
    //---------------------------------------------
    private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene worldScene;
    private BaseScene continentScene;
    private BaseScene gameScene;
    private BaseScene resultScene;
    private BaseScene hallScene;
    private BaseScene ballsGamesScene;
    private BaseScene gameActionScene;
    private BaseScene currentScene;
    /**
     * Copied once from ResourcesManager in the constructor, which runs when INSTANCE is created,
     * so that engine must already exist when SceneManager is first used.
     */
    private Engine engine;
    private int totalCredits;
    private HUD gameHUD;
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    private static final SceneManager INSTANCE = new SceneManager();
    /**
     * Starts as splash and changes only through setScene, so loadSplashScene leaves it at this
     * default.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;

    /**
     * Keeps the engine's active scene and both tracking fields in step; the type comes from the
     * scene itself and can only be one of the two SceneType values or null.
     */
    public void setScene(BaseScene scene) {
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    public SceneManager() {
        engine = ResourcesManager.getInstance().engine;
    }

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }

    public int getTotalCredits() {
        return totalCredits;
    }

    public void setTotalCredits(int totalCredits) {
        this.totalCredits = totalCredits;
    }

    /**
     * Replaces the camera's HUD with a coin icon and a text built from totalCredits as it is now.
     * The text is not kept, so a later setTotalCredits shows only after createHUD is called again.
     */
    public void createHUD() {
        gameHUD = new HUD();

        Sprite coin = new Sprite(1050, 20, 30, 30, ResourcesManager.getInstance().mCoinTextureRegion, engine.getVertexBufferObjectManager());
        gameHUD.attachChild(coin);

        // The number starts 10 units after the coin ends (1050 + 30 = 1080, text at 1090).
        Text creditsText = new Text(1090, 25, ResourcesManager.getInstance().correctTitleFont, totalCredits + "", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        gameHUD.attachChild(creditsText);

        ResourcesManager.getInstance().camera.setHUD(gameHUD);
    }

    public enum SceneType {
        SCENE_SPLASH,
        SCENE_MENU
    }

    /**
     * Loads resources first, then builds the splash scene in this call and stores it as current
     * without calling setScene, so neither the engine scene nor currentSceneType changes here.
     */
    public void loadSplashScene() {
        ResourcesManager.getInstance().loadResources();
        splashScene = new SplashScene();
        currentScene = splashScene;
    }

    public void loadMenuScene(Engine mEngine) {

        // With the 0.1 second delay the menu is built on a later engine update, not during this
        // call, so getCurrentScene returns the old scene until the timer fires.
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback()
                {
                    @Override
                    public void onTimePassed(final TimerHandler pTimerHandler)
                    {
                        // Removing the handler before building the scene keeps the spent timer out
                        // of the engine's update list.
                        mEngine.unregisterUpdateHandler(pTimerHandler);
                        menuScene = new MenuScene();
                        currentScene = menuScene;
                        setScene(menuScene);
                    }
                }));
    }

    public void createWorldScene(Engine mEngine) {
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                worldScene = new WorldScene();
                currentScene = worldScene;
                setScene(worldScene);
            }
        }));
    }

    public void createContinentScene(Engine mEngine, String continentName, int sceneType) {
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // Both arguments are captured by the callback and passed to ContinentScene only
                // when the timer fires.
                continentScene = new ContinentScene(continentName, sceneType);
                currentScene = continentScene;
                setScene(continentScene);
            }
        }));
    }

    public void createGameScene(Engine mEngine, String country) {
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // Each call builds a fresh scene object; the previous one is only dropped from
                // this field, not disposed here.
                gameScene = new GameScene(country);
                currentScene = gameScene;
                setScene(gameScene);
            }
        }));
    }

    public void createResultScene(Engine mEngine, String country) {
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                resultScene = new ResultScene(country);
                currentScene = resultScene;
                setScene(resultScene);
            }
        }));
    }

    public void createHallScene(Engine mEngine) {
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                hallScene = new RatingsScene();
                // currentScene is not assigned directly here, but setScene sets it, so the result
                // matches the other create methods.
                setScene(hallScene);
            }
        }));
    }

    public void createBallsGamesScene(Engine mEngine) {
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                ballsGamesScene = new BallsGamesScene();
                setScene(ballsGamesScene);
            }
        }));
    }

    public void createGameActionScene(Engine mEngine, final String game) {
        mEngine.registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback()
        {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                mEngine.unregisterUpdateHandler(pTimerHandler);
                // game is passed unchanged to GamesActionScene once the timer fires.
                gameActionScene = new GamesActionScene(game);
                setScene(gameActionScene);
            }
        }));
    }
}
