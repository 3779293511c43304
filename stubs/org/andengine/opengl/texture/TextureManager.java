// Stand-in for AndEngine's texture manager: nothing reaches a GPU here, so it holds nothing.
package org.andengine.opengl.texture;

public class TextureManager {
}
