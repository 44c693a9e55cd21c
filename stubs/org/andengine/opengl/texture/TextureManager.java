package org.andengine.opengl.texture;

/**
 * Stand-in for the engine's texture manager: no textures are uploaded here, so it holds nothing.
 */
public class TextureManager {
}
