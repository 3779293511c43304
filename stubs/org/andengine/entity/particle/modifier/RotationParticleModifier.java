// Stand-in for AndEngine's rotation modifier: from fromTime to toTime of a particle's life its
// rotation goes evenly from fromAngle to toAngle, and stays there.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.sprite.UncoloredSprite;

public class RotationParticleModifier implements IParticleModifier {
    private final float fromTime, toTime, fromAngle, toAngle;

    public RotationParticleModifier(float fromTime, float toTime, float fromAngle, float toAngle) {
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.fromAngle = fromAngle;
        this.toAngle = toAngle;
    }

    @Override
    public void onInitializeParticle(Particle particle) {
        ((UncoloredSprite) particle.getEntity()).rotation = fromAngle;
    }

    @Override
    public void onUpdateParticle(Particle particle) {
        float progress = Math.min(1, Math.max(0, (particle.age - fromTime) / (toTime - fromTime)));
        ((UncoloredSprite) particle.getEntity()).rotation = fromAngle + progress * (toAngle - fromAngle);
    }
}
