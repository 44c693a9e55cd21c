// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.opengl.vbo;

/**
 * Stand-in for the engine's vertex buffer manager: no buffers are made here, so it holds nothing.
 */
public class VertexBufferObjectManager {
}
