package org.andengine.opengl.texture.region;

/**
 * Stand-in for the engine: a part of a texture, of a size.
 */
public interface ITextureRegion {

	float getWidth();

	float getHeight();
}
