package org.andengine.opengl.font;

/**
 * Stand-in for the engine's font manager: no fonts are uploaded here, so it holds nothing.
 */
public class FontManager {
}
