// Stand-in for AndEngine's engine options: it keeps the camera; nothing is drawn here, so the
// rest goes unused.
package org.andengine.engine.options;

import org.andengine.engine.camera.SmoothCamera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
    public final SmoothCamera camera;

    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, FillResolutionPolicy resolutionPolicy, SmoothCamera camera) {
        // The other arguments are dropped, while AndEngine's options keep them all.
        this.camera = camera;
    }
}
