// Stand-in for AndEngine's point emitter: every particle is born at (x, y).
package org.andengine.c.b.a;

public class d implements c {
    private final float x, y;

    public d(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float[] nextPoint() {
        return new float[] {x, y};
    }
}
