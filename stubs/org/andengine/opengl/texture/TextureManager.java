// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.opengl.texture;

/**
 * Stand-in for the engine's texture manager: no textures are uploaded here, so it holds nothing.
 */
public class TextureManager {
}
