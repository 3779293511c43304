// Stand-in for AndEngine's particle emitter type: it gives the point where a particle is born.
package org.andengine.entity.particle.emitter;

public interface IParticleEmitter {
    float[] nextPoint();
}
