// Stand-in for AndEngine, written from this game's calls (see README): no GL, nothing drawn or played.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

/**
 * Stand-in for the engine: an entry of a menu, known to the listener by its ID.
 */
public interface IMenuItem extends IEntity {

	int getID();
}
