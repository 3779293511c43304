// Stand-in for AndEngine's sprite: it draws nothing; it keeps its size and texture region.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
    public final float width, height;
    public final TextureRegion region;

    public Sprite(float x, float y, float width, float height, TextureRegion region, VertexBufferObjectManager vertexBufferObjectManager) {
        setPosition(x, y);
        this.width = width;
        this.height = height;
        this.region = region;
    }

    public float getWidth() {
        return width;
    }
}
