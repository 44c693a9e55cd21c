// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.opengl.font;

/**
 * Stand-in for the engine's font manager: no fonts are uploaded here, so it holds nothing.
 */
public class FontManager {
}
