package org.andengine.opengl.texture;

/**
 * Stand-in for the engine: how a texture would be sampled. Nothing is drawn here.
 */
public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
