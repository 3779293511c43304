// Stand-in for AndEngine's scale initializer: a random scale between min and max.
package org.andengine.c.b.b;

import org.andengine.c.b.c_2;
import org.andengine.c.e.b_2;

public class e implements d {
    private final float min, max;

    public e(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void a(c_2 particle) {
        ((b_2) particle.a()).scale = min + (float) Math.random() * (max - min);
    }
}
