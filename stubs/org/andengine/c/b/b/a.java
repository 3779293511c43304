// Stand-in for AndEngine's acceleration initializer: a random acceleration in the given ranges, px/s².
package org.andengine.c.b.b;

import org.andengine.c.b.c_2;

public class a extends f {
    public a(float minX, float maxX, float minY, float maxY) {
        super(minX, maxX, minY, maxY);
    }

    @Override
    protected void set(c_2 particle, float x, float y) {
        particle.accelerationX = x;
        particle.accelerationY = y;
    }
}
