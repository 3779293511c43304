// Stand-in for AndEngine's particle: its entity, age, lifetime and motion. g, h, j and k are
// kept for the app's own modifiers; the stand-in does not read them.
package org.andengine.c.b;

public class c_2<T extends org.andengine.c.a> {
    public float g, h, k;
    public boolean j;
    public float age, lifetime, velocityX, velocityY, accelerationX, accelerationY;
    final T entity;

    c_2(T entity) {
        this.entity = entity;
    }

    public T a() {
        return entity;
    }
}
