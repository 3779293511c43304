// Stand-in for AndEngine's sprite: it draws nothing; it keeps its size and texture region.
package org.andengine.c.e;

public class a_2 extends org.andengine.c.a {
    public final float width, height;
    public final org.andengine.opengl.c.c.b region;

    public a_2(float x, float y, float width, float height, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        a_(x, y);
        this.width = width;
        this.height = height;
        this.region = region;
    }

    public float z() {
        return width;
    }
}
