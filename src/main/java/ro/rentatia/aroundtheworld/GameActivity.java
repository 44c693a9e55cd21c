/*
 * Starts the game and hands control to the scene layer. On creation it initialises the ad library
 * and only logs the outcome. It then builds a fixed-landscape 1200 by 720 engine with music, sound
 * and multi-touch, passes the engine, activity and camera to ResourcesManager, and makes the
 * splash scene from SceneManager the first scene shown. Audio is muted while paused and restored
 * on resume, and the back key goes to whichever scene SceneManager holds as current.
 */
package ro.rentatia.aroundtheworld;

import android.os.Bundle;
import android.view.KeyEvent;

import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;

public class GameActivity extends SimpleBaseGameActivity 
{
	// ===========================================================
    // Constants
    // ===========================================================

    private static final int CAMERA_WIDTH = 1200;
    private static final int CAMERA_HEIGHT = 720;

    // ===========================================================
    // Fields
    // ===========================================================

    private BoundCamera mCamera;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onCreate(Bundle pSavedInstanceState) 
    {
    	super.onCreate(pSavedInstanceState);
    	// Init starts after super.onCreate. Its result is only printed, and no other code here
    	// waits for it.
    	Yodo1Mas.getInstance().init(this, "YOUR_APP_KEY",  new Yodo1Mas.InitListener() 
    	{
			@Override
             public void onMasInitSuccessful() 
			{
				//Initalization successful. Ad can now be loaded.
				System.out.println("SUCCESS ********************************************************** ");
			}

			@Override
          	public void onMasInitFailed(Yodo1MasError error) 
			{
				//Initalization failed.
				System.out.println("ERROR ********************************************************** " + "ERROR");
				System.out.println(error);
          	}
		});
	}
    
    @Override
    public EngineOptions onCreateEngineOptions() 
    {
        // AndEngine calls this before onCreateResources, so mCamera is set here before it is
        // handed to ResourcesManager. RatioResolutionPolicy keeps the 1200 by 720 (5:3) ratio on
        // any screen, so scenes can place entities at fixed coordinates such as x 1000.
        this.mCamera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera);
        engineOptions.getRenderOptions().setDithering(true);
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        // Allows up to 10 sound effects to play at once.
        engineOptions.getAudioOptions().getSoundOptions().setMaxSimultaneousStreams(10);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_BRIGHT);
        return engineOptions;
    }
    
    @Override
    protected void onCreateResources() 
    {
        // Scenes read the engine, activity and camera back from ResourcesManager when they are
        // constructed, as BaseScene does.
        ResourcesManager.prepareManager(mEngine, this, mCamera);
    }
 
    @Override
    protected Scene onCreateScene() 
    {
        // The splash scene must be loaded first so that getCurrentScene returns it as the scene
        // the engine starts with.
        SceneManager.getInstance().loadSplashScene();
        return SceneManager.getInstance().getCurrentScene();
    }
    
    @Override
    protected void onDestroy() 
    {
        super.onDestroy();
        // Ends the process after the engine's teardown, so static state such as singleton
        // instances does not carry over into the next launch.
        System.exit(0);
    }

    // ===========================================================
    // Methods
    // ===========================================================
    
    @Override
    public void onPause() 
    {
        super.onPause();
        
        // Mutes music and sound while paused. onResume sets fixed levels of 0.8 and 1, not the
        // levels in use before the pause.
        this.getMusicManager().setMasterVolume(0);
        this.getSoundManager().setMasterVolume(0);
    }

  	@Override
  	public void onResume() 
  	{
  	    super.onResume();
  	    
  	    this.getMusicManager().setMasterVolume(0.8f);
        this.getSoundManager().setMasterVolume(1f);
  	}

  	@Override
  	public boolean onKeyDown(int keyCode, KeyEvent event) 
  	{
  	    // Only the back key is forwarded to the current scene. super.onKeyDown is never called,
  	    // and false is returned for every key.
  	    if (keyCode == KeyEvent.KEYCODE_BACK) 
  	    {
  	        SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
  	    }
  	    return false; 
  	}
}
