// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.opengl.font;

/**
 * Stand-in for the engine's font: a typeface asset at a size and colour. No glyphs are made.
 */
public class Font {

	private final float mSize;
	private final int mColor;

	public Font(final float pSize, final int pColor) {
		this.mSize = pSize;
		this.mColor = pColor;
	}

	public float getSize() {
		return this.mSize;
	}

	/**
	 * Nothing is sent to a GPU here.
	 */
	public void load() {
	}
}
