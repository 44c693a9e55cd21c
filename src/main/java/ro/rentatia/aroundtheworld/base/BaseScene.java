/*
 * Base for the game's scenes. Each constructor copies the engine, activity and camera held by
 * ResourcesManager into protected fields for subclasses. The no-argument constructor also builds
 * the scene at once through createScene. Subclasses supply the build, back-key, type and disposal
 * behaviour.
 */
package ro.rentatia.aroundtheworld.base;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;

import ro.rentatia.aroundtheworld.manager.ResourcesManager;
import ro.rentatia.aroundtheworld.manager.SceneManager;

public abstract class BaseScene extends Scene
{
	// ---------------------------------------------
    // VARIABLES
    // ---------------------------------------------
    
    protected ResourcesManager resourcesManager;
    protected Engine engine;
    protected Activity activity;
    protected Camera camera;

    
    // ---------------------------------------------
    // CONSTRUCTOR
    // ---------------------------------------------
    
    public BaseScene()
    {
        // The fields take whatever ResourcesManager holds at construction time, so it must already
        // have been prepared.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.camera =resourcesManager.camera;
        // This runs inside the superclass constructor, before the subclass's field initialisers
        // and constructor body run. Subclass fields are therefore still at their default values
        // inside createScene.
        createScene();
    }
    
    // Same setup without calling createScene()
    public BaseScene(Object o)
    {
        // The argument is never read. It only selects this overload, so a subclass can finish its
        // own setup before calling createScene itself.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.camera = resourcesManager.camera;
    }
    
    public abstract void createScene();
    
    public abstract void onBackKeyPressed();
    
    public abstract SceneManager.SceneType getSceneType();
    
    public abstract void disposeScene();
}
