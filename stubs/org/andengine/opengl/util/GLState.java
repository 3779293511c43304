// Stand-in for AndEngine's GL state: nothing is drawn here, so it holds nothing.
package org.andengine.opengl.util;

public class GLState {
}
