// Stand-in for AndEngine's engine options: it keeps what it is given, the camera above all.
package org.andengine.b.c;

public class b {
    public final boolean fullscreen;
    public final e orientation;
    public final org.andengine.b.c.a.b resolutionPolicy;
    public final org.andengine.b.a.c camera;

    public b(boolean fullscreen, e orientation, org.andengine.b.c.a.b resolutionPolicy, org.andengine.b.a.c camera) {
        this.fullscreen = fullscreen;
        this.orientation = orientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }
}
