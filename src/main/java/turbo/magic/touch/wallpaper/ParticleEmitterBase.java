/*
 * Common parent for touch-driven particle systems. It pins the system at the origin and leaves
 * each subclass to define how a touch point at x, y steers its particles.
 */
package turbo.magic.touch.wallpaper;

import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Base particle system for particle effects in the live wallpaper
 */
public abstract class ParticleEmitterBase extends BatchedSpriteParticleSystem {

    public ParticleEmitterBase(IParticleEmitter pParticleEmitter, float pRateMinimum,float pRateMaximum, int pParticlesMaximum,TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0f,0f, pParticleEmitter, pRateMinimum,pRateMaximum, pParticlesMaximum, pTextureRegion, pVertexBufferObjectManager);
    }

    /**
     * Called with the touch position; TouchFollowEmitter records it as the spawn point for new
     * particles.
     */
    public abstract void attractTo(float x, float y);
}
