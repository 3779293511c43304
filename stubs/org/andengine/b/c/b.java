// Stand-in for AndEngine's engine options: it keeps the camera; nothing is drawn here, so the
// rest goes unused.
package org.andengine.b.c;

public class b {
    public final org.andengine.b.a.c camera;

    public b(boolean fullscreen, e orientation, org.andengine.b.c.a.b resolutionPolicy, org.andengine.b.a.c camera) {
        this.camera = camera;
    }
}
