/*
 * Shows the main menu: a sprite background, a HUD created through SceneManager, background music
 * and a child menu of four scaled sprite buttons. Each button's ID is one of the MENU_ constants.
 * This class is the menu's click listener, so onMenuItemClicked receives each click and switches
 * on that ID to play a button sound, then opens the world, balls games or rankings scene or ends
 * the process.
 */
package ro.rentatia.aroundtheworld.scene;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;

import ro.rentatia.aroundtheworld.base.BaseScene;
import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;

public class MenuScene extends BaseScene implements org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener {
    private org.andengine.entity.scene.menu.MenuScene menuChildScene;

    /**
     * These IDs are given to the SpriteMenuItems in createMenuChildScene and matched in
     * onMenuItemClicked; the order of addMenuItem calls, not these values, sets the on-screen
     * order.
     */
    private final int MENU_PLAY = 0;

    private final int MENU_BALLS_GAMES = 1;

    private final int MENU_RANKINGS = 2;

    private final int MENU_EXIT = 3;

    @Override
    public void createScene() {
        setBackground(createBackground());
        SceneManager.getInstance().createHUD();
        createMenuChildScene();
        // The music is resumed when it is not playing, so coming back to the menu brings the tune
        // back.
        if (!ResourcesManager.getInstance().mMusicSpringFantasy.isPlaying()) {
            ResourcesManager.getInstance().mMusicSpringFantasy.resume();
        } else {
            ResourcesManager.getInstance().mMusicSpringFantasy.play();
        }
    }

    private SpriteBackground createBackground() {
        return new SpriteBackground(new Sprite(0, 0, resourcesManager.mMenuBackgroundTextureRegion, engine
                .getVertexBufferObjectManager()));
    }

    @Override
    public void onBackKeyPressed() {
        // Back on the menu ends the whole process rather than moving to another scene.
        System.exit(0);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
        detachSelf();
        dispose();
    }

    @Override
    public boolean onMenuItemClicked(final org.andengine.entity.scene.menu.MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY) {
        // Returning true tells the menu the click was handled; an unknown ID returns false.
        switch (pMenuItem.getID()) {
            case MENU_PLAY:
                resourcesManager.mButtonsSound.play();
                SceneManager.getInstance().createWorldScene(engine);
                return true;
            case MENU_BALLS_GAMES:
                resourcesManager.mButtonsSound.play();
                SceneManager.getInstance().createBallsGamesScene(engine);
                return true;
            case MENU_RANKINGS:
                resourcesManager.mButtonsSound.play();
                SceneManager.getInstance().createHallScene(engine);
                return true;
            case MENU_EXIT:
                resourcesManager.mButtonsSound.play();
                System.exit(0);
                return true;
            default:
                return false;
        }
    }

    private void createMenuChildScene() {
        menuChildScene = new org.andengine.entity.scene.menu.MenuScene(camera);

        // Each decorator scales its item to 1.2 when selected and back to 1 otherwise.
        final IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.mPlayButtonTextureRegion, engine
                .getVertexBufferObjectManager()), 1.2f, 1);
        final IMenuItem ballsGamesMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_BALLS_GAMES,
                resourcesManager.mBallsGamesButtonTextureRegion, engine.getVertexBufferObjectManager()), 1.2f, 1);
        final IMenuItem rankingsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_RANKINGS,
                resourcesManager.mRankingsButtonTextureRegion, engine.getVertexBufferObjectManager()), 1.2f, 1);
        final IMenuItem exitMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_EXIT, resourcesManager.mExitButtonTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager()), 1.2f, 1);

        menuChildScene.addMenuItem(playMenuItem);
        menuChildScene.addMenuItem(ballsGamesMenuItem);
        menuChildScene.addMenuItem(rankingsMenuItem);
        menuChildScene.addMenuItem(exitMenuItem);

        // buildAnimations lays the items out, so the position offsets below must come after it.
        menuChildScene.buildAnimations();
        // Disabled so that this scene's sprite background shows through the menu.
        menuChildScene.setBackgroundEnabled(false);

        menuChildScene.setOnMenuItemClickListener(this);

        // Spreads the default layout: play moves up 45, balls games up 15, rankings down 15, exit down 45.
        playMenuItem.setPosition(playMenuItem.getX(), playMenuItem.getY() - 45);
        ballsGamesMenuItem.setPosition(ballsGamesMenuItem.getX(), ballsGamesMenuItem.getY() - 15);
        rankingsMenuItem.setPosition(rankingsMenuItem.getX(), rankingsMenuItem.getY() + 15);
        exitMenuItem.setPosition(exitMenuItem.getX(), exitMenuItem.getY() + 45);

        // Set as a child scene so the menu sits over this scene and takes its touches.
        setChildScene(menuChildScene);
    }
}
