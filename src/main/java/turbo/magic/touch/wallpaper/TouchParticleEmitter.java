/*
 * Field of rotating sprite particles that react to touches. A rectangle emitter spawns them with y
 * velocity 10 to 12 and y acceleration 15 to 20. attractTo gives every live particle a drift whose
 * direction depends on which side of the touch point it is on. ParticleUpdater applies that drift
 * on each update and wears it down by a fixed friction step, so particles return to their plain
 * motion shortly after a touch.
 */
package turbo.magic.touch.wallpaper;

import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TouchParticleEmitter extends BatchedSpriteParticleSystem {
    float screenWidth;
    float screenHeight;
    final float dragFactor = 0.02f;
    final float bounceFactor = 0.6f;
    private final float maxVelocity = 3.0f;
    private final float minVelocity = -3.0f;
    private final float dampingFactor = 0.1f;
    private final float frictionStep = 0.04f;
    public TouchParticleEmitter(float screenWidth, float screenHeight, float backgroundWidth,
                           float emitterHeight, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager, int quantity) {
        // The emitter area is centred at 0, -50 and spans 1.25 times the background width.
        // quantity sets the spawn rate: quantity 2 gives 10 to 20 particles a second, with at most
        // 500 alive.
        super(new RectangleParticleEmitter(0,-50, backgroundWidth/4+backgroundWidth,  emitterHeight), quantity*5f, quantity*10f, 500, textureRegion, vertexBufferObjectManager);

        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        float minDimen = this.screenWidth <= this.screenHeight ? this.screenWidth: this.screenHeight;
        // Scale follows the shorter screen side per 1000 px: a 720 x 1280 screen gives 0.72, so
        // sizes range from 0.432 to 1.008.
        float sc_ratio = minDimen/1000F;

        addParticleInitializer(new ExpireParticleInitializer(10, 60));
        addParticleInitializer(new VelocityParticleInitializer(-5, 5, 10, 12));
        addParticleInitializer(new AccelerationParticleInitializer(-5, 5, 15, 20));
        addParticleInitializer(new ScaleParticleInitializer(0.6f*sc_ratio, 1.4f*sc_ratio));
        // Rotation runs from 0 to 7200 degrees over the 0 to 60 second span, which is 20 full
        // turns for a particle that lives the whole 60 seconds.
        addParticleModifier(new RotationParticleModifier(0, 60, 0, 7200));
        addParticleModifier(new ParticleUpdater());
    }

    /**
     * Sets each particle's driftX and driftY, which ParticleUpdater adds to x and y on every
     * onUpdateParticle call. Offsets are normalised by screen size, so a particle 100 px right of
     * the point on a 1000 px wide screen gives dx 0.1.
     */
    public void attractTo(float x, float y) {
        Particle<UncoloredSprite>[] particles = mParticles;
        // Walks only the live particles, from last to first.
        for(int i=mParticlesAlive-1; i>=0; i--) {
            float dx = (particles[i].getEntity().getX()-x)/screenWidth;
            float dy = (particles[i].getEntity().getY()-y)/screenHeight;
            float dist =  (float) (Math.sqrt(dx*dx+dy*dy));
            // Closer particles get a larger drift. A distance of 0 gives an infinite inverse,
            // which the clamps below cut to 3 or -3. Any normalised distance under about 3.33
            // gives an inverse above 3, so particles within the screen end up with the full drift
            // of 3 in each direction.
            float inverse = 1/(dist*dampingFactor);
            // driftX takes the sign of dx, while driftY takes the opposite sign of dy.
            if( dx < 0 ) {
                particles[i].driftX = -1*inverse;
            }
            else {
                particles[i].driftX = inverse;
            }
            if( dy < 0 ) {
                particles[i].driftY = inverse;
            }
            else {
                particles[i].driftY = -1*inverse;
            }
            // The clamps keep each drift component between -3 and 3 per update.
            if( particles[i].driftX > maxVelocity) particles[i].driftX = maxVelocity;
            if( particles[i].driftY > maxVelocity) particles[i].driftY = maxVelocity;
            if( particles[i].driftX < minVelocity) particles[i].driftX = minVelocity;
            if( particles[i].driftY < minVelocity) particles[i].driftY = minVelocity;
        }
    }

    class ParticleUpdater implements IParticleModifier {

        @Override
        public void onInitializeParticle(Particle p) {
            p.j = true;
            p.k = 0;
        }

        @Override
        public void onUpdateParticle(Particle p) {
            UncoloredSprite entity = (UncoloredSprite)p.getEntity();
            float x = entity.getX(), y = entity.getY();
            if(p.driftX != 0) {
                x += p.driftX;
                // Each call moves driftX 0.04 toward zero and snaps any magnitude under 0.04 to 0,
                // so a speed of 3 dies out after about 75 calls.
                if (p.driftX > 0) p.driftX -= frictionStep;
                if (p.driftX < 0) p.driftX += frictionStep;
                if (p.driftX < frictionStep && p.driftX > -frictionStep) p.driftX = 0;
            }
            // The same decay as for x, applied to driftY on its own.
            if(p.driftY != 0) {
                y += p.driftY;
                if (p.driftY > 0) p.driftY -= frictionStep;
                if (p.driftY < 0) p.driftY += frictionStep;
                if (p.driftY < frictionStep && p.driftY > -frictionStep) p.driftY = 0;
            }
            entity.setPosition(x, y);
            entity.A();
        }
    }
}
