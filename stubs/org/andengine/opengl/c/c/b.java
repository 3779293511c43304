// Stand-in for AndEngine's texture region: a rectangle of a texture atlas.
package org.andengine.opengl.c.c;

public class b {
    public final org.andengine.opengl.c.a.a.a_2 atlas;
    public final int x, y, width, height;

    public b(org.andengine.opengl.c.a.a.a_2 atlas, int x, int y, int width, int height) {
        this.atlas = atlas;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
