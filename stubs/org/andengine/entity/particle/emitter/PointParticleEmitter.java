// Stand-in for AndEngine's point emitter: every particle is born at (x, y).
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter implements IParticleEmitter {
    private final float x, y;

    public PointParticleEmitter(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float[] nextPoint() {
        return new float[] {x, y};
    }
}
