// Stand-in for AndEngine's particle sprite: it draws nothing; it keeps its colour as the particle
// initializers set it.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;

public class UncoloredSprite extends Entity {
    public float red = 1, green = 1, blue = 1;

    public void setColor(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** Marks the entity's look as changed; nothing is drawn here. */
    public void A() {
    }
}
