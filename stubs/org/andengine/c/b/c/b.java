// Stand-in for AndEngine's expiry initializer: a particle lives a random time between min and max seconds.
package org.andengine.c.b.c;

import org.andengine.c.b.c_2;

public class b implements org.andengine.c.b.b.d {
    private final float min, max;

    public b(float lifetime) {
        this(lifetime, lifetime);
    }

    public b(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void a(c_2 particle) {
        particle.lifetime = min + (float) Math.random() * (max - min);
    }
}
