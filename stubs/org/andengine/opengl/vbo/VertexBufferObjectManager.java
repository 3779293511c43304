// Stand-in for AndEngine's vertex buffer object manager: nothing is drawn here, so it holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
