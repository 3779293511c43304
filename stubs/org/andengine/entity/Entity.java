// Stand-in for AndEngine's entity: it keeps its position and knows the scene that holds it;
// onUpdate(seconds) runs once a frame.
package org.andengine.entity;

import org.andengine.entity.scene.Scene;

public class Entity {
    private float x, y;
    public Scene parent;

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Ignored here; AndEngine's entity keeps the z-index to sort siblings by.
     */
    public void setZIndex(int zIndex) {
    }

    /** Detaches this entity from its scene; false when it was in none. */
    public boolean detachSelf() {
        if (parent == null) {
            return false;
        }
        parent.children.remove(this);
        parent = null;
        return true;
    }

    public void onUpdate(float seconds) {
    }
}
