// Stand-in for AndEngine's texture manager: nothing reaches a GPU here, so it keeps the loaded textures.
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
    public final Set<BitmapTextureAtlas> loaded = new HashSet<>();
}
