// Stand-in for AndEngine's particle modifier: onInitializeParticle(particle) on a new particle,
// onUpdateParticle(particle) each frame.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.Particle;

public interface IParticleModifier {
    void onInitializeParticle(Particle particle);

    void onUpdateParticle(Particle particle);
}
