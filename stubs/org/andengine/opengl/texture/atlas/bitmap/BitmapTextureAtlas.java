// Stand-in for AndEngine's bitmap texture atlas: nothing reaches a GPU here, so loading does
// nothing; it keeps its size and the asset paths placed in it.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
    public final int width, height;
    public final List<String> sources = new ArrayList<>();

    public BitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions options) {
        this.width = width;
        this.height = height;
    }

    /**
     * Uploads nothing, where AndEngine queues the atlas to be loaded onto the GPU.
     */
    public void load() {
    }

    public void unload() {
    }

    public void clearTextureAtlasSources() {
        sources.clear();
    }
}
