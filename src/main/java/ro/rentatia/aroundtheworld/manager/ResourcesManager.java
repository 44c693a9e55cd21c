/*
 * Keeps one shared instance holding the engine, activity and camera, and loads every font, sound,
 * music track and image the game draws into public fields that other code reads. prepareManager
 * must run first, because each loader reads the engine's texture, font, music and sound managers
 * and the activity's assets. loadResources then loads fonts, then audio, then graphics. Each font
 * and each image gets its own BitmapTextureAtlas, which is loaded right after its region or font
 * is created. The fields stay null until loading reaches them.
 */
package ro.rentatia.aroundtheworld.manager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

import android.graphics.Color;

import ro.rentatia.aroundtheworld.GameActivity;

/**
 * Has no constructor of its own, so the only instance is the static one built at class load. State
 * is shared through public mutable fields rather than getters, so any caller can read or overwrite
 * a loaded resource.
 */
public class ResourcesManager {

	// ==============
	// VARIABLES
	// ==============
	
	// Singleton instance
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	
	// Engine, Activity, Camera
	public Engine engine;
	/**
	 * Supplies the AssetManager for fonts and serves as the Context for the music, sound and
	 * bitmap factories; it must be set before any loader runs.
	 */
	public GameActivity activity;
	public Camera camera;
	
	// Graphics region
	public ITextureRegion mAfricaTextureRegion;
	/**
	 * A tiled region split into 2 columns and 1 row, so it holds two frames side by side; with an
	 * image as large as its 362 by 931 atlas, each frame is 181 by 931.
	 */
	public ITiledTextureRegion mArrowsButtonTextureRegion;
	public ITextureRegion mAsiaTextureRegion;
	public ITextureRegion mAustraliaTextureRegion;
	public ITextureRegion mBrownButtonTextureRegion;
	public ITextureRegion mCoinTextureRegion;
	/**
	 * A tiled region of 1 column and 3 rows, so frames are stacked vertically; a 300 by 288 image
	 * gives three 300 by 96 frames.
	 */
	public ITiledTextureRegion mCountryButtonTextureRegion;
	public ITextureRegion mEuropeTextureRegion;
	public ITextureRegion mExitButtonTextureRegion;
	public ITextureRegion mBallsGamesButtonTextureRegion;
	public ITextureRegion mGameBackgroundTextureRegion;
	public ITextureRegion mQuizTextureRegion;
	public ITextureRegion mGamesTextureRegion;
	public ITextureRegion mInputButtonTextureRegion;
	public ITextureRegion mLogoTextureRegion;
	public ITextureRegion mLogo2TextureRegion;
	public ITextureRegion mMenuBackgroundTextureRegion;
	public ITextureRegion mNorthAmericaTextureRegion;
	public ITextureRegion mPlayButtonTextureRegion;
	public ITextureRegion mQuestionValueTextureRegion;
	public ITextureRegion mRankingsButtonTextureRegion;
	public ITextureRegion mResultBackgroundTextureRegion;
	public ITextureRegion mSouthAmericaTextureRegion;
	public ITextureRegion mWorldBackgroundTextureRegion;
	public ITextureRegion mContinentsBackgroundTextureRegion;
	public ITextureRegion mSplashBackgroundTextureRegion;
	public ITextureRegion mGameBallBackgroundTextureRegion;
	public ITextureRegion mUnlockTextureRegion;
	/**
	 * The country ball regions are tiled grids whose atlas sizes are all multiples of 150, so each
	 * tile is 150 by 150 when the image fills its atlas. The tile counts are 3 here, 8 for South
	 * America, 30 for Europe, 4 for Australia, 20 for Africa and 24 for Asia.
	 */
	public ITiledTextureRegion mCountryBallsNorthAmericaTextureRegion;
	public ITiledTextureRegion mCountryBallsSouthAmericaTextureRegion;
	public ITiledTextureRegion mCountryBallsEuropeTextureRegion;
	public ITiledTextureRegion mCountryBallsAustraliaTextureRegion;
	public ITiledTextureRegion mCountryBallsAfricaTextureRegion;
	public ITiledTextureRegion mCountryBallsAsiaTextureRegion;
	
	// Audio
	public Music mMusicSpringFantasy;
	/**
	 * The three sounds are assigned in order after the music, so a failure on an earlier file
	 * leaves this one and every later one null.
	 */
	public Sound mButtonsSound;
	public Sound mCorrectSound;
	public Sound mWrongSound;
	
	// Fonts
	public Font font;
	/**
	 * Uses the same face and size as font, 80 point rosewood, and differs only in being cyan.
	 */
	public Font ballsGamesFont;
	/**
	 * The splash fonts share the SHOWG face at 50 point and differ only in colour: black, cyan and
	 * red.
	 */
	public Font splashFont;
	public Font splashFontBlue;
	public Font splashFontRed;
	/**
	 * The result fonts and the correct title fonts all use SHOWG at 30 point; only the colour
	 * tells them apart.
	 */
	public Font resultRedFont;
	public Font resultCyanFont;
	/**
	 * countriesFont, questionsFont and ratingsFont use bold Arial at 25 or 30 point.
	 */
	public Font countriesFont;
	public Font questionsFont;
	public Font ratingsFont;
	public Font timerFont;
	public Font correctTitleFont;
	public Font correctFontWhite;
	public Font correctFont;
	/**
	 * The two message fonts are the largest here, at 100 point rosewood, in green and red.
	 */
	public Font correctMessageFont;
	public Font wrongMessageFont;
	
	
	// ==============
	// METHODS
	// ==============
	
	// LOAD ALL RESOURCES
	public void loadResources(){
		// The three calls run one after another on the caller's thread. An IOException in audio is
		// caught inside loadGameAudio, so graphics still load after it. engine and activity must
		// already be set, or the first font line fails with a NullPointerException.
		loadGameFonts();
		loadGameAudio();
		loadGameGraphics();
	}
	

	// LOAD FONT RESOURCES
	private void loadGameFonts() {
		 // Each font gets its own 512 by 512 atlas, and no atlas is shared. Bilinear filtering
		 // with premultiplied alpha gives smooth edges when text is scaled.
		 BitmapTextureAtlas fontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    // The arguments after the path are point size, antialiasing on, and an Android ARGB
		    // colour int. The colour is fixed into the font, which is why each colour needs its
		    // own Font object and atlas.
		    this.font = FontFactory.createFromAsset(engine.getFontManager(), fontTextureAtlas, activity.getAssets(), "font/rosewood.otf", 80, true, Color.BLACK);
		    // load hands the font and its atlas to the engine's managers so the font can be drawn;
		    // a font built but not loaded would have no texture on the GPU.
		    font.load();
		    
		    BitmapTextureAtlas ballsGamesFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.ballsGamesFont = FontFactory.createFromAsset(engine.getFontManager(), ballsGamesFontTextureAtlas, activity.getAssets(), "font/rosewood.otf", 80, true, Color.CYAN);
		    ballsGamesFont.load();
		    
		    BitmapTextureAtlas splashFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.splashFont = FontFactory.createFromAsset(engine.getFontManager(), splashFontTextureAtlas, activity.getAssets(), "font/SHOWG.TTF", 50, true, Color.BLACK);
		    splashFont.load();
		    
		    BitmapTextureAtlas splashFontBlueTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.splashFontBlue = FontFactory.createFromAsset(engine.getFontManager(), splashFontBlueTextureAtlas, activity.getAssets(), "font/SHOWG.TTF", 50, true, Color.CYAN);
		    splashFontBlue.load();
		    
		    BitmapTextureAtlas splashFontRedTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.splashFontRed = FontFactory.createFromAsset(engine.getFontManager(), splashFontRedTextureAtlas, activity.getAssets(), "font/SHOWG.TTF", 50, true, Color.RED);
		    splashFontRed.load();
		    
		    BitmapTextureAtlas resultRedFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.resultRedFont = FontFactory.createFromAsset(engine.getFontManager(), resultRedFontTextureAtlas, activity.getAssets(), "font/SHOWG.TTF", 30, true, Color.RED);
		    resultRedFont.load();
		    
		    BitmapTextureAtlas resultCyanFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.resultCyanFont = FontFactory.createFromAsset(engine.getFontManager(), resultCyanFontTextureAtlas, activity.getAssets(), "font/SHOWG.TTF", 30, true, Color.CYAN);
		    resultCyanFont.load();
		    
		    BitmapTextureAtlas countriesFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.countriesFont = FontFactory.createFromAsset(engine.getFontManager(), countriesFontTextureAtlas, activity.getAssets(), "font/arialbd.ttf", 25, true, Color.BLACK);
		    countriesFont.load();
		    
		    BitmapTextureAtlas questionsFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.questionsFont = FontFactory.createFromAsset(engine.getFontManager(), questionsFontTextureAtlas, activity.getAssets(), "font/arialbd.ttf", 30, true, Color.BLACK);
		    questionsFont.load();
		    
		    BitmapTextureAtlas ratingsFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.ratingsFont = FontFactory.createFromAsset(engine.getFontManager(), ratingsFontTextureAtlas, activity.getAssets(), "font/arialbd.ttf", 30, true, Color.RED);
		    ratingsFont.load();
		    
		    BitmapTextureAtlas timerFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    // timerFont repeats the 80 point rosewood face of font but in blue.
		    this.timerFont = FontFactory.createFromAsset(engine.getFontManager(), timerFontTextureAtlas, activity.getAssets(), "font/rosewood.otf", 80, true, Color.BLUE);
		    timerFont.load();
		    
		    BitmapTextureAtlas correctTitleFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.correctTitleFont = FontFactory.createFromAsset(engine.getFontManager(), correctTitleFontTextureAtlas, activity.getAssets(), "font/SHOWG.TTF", 30, true, Color.BLUE);
		    correctTitleFont.load();
		    
		    BitmapTextureAtlas correctFontWhiteTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.correctFontWhite = FontFactory.createFromAsset(engine.getFontManager(), correctFontWhiteTextureAtlas, activity.getAssets(), "font/SHOWG.TTF", 30, true, Color.WHITE);
		    correctFontWhite.load();
		    
		    BitmapTextureAtlas correctFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    // correctFont is the only 50 point rosewood font and is black.
		    this.correctFont = FontFactory.createFromAsset(engine.getFontManager(), correctFontTextureAtlas, activity.getAssets(), "font/rosewood.otf", 50, true, Color.BLACK);
		    correctFont.load();
		    
		    BitmapTextureAtlas correctMessageFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.correctMessageFont = FontFactory.createFromAsset(engine.getFontManager(), correctMessageFontTextureAtlas, activity.getAssets(), "font/rosewood.otf", 100, true, Color.GREEN);
		    correctMessageFont.load();
		    
		    BitmapTextureAtlas wrongMessageFontTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		    this.wrongMessageFont = FontFactory.createFromAsset(engine.getFontManager(), wrongMessageFontTextureAtlas, activity.getAssets(), "font/rosewood.otf", 100, true, Color.RED);
		    wrongMessageFont.load();
	}
	
	
	// LOAD AUDIO RESOURCES
	private void loadGameAudio() {
		// A single try block covers all four audio files. The first file that throws skips every
		// file after it, so one missing file can leave the music and all three sounds null.
		try {
			    // Music is built from the activity's assets through the engine's music manager;
			    // the engine must have music enabled in its options, or the manager cannot provide
			    // it.
			    mMusicSpringFantasy = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "sfx/spring_fantasy.mp3");
			    // Looping is set once here, so the track restarts when it ends. Nothing in this
			    // method starts playback.
			    mMusicSpringFantasy.setLooping(true);
			    // Volume is a factor from 0 to 1, so 0.8 plays at 80 percent of full.
			    mMusicSpringFantasy.setVolume(0.8f);
			    
			    // Each sound goes through the engine's sound manager with the activity as Context.
			    mButtonsSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), this.activity, "sfx/button.mp3");
			    mCorrectSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), this.activity, "sfx/correct.mp3");
			    mWrongSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), this.activity, "sfx/wrong.mp3");    
		} catch (final IOException e) {
			// The error only goes to the log. The caller is not told, and code reading these
			// fields must allow for null.
			e.printStackTrace();
		}
	}

	
	// LOAD GRAPHICS RESOURCES
	private void loadGameGraphics(){
		// Each image gets an atlas of its own, sized to hold that image placed at origin 0,0. The
		// image must fit inside the atlas from that origin, so a larger replacement file needs a
		// larger atlas.
		BitmapTextureAtlas mLogoTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 1200, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // createFromAsset adds the image to the atlas at the given position and returns the region
	    // that covers it; the image is only queued here, not yet uploaded.
	    mLogoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLogoTextureAtlas, activity, "gfx/logo/around-the-world.png", 0, 0);
	    // load comes after the region is created so that the queued bitmap is uploaded along with
	    // the atlas. Loading before adding the image would leave the texture without it.
	    mLogoTextureAtlas.load();
	    
	    BitmapTextureAtlas mLogo2TextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 523, 516, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mLogo2TextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mLogo2TextureAtlas, activity, "gfx/logo/logo.png", 0, 0);
	    mLogo2TextureAtlas.load();

	    BitmapTextureAtlas mQuizTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 257, 415, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mQuizTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mQuizTextureAtlas, activity, "gfx/logo/quiz.png", 0, 0);
	    mQuizTextureAtlas.load();
	    
	    BitmapTextureAtlas mGamesTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 384, 524, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mGamesTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGamesTextureAtlas, activity, "gfx/logo/games.png", 0, 0);
	    mGamesTextureAtlas.load();
	    
	    // All six backgrounds use 1200 by 720 atlases. Like the logo images they are created,
	    // added at 0,0 and loaded one at a time.
	    BitmapTextureAtlas mMenuBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 720, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mMenuBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mMenuBackgroundTextureAtlas, activity, "gfx/background/menu.jpg", 0, 0);
		mMenuBackgroundTextureAtlas.load();
		
		BitmapTextureAtlas mSplashBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 720, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mSplashBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSplashBackgroundTextureAtlas, activity, "gfx/background/splash_background.jpg", 0, 0);
		mSplashBackgroundTextureAtlas.load();
		
		BitmapTextureAtlas mGameBallBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 720, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mGameBallBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGameBallBackgroundTextureAtlas, activity, "gfx/background/game_ball_background.jpg", 0, 0);
		mGameBallBackgroundTextureAtlas.load();
		
		BitmapTextureAtlas mWorldBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 720, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mWorldBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mWorldBackgroundTextureAtlas, activity, "gfx/background/water.jpg", 0, 0);
		mWorldBackgroundTextureAtlas.load();
		
		BitmapTextureAtlas mContinentsBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 720, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mContinentsBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mContinentsBackgroundTextureAtlas, activity, "gfx/background/continents_background.jpg", 0, 0);
		mContinentsBackgroundTextureAtlas.load();
		
		BitmapTextureAtlas mGameBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 720, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mGameBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mGameBackgroundTextureAtlas, activity, "gfx/background/game_background.jpg", 0, 0);
		mGameBackgroundTextureAtlas.load();
		
		BitmapTextureAtlas mResultBackgroundTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 720, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mResultBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultBackgroundTextureAtlas, activity, "gfx/background/result_background.jpg", 0, 0);
		mResultBackgroundTextureAtlas.load();
		
		BitmapTextureAtlas mCountryButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 300, 288, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // createTiledFromAsset takes columns, then rows. Here 1 and 3 divide the image into three
	    // frames stacked top to bottom.
	    mCountryButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mCountryButtonTextureAtlas, activity, "gfx/buttons/country_button.png", 0, 0, 1, 3);
	    mCountryButtonTextureAtlas.load();
		
		BitmapTextureAtlas mBrownButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 977, 228, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mBrownButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBrownButtonTextureAtlas, activity, "gfx/buttons/brown_button.png", 0, 0);
	    mBrownButtonTextureAtlas.load();
	    
	    BitmapTextureAtlas mArrowsButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 362, 931, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // Columns 2 and rows 1 here, so the arrow image is cut into a left half and a right half.
	    mArrowsButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mArrowsButtonTextureAtlas, activity, "gfx/buttons/arrows.png", 0, 0, 2, 1);
	    mArrowsButtonTextureAtlas.load();
	    
	    BitmapTextureAtlas mInputButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 400, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mInputButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mInputButtonTextureAtlas, activity, "gfx/buttons/input.png", 0, 0);
	    mInputButtonTextureAtlas.load();
	    
	    BitmapTextureAtlas mQuestionValueTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 500, 200, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mQuestionValueTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mQuestionValueTextureAtlas, activity, "gfx/buttons/arrow_question.png", 0, 0);
	    mQuestionValueTextureAtlas.load();
	    
	    BitmapTextureAtlas mPlayButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 350, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mPlayButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mPlayButtonTextureAtlas, activity, "gfx/buttons/play.png", 0, 0);
	    mPlayButtonTextureAtlas.load();
	    
	    BitmapTextureAtlas mBallsGamesButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 628, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mBallsGamesButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBallsGamesButtonTextureAtlas, activity, "gfx/buttons/balls_games.png", 0, 0);
	    mBallsGamesButtonTextureAtlas.load();
	    
	    BitmapTextureAtlas mRankingsButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 525, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mRankingsButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mRankingsButtonTextureAtlas, activity, "gfx/buttons/rankings.png", 0, 0);
	    mRankingsButtonTextureAtlas.load();
	    
	    BitmapTextureAtlas mExitButtonTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 300, 100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mExitButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mExitButtonTextureAtlas, activity, "gfx/buttons/exit.png", 0, 0);
	    mExitButtonTextureAtlas.load();
	    
	    // The six continent images are plain regions, each in an atlas matched to its own size,
	    // for example 156 by 178 for Africa.
	    BitmapTextureAtlas mAfricaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 156, 178, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mAfricaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAfricaTextureAtlas, activity, "gfx/world/africa.png", 0, 0);
	    mAfricaTextureAtlas.load();
	    
	    BitmapTextureAtlas mAsiaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 317, 299, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mAsiaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAsiaTextureAtlas, activity, "gfx/world/asia.png", 0, 0);
	    mAsiaTextureAtlas.load();
	    
	    BitmapTextureAtlas mAustraliaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 250, 142, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mAustraliaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mAustraliaTextureAtlas, activity, "gfx/world/australia.png", 0, 0);
	    mAustraliaTextureAtlas.load();
	    
	    BitmapTextureAtlas mEuropeTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 117, 145, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mEuropeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mEuropeTextureAtlas, activity, "gfx/world/europe.png", 0, 0);
	    mEuropeTextureAtlas.load();
	    
	    BitmapTextureAtlas mNorthAmericaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 340, 260, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mNorthAmericaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mNorthAmericaTextureAtlas, activity, "gfx/world/north_america.png", 0, 0);
	    mNorthAmericaTextureAtlas.load();
	    
	    BitmapTextureAtlas mSouthAmericaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 153, 194, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mSouthAmericaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mSouthAmericaTextureAtlas, activity, "gfx/world/south_america.png", 0, 0);
	    mSouthAmericaTextureAtlas.load();
	    
	    BitmapTextureAtlas mCountryBallsNorthAmericaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 450, 150, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // Three columns in one row across a 450 wide atlas give 450 / 3 = 150 pixel tiles.
	    mCountryBallsNorthAmericaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mCountryBallsNorthAmericaTextureAtlas, activity, "gfx/countryballs/north_america.png", 0, 0, 3, 1);
	    mCountryBallsNorthAmericaTextureAtlas.load();
	    
	    BitmapTextureAtlas mCountryBallsSouthAmericaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1200, 150, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // Eight columns across 1200 pixels gives 150 per tile again.
	    mCountryBallsSouthAmericaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mCountryBallsSouthAmericaTextureAtlas, activity, "gfx/countryballs/south_america.png", 0, 0, 8, 1);
	    mCountryBallsSouthAmericaTextureAtlas.load();
	    
	    BitmapTextureAtlas mCountryBallsEuropeTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 900, 750, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // A grid of 6 columns by 5 rows, 900 / 6 = 150 wide and 750 / 5 = 150 high, gives 30
	    // tiles. They are indexed row by row, so tile 6 starts the second row.
	    mCountryBallsEuropeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mCountryBallsEuropeTextureAtlas, activity, "gfx/countryballs/europe.png", 0, 0, 6, 5);
	    mCountryBallsEuropeTextureAtlas.load();
	    
	    BitmapTextureAtlas mCountryBallsAustraliaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 600, 150, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // Four columns across 600 pixels gives four 150 pixel tiles.
	    mCountryBallsAustraliaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mCountryBallsAustraliaTextureAtlas, activity, "gfx/countryballs/australia.png", 0, 0, 4, 1);
	    mCountryBallsAustraliaTextureAtlas.load();
	    
	    BitmapTextureAtlas mCountryBallsAfricaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 750, 600, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // Five columns by four rows gives 20 tiles of 750 / 5 = 150 by 600 / 4 = 150.
	    mCountryBallsAfricaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mCountryBallsAfricaTextureAtlas, activity, "gfx/countryballs/africa.png", 0, 0, 5, 4);
	    mCountryBallsAfricaTextureAtlas.load();
	    
	    BitmapTextureAtlas mCountryBallsAsiaTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 900, 600, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    // Six columns by four rows gives 24 tiles of 150 by 150.
	    mCountryBallsAsiaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mCountryBallsAsiaTextureAtlas, activity, "gfx/countryballs/asia.png", 0, 0, 6, 4);
	    mCountryBallsAsiaTextureAtlas.load();
	    
	    
	    // The coin and unlock images are single regions loaded the same way as the other images,
	    // one atlas each.
	    BitmapTextureAtlas mCoinTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 500, 500, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mCoinTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCoinTextureAtlas, activity, "gfx/objects/coin.png", 0, 0);
		mCoinTextureAtlas.load();
		
		BitmapTextureAtlas mUnlockTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 256, 246, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    mUnlockTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mUnlockTextureAtlas, activity, "gfx/objects/unlock.png", 0, 0);
		mUnlockTextureAtlas.load();
	}
	

	


	

	// METHOD FOR PREPARING FOR ENGINE, ACTIVITY, CAMERA
	public static void prepareManager(Engine engine, GameActivity activity, Camera camera) {
		// Writes into the shared instance, so any code calling getInstance sees these references.
		// It only stores them and loads nothing. A second call replaces the references but leaves
		// resources already loaded with the old engine in their fields.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		
	}


	// ==============
	// GETTERS AND SETTERS
	// ==============
	
	public static ResourcesManager getInstance() {
		// The instance is created eagerly when the class loads, so this never returns null and
		// always returns the same object.
		return INSTANCE;
	}
	
	
}
