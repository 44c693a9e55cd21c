/*
 * Shows one page of a continent's countries as buttons, plus left and right arrows when the
 * continent spans more than one page. Constants.continents gives the page count for each continent
 * name, and each Country carries its own continent, page and screen position. A country button
 * plays a sound and opens GameScene with the country's name. An arrow rebuilds this scene for the
 * next or previous page. The back key goes to the world scene.
 */
package ro.rentatia.aroundtheworld.scene;

import android.view.MotionEvent;

import java.util.Iterator;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.aroundtheworld.base.BaseScene;
import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;
import ro.rentatia.aroundtheworld.utils.Constants;
import ro.rentatia.aroundtheworld.utils.Country;

public class ContinentScene extends BaseScene{
    
    private String continentName ;
	private int page; 
	
	/**
	 * The fields are assigned before createScene() runs, because createScene reads continentName
	 * and page to choose the title, the countries and the arrows.
	 */
	public ContinentScene(String continentName, int page){
		super(continentName);
		this.continentName = continentName;
		this.page = page;
		createScene();
	}
	
	private SpriteBackground createBackground(){
		Sprite backgroundSprite = new Sprite(0, 0, resourcesManager.mContinentsBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		return new SpriteBackground(backgroundSprite);
	}
	
	@Override
	public void createScene() {
		setBackground(createBackground());
		SceneManager.getInstance().createHUD();
		Text text = new Text(0, 20, resourcesManager.font, continentName, resourcesManager.engine.getVertexBufferObjectManager());
		text.setX(camera.getCenterX() - text.getWidth() / 2);
		attachChild(text);
		
		addCountries();
		
		// The page count is unboxed from Constants.continents. With a count of 1, no arrows are
		// built at all.
		if(Constants.continents.get(continentName) > 1)
		    addArrows();
		
	}
	
	private void addArrows(){	
		// The arrows are full-height strips at the left edge (x=5) and the right edge (x=1095).
		// Both use the same tiled texture, with tile 0 for left and tile 1 for right.
		TiledSprite left = new TiledSprite(5, 120, 100, 580, resourcesManager.mArrowsButtonTextureRegion, resourcesManager.engine.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					// Paging builds a whole new ContinentScene for page-1 instead of changing this
					// one.
					SceneManager.getInstance().createContinentScene(engine, continentName, page-1);
				}
				return true;
			}
		};
		left.setCurrentTileIndex(0);
		// Each arrow is both attached and registered only when a page exists in its direction. For
		// example, with 3 pages: page 1 shows only the right arrow, page 2 shows both, and page 3
		// shows only the left one.
		if(page > 1){
			registerTouchArea(left);
			attachChild(left);
		}
		
		TiledSprite right = new TiledSprite(1095, 120, 100, 580, resourcesManager.mArrowsButtonTextureRegion, resourcesManager.engine.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					SceneManager.getInstance().createContinentScene(engine, continentName, page+1);
				}
				return true;
			}
		};
		right.setCurrentTileIndex(1);
		if(page < Constants.continents.get(continentName)){
			registerTouchArea(right);
			attachChild(right);
		}
	}

	private void addCountries(){

		// Scans the full country list and keeps each entry whose continent and page both match
		// this scene. A continent name with no entries leaves the page empty.
		for(Iterator<Country> it = Constants.countries.iterator(); it.hasNext();){
			Country country = it.next();
			if(continentName.equals(country.getContinent()) && page == country.getPage()){
				addCountry(country);
			}
		}

	}


	private void addCountry(final Country country){
		// The button position comes from the Country's own x and y, so the layout is defined by
		// the country data, not computed here.
		TiledSprite button = new TiledSprite(country.getX(), country.getY(), 250, 80, resourcesManager.mCountryButtonTextureRegion, engine.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
					ResourcesManager.getInstance().mButtonsSound.play();
					SceneManager.getInstance().createGameScene(engine, country.getName());
				}
				return true;
			}
		};
		button.setCurrentTileIndex(0);
		registerTouchArea(button);
		attachChild(button);
		
		// The name is centred on its button, both across and down.
		Text textName = new Text(0, 20, resourcesManager.countriesFont, country.getName(), resourcesManager.engine.getVertexBufferObjectManager());
		textName.setX(button.getX() + button.getWidth() / 2 - textName.getWidth() / 2);
		textName.setY(button.getY() + button.getHeight() / 2 - textName.getHeight() / 2);
		attachChild(textName);
	}
	
	@Override
	public void onBackKeyPressed() {
		// The back key always goes to the world scene, whatever page is shown.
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
