/*
 * Builds the menu for two games, each backed by a record that DatabaseManager loads by name, or
 * creates locked if it is missing. A locked game gets a brown buy button with a lock, a coin and a
 * price. Touching the first game's buy button costs 10000 score: it saves the user and the game,
 * updates the credits display and rebuilds this scene. Touching the second game's buy button only
 * shows a "Coming soon" toast. An unlocked game's button uses tile 2 and is the only one
 * registered for touch, and it opens the game action scene by the game's identifier.
 */
package ro.rentatia.aroundtheworld.scene;

import android.view.MotionEvent;
import android.widget.Toast;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.aroundtheworld.base.BaseScene;
import ro.rentatia.aroundtheworld.manager.DatabaseManager;
import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;
import ro.rentatia.aroundtheworld.utils.Games;
import ro.rentatia.aroundtheworld.utils.User;

public class BallsGamesScene extends BaseScene{

    @Override
	public void createScene() {
		setBackground(createBackground());
		SceneManager.getInstance().createHUD();
		Text text = new Text(0, 40, resourcesManager.ballsGamesFont, "BALLS GAMES", resourcesManager.engine.getVertexBufferObjectManager());
		text.setX(camera.getCenterX() - text.getWidth() / 2);
		attachChild(text);
		// Reads both game records from the database and builds their buttons, so the layout
		// depends on what is stored at that moment.
		addList();
	}
	
	/**
	 * These fields are kept on the scene because the touch handlers created in addList read them
	 * later, when the player touches a button.
	 */
	DatabaseManager manager ;
	Games ballFinderGame ;
	Games ballMatcherGame ;
	private void addList(){
		// Each build of this scene creates a new DatabaseManager, and every handler in this scene
		// uses that same instance.
		manager = new DatabaseManager(ResourcesManager.getInstance().activity);
		
		// The lookup is by exact name. On first run no record exists, so a locked record is
		// created with third value 0 and saved; later builds read that saved record back.
		ballFinderGame = manager.getGame("BALLS FINDER");
		if(ballFinderGame == null){
			ballFinderGame = new Games("BALLS FINDER", false, 0);
			manager.addGames(ballFinderGame);
		}
		// The buy button and its lock, coin and price decorations exist only while the game is
		// locked, so they disappear once a rebuild sees isUnlocked() as true.
		if(!ballFinderGame.isUnlocked()){
			Sprite button = new Sprite(0, 170, 370, 100, resourcesManager.mBrownButtonTextureRegion, engine.getVertexBufferObjectManager()){

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Only ACTION_DOWN acts, so one tap triggers one purchase attempt. Every other
					// action still returns true and is consumed.
					if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
						User user = manager.getUser();
						// The user is read fresh from the database on each tap. For example, a
						// score of 12500 passes, becomes 2500, and the game unlocks. A score of
						// 9999 changes nothing and only shows the toast.
						if(user.getScore() >= 10000){
							user.setScore(user.getScore() - 10000);
							manager.updateUser(user);
							ballFinderGame.setUnlocked(true);
							manager.updateGame(ballFinderGame);
							// Pushes the reduced score to SceneManager so the shown credits match
							// the stored score.
							SceneManager.getInstance().setTotalCredits(user.getScore());
							// Old touch areas are cleared before the rebuild so this buy button
							// stops taking touches. The new scene then shows the game button as
							// active, at tile 2.
							clearTouchAreas();
							SceneManager.getInstance().createBallsGamesScene(engine);
							resourcesManager.mCorrectSound.play();
						}else{
							// A Toast must be created on the Android UI thread, so it is posted
							// through runOnUiThread instead of being shown from inside the touch
							// handler.
							resourcesManager.activity.runOnUiThread(new Runnable() {		
								@Override
								public void run() {
									Toast.makeText(resourcesManager.activity, "You need 10000 coins to unlock..", Toast.LENGTH_SHORT).show();
								}
							});
						}

					}
					return true;
				}

			};
			// The button is centred on the camera, then moved 150 px to the right.
			button.setX(camera.getCenterX() - button.getWidth() / 2 + 150);
			attachChild(button);
			registerTouchArea(button);
			
			Sprite unlockButton = new Sprite(0, 190, 60, 60, resourcesManager.mUnlockTextureRegion, engine.getVertexBufferObjectManager());
			unlockButton.setX(camera.getCenterX() + 185);
			attachChild(unlockButton);
			Sprite coinButton = new Sprite(unlockButton.getX() + 80, 190, 30, 30, resourcesManager.mCoinTextureRegion, engine.getVertexBufferObjectManager());
			attachChild(coinButton);
			Text textPrice = new Text(unlockButton.getX() + 60, 225, resourcesManager.correctFontWhite, "10000", resourcesManager.engine.getVertexBufferObjectManager());
			attachChild(textPrice);
			
			
		}
		// The game button is always drawn, but it is registered for touch only when the game is
		// unlocked, and the handler checks isUnlocked() again before it opens the game.
		TiledSprite ballFinderButton = new TiledSprite(100, 180, 360, 80, resourcesManager.mCountryButtonTextureRegion, engine.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					if(ballFinderGame.isUnlocked()){
						resourcesManager.mButtonsSound.play();
						SceneManager.getInstance().createGameActionScene(engine, ballFinderGame.getIdentifier());
					}

				}
				return true;
			}
		};
		ballFinderButton.setCurrentTileIndex(0);
		ballFinderButton.setX(camera.getCenterX() - ballFinderButton.getWidth() / 2);
		attachChild(ballFinderButton);
		if(ballFinderGame.isUnlocked()){
			ballFinderButton.setCurrentTileIndex(2);
			registerTouchArea(ballFinderButton);
		}
					
		// The label is the stored identifier, centred on the button. The extra +5 moves it
		// slightly down.
		Text text = new Text(0, 20, resourcesManager.splashFont, ballFinderGame.getIdentifier(), resourcesManager.engine.getVertexBufferObjectManager());
		text.setX(ballFinderButton.getX() + ballFinderButton.getWidth() / 2 - text.getWidth() / 2);
		text.setY(ballFinderButton.getY() + ballFinderButton.getHeight() / 2 - text.getHeight() / 2 + 5);
		attachChild(text);
		
		ballMatcherGame = manager.getGame("BALLS MATCHER");
		if(ballMatcherGame == null){
			ballMatcherGame = new Games("BALLS MATCHER", false, 0);
			manager.addGames(ballMatcherGame);
		}
		if(!ballMatcherGame.isUnlocked()){
			// Unlike the first game, this buy button never checks or deducts the score. A tap only
			// shows "Coming soon...".
			Sprite button = new Sprite(0, 290, 400, 100, resourcesManager.mBrownButtonTextureRegion, engine.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
						manager.getUser().getScore();
						ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {		
							@Override
							public void run() {
								Toast.makeText(ResourcesManager.getInstance().activity, "Coming soon...", Toast.LENGTH_SHORT).show();
							}
						});

					}
					return true;
				}
			};
			button.setX(camera.getCenterX() - button.getWidth() / 2 + 170);
			registerTouchArea(button);
			
			Sprite unlockButton = new Sprite(0, 310, 60, 60, resourcesManager.mUnlockTextureRegion, engine.getVertexBufferObjectManager());
			unlockButton.setX(camera.getCenterX() + 220);
			Sprite coinButton = new Sprite(unlockButton.getX() + 80, 310, 30, 30, resourcesManager.mCoinTextureRegion, engine.getVertexBufferObjectManager());
			Text textPrice = new Text(unlockButton.getX() + 60, 345, resourcesManager.correctFontWhite, "7500", resourcesManager.engine.getVertexBufferObjectManager());
		}

		// Same pattern as the first game button, but wider (430) and with no button sound on
		// touch.
		TiledSprite ballMatcherButton = new TiledSprite(100, 300, 430, 80, resourcesManager.mCountryButtonTextureRegion, engine.getVertexBufferObjectManager()){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					if(ballMatcherGame.isUnlocked())
						SceneManager.getInstance().createGameActionScene(engine, ballMatcherGame.getIdentifier());
				}
				return true;
			}
		};
		ballMatcherButton.setCurrentTileIndex(0);
		ballMatcherButton.setX(camera.getCenterX() - ballMatcherButton.getWidth() / 2);
		attachChild(ballMatcherButton);
		if(ballMatcherGame.isUnlocked()){
			ballMatcherButton.setCurrentTileIndex(2);
			registerTouchArea(ballMatcherButton);


		}

		Text textBallMatcher = new Text(0, 20, resourcesManager.splashFont,  ballMatcherGame.getIdentifier(), resourcesManager.engine.getVertexBufferObjectManager());
		textBallMatcher.setX(ballMatcherButton.getX() + ballMatcherButton.getWidth() / 2 - textBallMatcher.getWidth() / 2);
		textBallMatcher.setY(ballMatcherButton.getY() + ballMatcherButton.getHeight() / 2 - textBallMatcher.getHeight() / 2 + 5);
		attachChild(textBallMatcher);

	}

	private SpriteBackground createBackground(){
		Sprite backgroundSprite = new Sprite(0, 0, resourcesManager.mGameBallBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		return new SpriteBackground(backgroundSprite);
	}

	@Override
	public void onBackKeyPressed() {
		// The back key returns to the menu scene.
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
