// Stand-in for AndEngine's camera, plain: it keeps its centre and whatever else it is given.
package org.andengine.b.a;

public class c {
    private float centerX, centerY;
    public float[] bounds;
    public boolean boundsEnabled, resizeOnSurfaceChange;
    public org.andengine.b.a.a.a hud;

    public c(float x, float y, float width, float height, float maxVelocityX, float maxVelocityY, float maxZoomFactorChange) {
        b(x + width / 2, y + height / 2);
    }

    public float j() {
        return centerX;
    }

    public float k() {
        return centerY;
    }

    public void a(float centerX, float centerY) {
        b(centerX, centerY);
    }

    public void b(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public void a(float left, float top, float right, float bottom) {
        bounds = new float[] {left, top, right, bottom};
    }

    public void a(boolean boundsEnabled) {
        this.boundsEnabled = boundsEnabled;
    }

    public void b(boolean resizeOnSurfaceChange) {
        this.resizeOnSurfaceChange = resizeOnSurfaceChange;
    }

    public void a(org.andengine.b.a.a.a hud) {
        this.hud = hud;
    }
}
