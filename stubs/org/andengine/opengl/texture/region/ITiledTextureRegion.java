// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.opengl.texture.region;

/**
 * Stand-in for the engine: a region split into equal tiles; its size is one tile's.
 */
public interface ITiledTextureRegion extends ITextureRegion {
}
