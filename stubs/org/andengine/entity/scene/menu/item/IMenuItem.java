package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

/**
 * Stand-in for the engine: an entry of a menu, known to the listener by its ID.
 */
public interface IMenuItem extends IEntity {

	int getID();
}
