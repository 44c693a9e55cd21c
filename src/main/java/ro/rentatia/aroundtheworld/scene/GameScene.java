/*
 * Sets up the play screen for one named country, then hands control to LevelController. The
 * constructor stores the name and calls createScene. That method installs an empty HUD, finds the
 * country's continent, draws the background, the title and the country ball, and resets
 * LevelController. It then makes this the current scene in SceneManager and finally loads the
 * level for the country and continent. The back key returns to the continent page that holds the
 * country, or to the world scene if the name is not in the list.
 */
package ro.rentatia.aroundtheworld.scene;

import java.util.Iterator;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;

import ro.rentatia.aroundtheworld.base.BaseScene;
import ro.rentatia.aroundtheworld.controller.LevelController;
import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;
import ro.rentatia.aroundtheworld.utils.Constants;
import ro.rentatia.aroundtheworld.utils.Country;

public class GameScene extends BaseScene{

	private String country;
	/**
	 * This stays null when no Country in Constants.countries has this name, and that null is
	 * passed to loadLevel.
	 */
	private String continent ;

	public GameScene(String countryName){
		super(countryName);
		this.country = countryName;
		createScene();
	}

	@Override
	public void createScene() {

		// A fresh empty HUD replaces whatever HUD the previous scene set up through createHUD, so
		// no menu HUD elements stay on screen here.
		camera.setHUD(new HUD());

		// The loop has no break, so if several entries share the name, the last one's continent is
		// used.
		for(Iterator<Country> it = Constants.countries.iterator(); it.hasNext();){
			Country country = it.next();
			if(this.country.equals(country.getName())){
				continent = country.getContinent();
			}
		}
		// The scene content is built first. Then the controller is reset, this scene is set as
		// current, and only after that is the level loaded, in this order.
		prepareScene();
		LevelController.reset();
		SceneManager.getInstance().setScene(this);
		LevelController.getInstance().loadLevel(country, continent);

	}
	
	private void prepareScene(){
		setBackground(createBackground());
		Text text = new Text(0, 20, resourcesManager.font, country, resourcesManager.engine.getVertexBufferObjectManager());
		text.setX(camera.getCenterX() - text.getWidth() / 2);
		attachChild(text);
		// The region maps are checked in a fixed order, and the first map that holds the name
		// picks both the texture and the tile index. For example, a name that maps to 3 in
		// europeCountryBalls shows tile 3 of the Europe texture. A name found in no map gets no
		// ball sprite.
		if(Constants.northAmericaCountryBalls.get(country) != null){
			TiledSprite ball = new TiledSprite(50, 10, 150, 120, resourcesManager.mCountryBallsNorthAmericaTextureRegion, engine.getVertexBufferObjectManager());
			ball.setCurrentTileIndex(Constants.northAmericaCountryBalls.get(country));
			attachChild(ball);
		}else if(Constants.southAmericaCountryBalls.get(country) != null){
			TiledSprite ball = new TiledSprite(50, 10, 150, 120, resourcesManager.mCountryBallsSouthAmericaTextureRegion, engine.getVertexBufferObjectManager());
			ball.setCurrentTileIndex(Constants.southAmericaCountryBalls.get(country));
			attachChild(ball);
		}else if(Constants.europeCountryBalls.get(country) != null){
			TiledSprite ball = new TiledSprite(50, 10, 150, 120, resourcesManager.mCountryBallsEuropeTextureRegion, engine.getVertexBufferObjectManager());
			ball.setCurrentTileIndex(Constants.europeCountryBalls.get(country));
			attachChild(ball);
		}else if(Constants.australiaCountryBalls.get(country) != null){
			TiledSprite ball = new TiledSprite(50, 10, 150, 120, resourcesManager.mCountryBallsAustraliaTextureRegion, engine.getVertexBufferObjectManager());
			ball.setCurrentTileIndex(Constants.australiaCountryBalls.get(country));
			attachChild(ball);
		}else if(Constants.africaCountryBalls.get(country) != null){
			TiledSprite ball = new TiledSprite(50, 10, 150, 120, resourcesManager.mCountryBallsAfricaTextureRegion, engine.getVertexBufferObjectManager());
			ball.setCurrentTileIndex(Constants.africaCountryBalls.get(country));
			attachChild(ball);
		}else if(Constants.asiaCountryBalls.get(country) != null){
			TiledSprite ball = new TiledSprite(50, 10, 150, 120, resourcesManager.mCountryBallsAsiaTextureRegion, engine.getVertexBufferObjectManager());
			ball.setCurrentTileIndex(Constants.asiaCountryBalls.get(country));
			attachChild(ball);
		}
	}

	private SpriteBackground createBackground(){
		Sprite backgroundSprite = new Sprite(0, 0, resourcesManager.mGameBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		return new SpriteBackground(backgroundSprite);
	}

	@Override
	public void onBackKeyPressed() {
		// The back key reopens the same continent page the country is listed on. The return skips
		// the world-scene fallback below.
		for(Iterator<Country> it = Constants.countries.iterator(); it.hasNext();){
			Country country = it.next();
			if(this.country.equals(country.getName())){
				SceneManager.getInstance().createContinentScene(engine, country.getContinent(), country.getPage());
				return;
			}
		}
		// This is reached only when no Country matches the name.
		SceneManager.getInstance().createWorldScene(engine);
		
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return null;
	}

	@Override
	public void disposeScene() {
		
	}

}
