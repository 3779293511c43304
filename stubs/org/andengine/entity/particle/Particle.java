// Stand-in for AndEngine's particle: its entity, age, lifetime and motion. driftX, driftY, j and k
// are kept for the app's own modifiers; the stand-in does not read them.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;

public class Particle<T extends Entity> {
    public float driftX, driftY, k;
    public boolean j;
    public float age, lifetime, velocityX, velocityY, accelerationX, accelerationY;
    final T entity;

    Particle(T entity) {
        this.entity = entity;
    }

    public T getEntity() {
        return entity;
    }
}
