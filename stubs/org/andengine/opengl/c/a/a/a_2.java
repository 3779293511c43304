// Stand-in for AndEngine's bitmap texture atlas: nothing reaches a GPU here; it keeps its size,
// the asset paths placed in it, and whether its texture manager holds it loaded.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final int width, height;
    public final List<String> sources = new ArrayList<>();
    private final org.andengine.opengl.c.e textureManager;

    public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f options) {
        this.textureManager = textureManager;
        this.width = width;
        this.height = height;
    }

    public void i() {
        textureManager.loaded.add(this);
    }

    public void j() {
        textureManager.loaded.remove(this);
    }

    public void m() {
        sources.clear();
    }
}
