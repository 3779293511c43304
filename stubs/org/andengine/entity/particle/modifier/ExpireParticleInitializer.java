// Stand-in for AndEngine's expiry initializer: a particle lives a random time between min and max seconds.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer implements IParticleInitializer {
    private final float min, max;

    public ExpireParticleInitializer(float lifetime) {
        this(lifetime, lifetime);
    }

    public ExpireParticleInitializer(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void onInitializeParticle(Particle particle) {
        particle.lifetime = min + (float) Math.random() * (max - min);
    }
}
