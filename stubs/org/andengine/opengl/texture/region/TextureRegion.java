// Stand-in for AndEngine's texture region: a rectangle of a texture atlas.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
    public final BitmapTextureAtlas atlas;
    public final int x, y, width, height;

    public TextureRegion(BitmapTextureAtlas atlas, int x, int y, int width, int height) {
        this.atlas = atlas;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
