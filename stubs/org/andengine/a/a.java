// Stand-in for the engine of AndEngine (an engine and renderer, not rebuilt): it draws nothing; it
// keeps the options, the scene and the update handlers, and runs each frame's updates.
package org.andengine.a;

import java.util.ArrayList;
import java.util.List;

public class a {
    public final org.andengine.b.c.b options;
    public org.andengine.c.c.e scene;
    private final List<org.andengine.c.f.c> updateHandlers = new ArrayList<>();

    public a(org.andengine.b.c.b options) {
        this.options = options;
    }

    public void a(org.andengine.c.f.c updateHandler) {
        updateHandlers.add(updateHandler);
    }

    /** One frame: every registered handler first, then the scene's entities. */
    public void onUpdate(float seconds) {
        for (org.andengine.c.f.c updateHandler : updateHandlers) {
            updateHandler.c(seconds);
        }
        if (scene != null) {
            scene.update(seconds);
        }
    }
}
