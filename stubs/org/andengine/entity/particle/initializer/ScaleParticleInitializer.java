// Stand-in for AndEngine's scale initializer: a random scale between min and max.
package org.andengine.entity.particle.initializer;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.sprite.UncoloredSprite;

public class ScaleParticleInitializer implements IParticleInitializer {
    private final float min, max;

    public ScaleParticleInitializer(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void onInitializeParticle(Particle particle) {
        ((UncoloredSprite) particle.getEntity()).scale = min + (float) Math.random() * (max - min);
    }
}
