// Stand-in for AndEngine's entity: it keeps its position and z index and knows the scene that
// holds it; update(seconds) runs once a frame.
package org.andengine.c;

public class a {
    private float x, y;
    public int zIndex;
    public org.andengine.c.c.e parent;

    public void a_(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float g() {
        return x;
    }

    public float h() {
        return y;
    }

    public void a(int zIndex) {
        this.zIndex = zIndex;
    }

    /** Detaches this entity from its scene; false when it was in none. */
    public boolean q() {
        if (parent == null) {
            return false;
        }
        parent.children.remove(this);
        parent = null;
        return true;
    }

    public void update(float seconds) {
    }
}
