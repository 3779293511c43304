/*
 * Particle trail that follows the finger. attractTo records the latest touch point and its time,
 * and the TrailModifier initializer moves each newly spawned particle to that point while the
 * touch is under 300 ms old. Outside that window, particles keep the point emitter's spawn
 * position at -1000, -1000.
 */
package turbo.magic.touch.wallpaper;

import java.util.Random;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TouchFollowEmitter extends ParticleEmitterBase{

    final long lifetime = 300;
    final float spawnRadius = 50;
    /**
     * Zero until the first touch, so no particle is moved before attractTo runs.
     */
    long lastTouchTime;
    float touchX;
    float touchY;
    Random random = new Random();

    public TouchFollowEmitter(float screenWidth, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager, int colorModeInd ) {
        super(new PointParticleEmitter(-1000, -1000), 60, 100, 800, textureRegion, vertexBufferObjectManager);
        float sc_ratio = screenWidth/screenWidth/2F;
        addParticleInitializer(new ColorModifier(colorModeInd));
        addParticleInitializer(new ExpireParticleInitializer(3));
        addParticleInitializer(new VelocityParticleInitializer(-60, 60, -60, 60));
        addParticleInitializer(new ScaleParticleInitializer(0.5f*sc_ratio, 5f*sc_ratio));
        // Added last, so its setPosition replaces the spawn position the point emitter gave.
        addParticleInitializer(new TrailModifier());
    }

    @Override
    public void attractTo(float x, float y) {
        lastTouchTime = System.currentTimeMillis();
        touchX = x;
        touchY = y;
    }

    class TrailModifier implements IParticleInitializer {

        @Override
        public void onInitializeParticle(Particle particle) {
            // Example: after a touch at time 1000, particles spawned up to time 1299 are placed at
            // the touch; from 1300 on they stay at the emitter point.
            if( (System.currentTimeMillis()-lastTouchTime) < lifetime) {
                particle.getEntity().setPosition(touchX, touchY);
            }
        }
    }
}
