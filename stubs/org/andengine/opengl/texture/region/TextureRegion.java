// Stand-in for AndEngine's texture region: a rectangle of a texture atlas.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
    public final BitmapTextureAtlas atlas;
    public final int width, height;

    public TextureRegion(BitmapTextureAtlas atlas, int width, int height) {
        this.atlas = atlas;
        this.width = width;
        this.height = height;
    }
}
