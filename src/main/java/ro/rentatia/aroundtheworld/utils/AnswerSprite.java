/*
 * A tiled answer button that attaches itself to the scene SceneManager reports as current and
 * slides in from the right. Touching it shows tile 2 when it is correct or tile 0 when it is
 * wrong, and notifies LevelController. It then clears the scene's touch areas and update handlers
 * so no other answer can be picked, and requests a new question.
 */
package ro.rentatia.aroundtheworld.utils;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

import ro.rentatia.aroundtheworld.controller.LevelController;
import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;

public class AnswerSprite extends TiledSprite {
	
	private boolean isCorrect;
	private Text answer;
	
	/**
	 * The sprite is placed at y - 20; the initial height of 100 is replaced by the text height plus
	 * 40.
	 */
	public AnswerSprite(float y, float width,
			String text, boolean isCorrect) {
		super(100, y - 20, width, 100,
				ResourcesManager.getInstance().mCountryButtonTextureRegion,
				ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		
		setCurrentTileIndex(1);
		
		// The current scene must already exist when an answer is built, because the sprite adds
		// itself and its touch area here.
		getScene().attachChild(this);
		getScene().registerTouchArea(this);
		
		this.isCorrect = isCorrect;
		
		answer = new Text(20, 20, ResourcesManager.getInstance().countriesFont,
				text, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		// Centres the text horizontally. For example, a width of 400 and a text width of 200 give
		// x = 100.
		answer.setX(this.getWidth() / 2 - answer.getWidth() / 2);
		this.attachChild(answer);
		// With the text placed at y 20, adding 40 leaves 20 units of padding above and below it.
		this.setHeight(answer.getHeight() + 40);
		
		this.registerEntityModifier(horizontalModifier());
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			
			getScene().clearUpdateHandlers();
			
			if (isCorrect) {
				setCurrentTileIndex(2);
				LevelController.getInstance().updateScore();
			} else {
				setCurrentTileIndex(0);
				LevelController.getInstance().addMessage("WRONG");
			}
			
			// Removing every touch area, not just this one, locks all other answers until the next
			// question builds new ones.
			getScene().clearTouchAreas();
			getScene().clearUpdateHandlers();
			
			LevelController.getInstance().newQuestion();
		}
		return true;
	}
	
	private MoveXModifier horizontalModifier() {
		// Moves x from 1250 to 100 over one second, ending at the x given to the constructor.
		return new MoveXModifier(1f, 1250, 100);
	}

	public Scene getScene() {
		return SceneManager.getInstance().getCurrentScene();
	}
	
	/**
	 * Removes the text from the sprite and the sprite from whatever scene is current when this is
	 * called.
	 */
	public void detach() {
		detachChild(answer);
		getScene().detachChild(this);
	}

}
