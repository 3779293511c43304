// Stand-in for the engine of AndEngine (an engine and renderer, not rebuilt): it draws nothing; it
// keeps the options, the scene and the update handlers, and runs each frame's updates.
package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {
    public final EngineOptions options;
    public Scene scene;
    private final List<IUpdateHandler> updateHandlers = new ArrayList<>();

    public Engine(EngineOptions options) {
        this.options = options;
    }

    public void registerUpdateHandler(IUpdateHandler updateHandler) {
        updateHandlers.add(updateHandler);
    }

    /** One frame: every registered handler first, then the scene's entities. */
    public void onUpdate(float seconds) {
        for (IUpdateHandler updateHandler : updateHandlers) {
            updateHandler.onUpdate(seconds);
        }
        if (scene != null) {
            scene.onUpdate(seconds);
        }
    }
}
