// Stand-in for AndEngine's particle initializer: onInitializeParticle(particle) runs once on each
// new particle.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.Particle;

public interface IParticleInitializer {
    void onInitializeParticle(Particle particle);
}
