/*
 * Runs a quiz round for one country on the current scene. loadLevel reads questions from an XML
 * asset, draws the header and the credits and question counters, shows a first question and builds
 * its countdown. Each question is picked at random and removed from the list, and a half-second
 * timer reveals its four answers one by one before starting the countdown. The countdown shrinks a
 * bar and lowers the question's points; on timeout, or when other code calls newQuestion, a
 * two-second delay clears the question's entities and handlers and shows the next one. Once the
 * list is empty, the result scene is created instead. All state lives in one static instance,
 * which reset replaces.
 */
package ro.rentatia.aroundtheworld.controller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.util.SAXUtils;
import org.andengine.util.color.Color;
import org.andengine.util.level.IEntityLoader;
import org.andengine.util.level.LevelLoader;
import org.xml.sax.Attributes;

import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;
import ro.rentatia.aroundtheworld.utils.AnswerSprite;
import ro.rentatia.aroundtheworld.utils.Question;

public class LevelController 
{
	/**
	 * Shared instance used by other code through getInstance. reset swaps in a fresh one, which
	 * restores every counter to 0 and empties the question list.
	 */
	private static LevelController INSTANCE = new LevelController();
	
	private static final String TAG_QUESTION = "question";
    private static final String TAG_A1 = "A1";
    private static final String TAG_A2 = "A2";
    private static final String TAG_A3 = "A3";
    private static final String TAG_A4 = "A4";
    private static final String TAG_CORRECT = "correct";
    
    private Random randomGenerator = new Random();
    /**
     * Questions not yet asked. generateQuestions removes one each time it shows a question.
     */
    List<Question> questions;
    private AnswerSprite answer1Sprite, answer2Sprite, answer3Sprite, answer4Sprite;
    private Text questionText, questionNumber, message;
    /**
     * total is the number of questions loaded. questionNb is the 1-based number of the question on
     * screen. correct counts calls to updateScore, and score sums the questionValue at each of
     * those calls.
     */
    public int score=0, questionNb=0, total=0, correct=0;
    /**
     * Shared width for all four answer sprites of the current question. It is set in addAnswers
     * and read later inside the movingTime callback.
     */
    private float maxWidth;
    private TimerHandler movingTime, remainingTime;
    /**
     * Points the current question is still worth. It starts at 100 and drops by one every five
     * countdown ticks.
     */
    private int questionValue;
    private Text questionValueText, scoreText;
    Rectangle blueRectangle;
    Sprite arrow;
    private String country;
    
    
	public LevelController() 
	{
		questions = new ArrayList<Question>();
		questionValue = 100;
		maxWidth = 0;
	}

	public static LevelController getInstance() 
    {
        return INSTANCE;
    }
 
    /**
     * Replaces the instance rather than clearing fields, so any code that kept the old reference
     * keeps the old state.
     */
    public static void reset() 
    {
        INSTANCE = new LevelController();
    }
    
    /**
     * Entities always go to whatever scene SceneManager holds as current at the time of the call.
     */
    public Scene getScene()
    {
    	return SceneManager.getInstance().getCurrentScene();
    }
    
    /**
     * The asset path is levels/<continent>/<country>.xml, for example levels/EUROPE/France.xml. An
     * IOException is only printed. If no questions were read, generateQuestions goes straight to
     * the result scene.
     */
    public void loadLevel(final String country, String continent) 
    {
    	this.country = country;
    	LevelLoader levelLoader = new LevelLoader();
    	
    	// The root element gets a loader that creates no entity; returning null attaches nothing.
    	levelLoader.registerEntityLoader("level", new IEntityLoader() 
    	{
            @Override
            public IEntity onLoadEntity(final String pEntityName, final Attributes pAttributes) 
            {
                return null;
            }
        });
    	
    	levelLoader.registerEntityLoader(TAG_QUESTION, new IEntityLoader() 
    	{
    		// Numbers questions 1, 2, 3 in document order. A new counter exists for each loadLevel
    		// call, because the anonymous loader is created per call.
    		int questionIndex = 1;
    		
            @Override
            public IEntity onLoadEntity(final String pEntityName, final Attributes pAttributes) 
            {
            	// A missing attribute, or a "correct" value that is not an integer, throws here
            	// instead of producing a partial question.
            	String question = SAXUtils.getAttributeOrThrow(pAttributes, TAG_QUESTION);
            	String a1 = SAXUtils.getAttributeOrThrow(pAttributes, TAG_A1);
            	String a2 = SAXUtils.getAttributeOrThrow(pAttributes, TAG_A2);
            	String a3 = SAXUtils.getAttributeOrThrow(pAttributes, TAG_A3);
            	String a4 = SAXUtils.getAttributeOrThrow(pAttributes, TAG_A4);
            	int correct = SAXUtils.getIntAttributeOrThrow(pAttributes, TAG_CORRECT);
            	Question q = new Question(questionIndex, country, question, a1, a2, a3, a4, correct);
            	
            	questionIndex++;
            	
            	questions.add(q);
            	
                return null;
            }
        });
    	
    	try 
		{
			levelLoader.loadLevelFromAsset(ResourcesManager.getInstance().activity.getAssets(), "levels/" + continent + "/" + country + ".xml");
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}

    	// Red header 660 by 50 at (270,100). The countdown bar at (275,105), 500 by 40, sits
    	// inside it with a 5-unit margin on the top, bottom and left.
    	Rectangle header = new Rectangle(270, 100, 660, 50, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		header.setColor(Color.RED);
        getScene().attachChild(header);
    	
    	// Order matters. addCorrectAnswers sets total before generateQuestions removes the first
    	// question. addRemainingTime then creates remainingTime, which the movingTime callback
    	// looks up only when it first fires at least half a second later.
    	addCorrectAnswers();
    	
    	generateQuestions();
    	
    	addRemainingTime();
    }
    
    private void addCorrectAnswers() 
    {
    	// Taken before any question is removed. For example, 10 loaded questions give total 10.
    	total = questions.size();

    	Text title = new Text(1000, 20, ResourcesManager.getInstance().correctTitleFont, "CREDITS", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		getScene().attachChild(title);
		
		Rectangle footer = new Rectangle(1000, 50, 150, 35, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		footer.setColor(Color.BLUE);
        getScene().attachChild(footer);
		
        scoreText = new Text(1010, 55, ResourcesManager.getInstance().correctFontWhite, score + "", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		getScene().attachChild(scoreText);
		
		Text title1 = new Text(1000, 110, ResourcesManager.getInstance().correctTitleFont, "QUESTION", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		getScene().attachChild(title1);
		
		Rectangle footer1 = new Rectangle(1000, 140, 150, 35, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		footer1.setColor(Color.BLUE);
        getScene().attachChild(footer1);
        
        // Briefly shows "0 / 10" for 10 questions, until generateQuestions replaces it with "1 /
        // 10".
        questionNumber = new Text(1010, 145, ResourcesManager.getInstance().correctFontWhite, questionNb + " / " + total, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		getScene().attachChild(questionNumber);
    }
    
    private void addRemainingTime() 
    {
    	blueRectangle = new Rectangle(275, 105, 500, 40, ResourcesManager.getInstance().activity.getVertexBufferObjectManager());
		blueRectangle.setColor(Color.BLUE);
        getScene().attachChild(blueRectangle);
        // Runs once per question, so each question starts at 100 points and a full 500-unit bar.
        questionValue = 100;
        questionValueText = new Text(280, 110, ResourcesManager.getInstance().correctFontWhite, questionValue + "", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		getScene().attachChild(questionValueText);
		// The arrow starts at the bar's right edge, x = 275 + 500 = 775.
		arrow = new Sprite(blueRectangle.getX() + blueRectangle.getWidth(), 95, 150, 60, ResourcesManager.getInstance().mQuestionValueTextureRegion, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        getScene().attachChild(arrow);
        
        // Built here but only registered by the movingTime callback once all four answers are
        // shown. Each 0.07 s tick removes one unit of width, so the 500-unit bar empties after 500
        // ticks, about 35 s.
        remainingTime = new TimerHandler(0.07f, true, new ITimerCallback()
        {
        	int tickCount=0;
        	
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) 
			{
				if (blueRectangle.getWidth() > 0)
				{
					blueRectangle.setWidth(blueRectangle.getWidth()-1);
					arrow.setX(blueRectangle.getX() + blueRectangle.getWidth());
					
					// tickCount starts at 0, so the first decrement comes on tick 6 and then on
					// every fifth tick (11, 16, ...). Over 500 ticks that gives 99 decrements, so
					// the value reaches 1 just before the timeout shows "0".
					if (tickCount == 5)
					{
						questionValue--;
						tickCount = 0;
						// The old text is detached and the field reassigned, so cleanup later
						// detaches the Text that is actually on screen.
						getScene().detachChild(questionValueText);
			        	questionValueText = new Text(280, 110, ResourcesManager.getInstance().correctFontWhite, questionValue + "", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
						getScene().attachChild(questionValueText);
					}
					tickCount++;
				}
				else
				{
					getScene().detachChild(questionValueText);
					questionValueText = new Text(280, 110, ResourcesManager.getInstance().correctFontWhite, "0", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
					getScene().attachChild(questionValueText);
					// Clearing all update handlers also stops this repeating timer. newQuestion
					// must come after the clear, or its two-second timer would be removed too.
					getScene().clearTouchAreas();
					getScene().clearUpdateHandlers();
					
					addMessage("TIME OUT");
			        
			        //NEW QUESTION AFTER 2 SECONDS
			        newQuestion();
				}
			}	
        });
     }
    
    private void generateQuestions()
	{
    	// When no questions remain, input and handlers are stopped and the result scene is created
    	// for this country.
    	if (questions.isEmpty())
    	{
    		getScene().clearTouchAreas();
			getScene().clearUpdateHandlers();
			
    		SceneManager.getInstance().createResultScene(ResourcesManager.getInstance().engine, country);
    	}
    	else
    	{
	    	questionNb++;
	    	getScene().detachChild(questionNumber);
	    	questionNumber = new Text(1010, 145, ResourcesManager.getInstance().correctFontWhite, questionNb + " / " + total, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
			getScene().attachChild(questionNumber);
			
    		// nextInt(size) gives 0 to size-1. The list is known not to be empty in this branch.
    		int chosen = randomGenerator.nextInt(questions.size());
	    	Question question = questions.get(chosen);
	    	questionText = new Text(100, 200, ResourcesManager.getInstance().questionsFont, question.getQuestion(), ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
			getScene().attachChild(questionText);
			addAnswers(question);
			// Removing the asked question means no question repeats, and the empty check above
			// ends the round after total questions.
			questions.remove(question);
    	}
	}
    
    private void addAnswers(final Question question) 
    {
    	// These four Text objects are only measured and are never attached. For widths 150, 180,
    	// 90 and 120, maxWidth becomes 180 + 40 = 220; if the widest is 120, 160 is raised to the
    	// 200 minimum.
    	maxWidth = 0;
    	
    	Text answer1Text = new Text(120, 300, ResourcesManager.getInstance().countriesFont, question.getAnswer1(), ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
        maxWidth = (answer1Text.getWidth() > maxWidth) ? answer1Text.getWidth() : maxWidth;
            
    	Text answer2Text = new Text(120, 400, ResourcesManager.getInstance().countriesFont, question.getAnswer2(), ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
    	maxWidth = (answer2Text.getWidth() > maxWidth) ? answer2Text.getWidth() : maxWidth;
    	
		Text answer3Text = new Text(120, 500, ResourcesManager.getInstance().countriesFont, question.getAnswer3(), ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		maxWidth = (answer3Text.getWidth() > maxWidth) ? answer3Text.getWidth() : maxWidth;
			
		Text answer4Text = new Text(120, 600, ResourcesManager.getInstance().countriesFont, question.getAnswer4(), ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		maxWidth = (answer4Text.getWidth() > maxWidth) ? answer4Text.getWidth() : maxWidth;
			
		maxWidth += 40;
		if (maxWidth < 200)
		{
			maxWidth = 200;
		}
		
		// Each 0.5 s tick creates the next answer sprite, at y 350, 450, 550 and 650. A sprite is
		// flagged correct only when its 1-based position equals getCorrectAnswer, so a value
		// outside 1 to 4 flags none.
		movingTime = new TimerHandler(0.5f, true, new ITimerCallback()
    	{
    		int step = 1;
    		
    		@Override
			public void onTimePassed(TimerHandler pTimerHandler) 
			{
    			if (step == 1)
    			{
    				boolean isCorrect = (1 == question.getCorrectAnswer());
        			answer1Sprite = new AnswerSprite(350, maxWidth, question.getAnswer1(), isCorrect);
        			step++;
    			}
    			else if (step == 2)
    			{
    				boolean isCorrect = (2 == question.getCorrectAnswer());
        			answer2Sprite = new AnswerSprite(450, maxWidth, question.getAnswer2(), isCorrect);
        			step++;
    			}
    			else if (step == 3)
    			{
    				boolean isCorrect = (3 == question.getCorrectAnswer());
        			answer3Sprite = new AnswerSprite(550, maxWidth, question.getAnswer3(), isCorrect);
        			step++;
    			}
    			else if (step == 4)
    			{
    				boolean isCorrect = (4 == question.getCorrectAnswer());
        			answer4Sprite = new AnswerSprite(650, maxWidth, question.getAnswer4(), isCorrect);
        			step++;
    			}
    			else
    			{
    				// The fifth tick, 2.5 s after registration, starts the countdown and removes
    				// this timer, so it does not fire again.
    				getScene().registerUpdateHandler(remainingTime);
    				getScene().unregisterUpdateHandler(movingTime);
    			}
			}	
    	});

		getScene().registerUpdateHandler(movingTime);
    }
    
    public void addMessage(String message) 
    {
    	// Only the exact string "CORRECT" selects the correct font and sound. Any other message,
    	// such as "TIME OUT", uses the wrong-answer font and sound.
    	Font messageFont = "CORRECT".equals(message) ? ResourcesManager.getInstance().correctMessageFont : ResourcesManager.getInstance().wrongMessageFont;
    	if ("CORRECT".equals(message))
    	{
    		ResourcesManager.getInstance().mCorrectSound.play();
    	}
    	else
    	{
    		ResourcesManager.getInstance().mWrongSound.play();
    	}
    	 
    	this.message = new Text(0, 650, messageFont, message, ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
    	// The x and y given to the constructor are replaced. The text is right-aligned to x 1150
    	// and centred vertically on the camera's centre.
    	this.message.setX(1150-this.message.getWidth());
        this.message.setY(ResourcesManager.getInstance().camera.getCenterY() - this.message.getHeight() / 2);
        // Only the latest message is kept in the field, so cleanup detaches just that one.
        getScene().attachChild(this.message);
	}
    
    /**
     * Adds the question's remaining value; for example, after 50 countdown ticks there have been 9
     * decrements, so 91 points are added. This method neither stops the countdown nor schedules
     * the next question.
     */
    public void updateScore()
    {
    	correct++;
    	
    	score += questionValue;
    	
    	getScene().detachChild(scoreText);
		scoreText = new Text(1010, 55, ResourcesManager.getInstance().correctFontWhite, score + "", ResourcesManager.getInstance().engine.getVertexBufferObjectManager());
		getScene().attachChild(scoreText);
    	
    	addMessage("CORRECT");
    }
    
    /**
     * Must run before generateQuestions, which overwrites questionText and the answer fields. The
     * null checks cover answer sprites the movingTime timer has not created yet.
     */
    private void cleanup()
    {
    	getScene().detachChild(questionText);
    	// Removes every handler on the scene, including the countdown and any unfinished
    	// movingTime.
    	getScene().clearUpdateHandlers();
    	getScene().detachChild(blueRectangle);
    	getScene().detachChild(arrow);
    	getScene().detachChild(questionValueText);
    	if (answer1Sprite != null) { answer1Sprite.detach(); }
    	if (answer2Sprite != null) { answer2Sprite.detach(); }
    	if (answer3Sprite != null) { answer3Sprite.detach(); }
    	if (answer4Sprite != null) { answer4Sprite.detach(); }
    	getScene().detachChild(message);
    }
    
    public void newQuestion()
    {
    	// One-shot timer. After 2 s it clears the old question, shows the next one (or the result
    	// scene) and builds a fresh countdown, which resets questionValue to 100.
    	getScene().registerUpdateHandler(new TimerHandler(2f, false, new ITimerCallback()
        {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) 
			{
				cleanup();

				generateQuestions();
				
				addRemainingTime();
			}
			
        }));
    }
}
