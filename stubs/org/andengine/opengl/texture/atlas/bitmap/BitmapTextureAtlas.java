// Stand-in for AndEngine's bitmap texture atlas: nothing reaches a GPU here; it keeps its size,
// the asset paths placed in it, and whether its texture manager holds it loaded.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
    public final int width, height;
    public final List<String> sources = new ArrayList<>();
    private final TextureManager textureManager;

    public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
        this.textureManager = textureManager;
        this.width = width;
        this.height = height;
    }

    public void load() {
        textureManager.loaded.add(this);
    }

    public void unload() {
        textureManager.loaded.remove(this);
    }

    public void clearTextureAtlasSources() {
        sources.clear();
    }
}
