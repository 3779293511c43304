// Stand-in for AndEngine's velocity initializer: a random velocity in the given ranges, px/s.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.Particle;

/**
 * Writes the velocity to the particle's fields; AndEngine sets it through the particle's physics
 * handler.
 */
public class VelocityParticleInitializer implements IParticleInitializer {
    private final float minX, maxX, minY, maxY;

    public VelocityParticleInitializer(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public void onInitializeParticle(Particle particle) {
        set(particle, minX + (float) Math.random() * (maxX - minX), minY + (float) Math.random() * (maxY - minY));
    }

    protected void set(Particle particle, float x, float y) {
        particle.velocityX = x;
        particle.velocityY = y;
    }
}
