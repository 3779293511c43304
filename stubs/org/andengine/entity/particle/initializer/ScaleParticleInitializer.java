// Stand-in for AndEngine's scale initializer: nothing is drawn here, so the scale goes unused.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.Particle;

public class ScaleParticleInitializer implements IParticleInitializer {
    public ScaleParticleInitializer(float min, float max) {
    }

    /**
     * Sets no scale, where AndEngine scales each new particle between min and max.
     */
    @Override
    public void onInitializeParticle(Particle particle) {
    }
}
