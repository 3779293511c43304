// Stand-in for AndEngine's texture options, the one the app names.
package org.andengine.opengl.c;

public class f {
    public static final f f = new f();
}
