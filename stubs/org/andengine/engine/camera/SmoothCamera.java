// Stand-in for AndEngine's smooth camera, plain: it keeps its centre; nothing is drawn here, so
// bounds, resizing and the HUD go unused.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class SmoothCamera {
    private float centerX, centerY;

    public SmoothCamera(float x, float y, float width, float height, float maxVelocityX, float maxVelocityY, float maxZoomFactorChange) {
        setCenterDirect(x + width / 2, y + height / 2);
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenter(float centerX, float centerY) {
        // Moves the camera there at once, where AndEngine's SmoothCamera glides to a new centre
        // over later updates.
        setCenterDirect(centerX, centerY);
    }

    public void setCenterDirect(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public void setBounds(float left, float top, float right, float bottom) {
    }

    public void setBoundsEnabled(boolean boundsEnabled) {
    }

    public void setResizeOnSurfaceSizeChanged(boolean resizeOnSurfaceChange) {
    }

    public void setHUD(HUD hud) {
    }
}
