// Stand-in for AndEngine's texture manager: nothing reaches a GPU here, so it keeps the loaded textures.
package org.andengine.opengl.c;

import java.util.HashSet;
import java.util.Set;

public class e {
    public final Set<org.andengine.opengl.c.a.a.a_2> loaded = new HashSet<>();
}
