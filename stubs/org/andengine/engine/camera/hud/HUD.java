// Stand-in for AndEngine's HUD: an entity whose position setPosition(x, y) sets.
package org.andengine.engine.camera.hud;

import org.andengine.entity.Entity;

public class HUD extends Entity {
}
