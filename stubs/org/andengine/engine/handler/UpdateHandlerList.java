// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.engine.handler;

import java.util.ArrayList;

/**
 * Stand-in for the engine: the handlers of an engine or an entity. A tick runs those registered
 * when it starts: one unregistered during the tick does not run later in it, and one registered
 * during the tick starts on the next.
 */
public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this)) {
			if (this.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
	}
}
