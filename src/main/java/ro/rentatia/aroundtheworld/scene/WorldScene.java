/*
 * Builds the world map screen: a sprite background, the HUD from SceneManager, then six continent
 * sprites. Each continent is enlarged by 1.4, attached and registered as a touch area. A
 * touch-down on a continent asks SceneManager to create a continent scene with that continent's
 * display name and the value 1. Several continents take their position from a neighbour placed
 * earlier, so the placement order inside addMap matters. The back key returns to the menu scene.
 */
package ro.rentatia.aroundtheworld.scene;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.aroundtheworld.base.BaseScene;
import ro.rentatia.aroundtheworld.manager.SceneManager;

public class WorldScene extends BaseScene {

	@Override
	public void createScene() {
		// The background is set before the HUD and the map, so the continents are drawn over it.
		setBackground(createBackground());
		SceneManager.getInstance().createHUD();
		addMap();
	}

	/**
	 * Places the world background texture at the origin and wraps it as the scene background
	 * instead of adding it as a child.
	 */
	private SpriteBackground createBackground() {
		Sprite background = new Sprite(0, 0,
				resourcesManager.mWorldBackgroundTextureRegion, engine.getVertexBufferObjectManager());
		return new SpriteBackground(background);
	}

	/**
	 * Continents are placed in dependency order: South America needs North America, Asia and
	 * Africa need Europe, and Australia needs Asia. Each sprite is resized before the next one
	 * reads its width or height, so the derived offsets use the enlarged sizes.
	 */
	private void addMap() {

		// North America
		Sprite northAmerica = new Sprite(50, 60,
				resourcesManager.mNorthAmericaTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Any touch action reaches here and is consumed, but only ACTION_DOWN opens the
				// continent.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SceneManager.getInstance().createContinentScene(engine, "NORTH AMERICA", 1);
				}
				return true;
			}
		};
		// Resizing here, before South America is positioned, makes its y use the enlarged height.
		// For example, with a 100-high region, the height becomes 140 and South America sits at 60
		// + 140 - 35 = 165.
		updateSize(northAmerica);

		attachChild(northAmerica);
		// onAreaTouched only runs for registered touch areas, so a continent that is attached but
		// not registered would show but ignore taps.
		registerTouchArea(northAmerica);

		// South America
		Sprite southAmerica = new Sprite(260,
				northAmerica.getY() + northAmerica.getHeight() - 35,
				resourcesManager.mSouthAmericaTextureRegion,
				engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SceneManager.getInstance().createContinentScene(engine, "SOUTH AMERICA", 1);
				}
				return true;
			}
		};
		updateSize(southAmerica);
		attachChild(southAmerica);
		registerTouchArea(southAmerica);

		// Europe
		Sprite europe = new Sprite(485, 153, resourcesManager.mEuropeTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SceneManager.getInstance().createContinentScene(engine, "EUROPE", 1);
				}
				return true;
			}
		};
		updateSize(europe);
		attachChild(europe);
		registerTouchArea(europe);

		// Asia
		Sprite asia = new Sprite(europe.getX() + europe.getWidth() - 45, 70,
				resourcesManager.mAsiaTextureRegion,
				engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SceneManager.getInstance().createContinentScene(engine, "ASIA", 1);
				}
				return true;
			}
		};
		updateSize(asia);
		attachChild(asia);
		registerTouchArea(asia);

		// Africa
		Sprite africa = new Sprite(495, europe.getY() + europe.getHeight() - 45, 
				resourcesManager.mAfricaTextureRegion, engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SceneManager.getInstance().createContinentScene(engine, "AFRICA", 1);
				}
				return true;
			}
		};
		updateSize(africa);
		attachChild(africa);
		registerTouchArea(africa);

		// Australia&Oceania
		Sprite australia = new Sprite(793, asia.getY() + asia.getHeight() - 38, 
				resourcesManager.mAustraliaTextureRegion,
				engine.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					SceneManager.getInstance().createContinentScene(engine, "AUSTRALIA & OCEANIA", 1);
				}
				return true;
			}
		};
		updateSize(australia);
		attachChild(australia);
		registerTouchArea(australia);
	}

	/**
	 * Scales the size only, not the position, by setting width and height to 1.4 times their
	 * current values. Calling it twice would compound the growth to 1.96.
	 */
	private void updateSize(Sprite sprite) {
		sprite.setWidth(sprite.getWidth() * 1.4f);
		sprite.setHeight(sprite.getHeight() * 1.4f);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return null;
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadMenuScene(engine);
	}

}
