// Stand-in for AndEngine's rectangle emitter: particles are born anywhere in the rectangle of the
// given centre and size.
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter implements IParticleEmitter {
    private final float centerX, centerY, width, height;

    public RectangleParticleEmitter(float centerX, float centerY, float width, float height) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
    }

    @Override
    public float[] nextPoint() {
        return new float[] {centerX + width * ((float) Math.random() - 0.5f), centerY + height * ((float) Math.random() - 0.5f)};
    }
}
