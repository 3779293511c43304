package turbo.magic.touch.wallpaper;

import org.andengine.c.b.a_2;

/**
 * Base particle system for particle effects in the live wallpaper
 */
public abstract class ParticleEmitterBase extends a_2 {

    public ParticleEmitterBase(org.andengine.c.b.a.c pShape, float pMaxParticles,float pRaininessScale, int pRate,org.andengine.opengl.c.c.b pVBO, org.andengine.opengl.d.e pShaderProgram) {
        super(0f,0f, pShape, pMaxParticles,pRaininessScale, pRate, pVBO, pShaderProgram);
    }

    /**
     * Subclasses define how a touch point at (x, y) acts on their particles.
     */
    public abstract void attractTo(float x, float y);
}
