// Stand-in for AndEngine's acceleration initializer: a random acceleration in the given ranges, px/s².
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.Particle;

public class AccelerationParticleInitializer extends VelocityParticleInitializer {
    public AccelerationParticleInitializer(float minX, float maxX, float minY, float maxY) {
        super(minX, maxX, minY, maxY);
    }

    @Override
    protected void set(Particle particle, float x, float y) {
        particle.accelerationX = x;
        particle.accelerationY = y;
    }
}
