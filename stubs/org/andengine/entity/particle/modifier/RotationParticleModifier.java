// Stand-in for AndEngine's rotation modifier: nothing is drawn here, so the rotation goes unused.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.Particle;

public class RotationParticleModifier implements IParticleModifier {
    public RotationParticleModifier(float fromTime, float toTime, float fromAngle, float toAngle) {
    }

    @Override
    public void onInitializeParticle(Particle particle) {
    }

    /**
     * Does nothing, where AndEngine turns the particle from fromAngle to toAngle over that time.
     */
    @Override
    public void onUpdateParticle(Particle particle) {
    }
}
