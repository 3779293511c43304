// Stand-in for AndEngine's velocity initializer: a random velocity in the given ranges, px/s.
package org.andengine.c.b.b;

import org.andengine.c.b.c_2;

public class f implements d {
    private final float minX, maxX, minY, maxY;

    public f(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public void a(c_2 particle) {
        set(particle, minX + (float) Math.random() * (maxX - minX), minY + (float) Math.random() * (maxY - minY));
    }

    protected void set(c_2 particle, float x, float y) {
        particle.velocityX = x;
        particle.velocityY = y;
    }
}
