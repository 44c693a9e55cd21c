// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.opengl.texture.region;

/**
 * Stand-in for the engine: a part of a texture, of a size.
 */
public interface ITextureRegion {

	float getWidth();

	float getHeight();
}
