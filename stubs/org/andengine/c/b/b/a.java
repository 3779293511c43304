// Stand-in for AndEngine's acceleration initializer: a random acceleration in the given ranges, px/s².
package org.andengine.c.b.b;

import org.andengine.c.b.c_2;

public class a implements d {
    private final float minX, maxX, minY, maxY;

    public a(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public void a(c_2 particle) {
        particle.accelerationX = minX + (float) Math.random() * (maxX - minX);
        particle.accelerationY = minY + (float) Math.random() * (maxY - minY);
    }
}
