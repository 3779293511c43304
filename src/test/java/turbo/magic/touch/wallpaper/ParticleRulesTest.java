/*
 * Tests the particle emitters directly, without the service. It covers the follow emitter's colour
 * modes, the clamped attraction leaves feel toward a touch, and the per-step friction on their
 * drift. leaves() ticks a leaf emitter in 0.1 s steps until two particles exist, so the tests can
 * place and steer those two by hand.
 */
package turbo.magic.touch.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.particle.Particle;
import org.andengine.entity.sprite.UncoloredSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParticleRulesTest {
    /** A leaf emitter on a 1000x1000 screen with two particles spawned. */
    private static TouchParticleEmitter leaves() {
        TouchParticleEmitter emitter = new TouchParticleEmitter(1000, 1000, 500, -10, null, null, 1);
        while (emitter.mParticlesAlive < 2) {
            emitter.onUpdate(0.1f);
        }
        return emitter;
    }

    @Test
    public void colorModesPinRedGreenOrRedAndBlue() {
        float[][] pinned = {{255, -1, -1}, {-1, 255, -1}, {255, -1, 255}};
        int[] modes = {0, 1, 2};
        for (int m = 0; m < modes.length; m++) {
            TouchFollowEmitter emitter = new TouchFollowEmitter(720, null, null, modes[m]);
            emitter.onUpdate(0.1f);
            UncoloredSprite entity = emitter.mParticles[0].getEntity();
            float[] colour = {entity.red, entity.green, entity.blue};
            for (int c = 0; c < 3; c++) {
                // A pinned channel must equal exactly 255, and every other channel must be below
                // 1.
                assertTrue("mode " + modes[m], pinned[m][c] == 255 ? colour[c] == 255 : colour[c] < 1);
            }
        }
    }

    @Test
    public void attractionIsClampedToThreeButNotBelowIt() {
        TouchParticleEmitter emitter = leaves();
        emitter.mParticles[0].getEntity().setPosition(510, 490);
        emitter.mParticles[1].getEntity().setPosition(4500, 500);
        // The close particle hits the clamp of 3 on both axes. The particle 4000 away gets a
        // magnitude of 2.5 on each axis, which is below the clamp and kept as is.
        emitter.attractTo(500, 500);
        assertEquals(3f, emitter.mParticles[0].driftX, 0);
        assertEquals(3f, emitter.mParticles[0].driftY, 0);
        assertEquals(2.5f, emitter.mParticles[1].driftX, 1e-4);
        assertEquals(-2.5f, emitter.mParticles[1].driftY, 1e-4);
    }

    @Test
    public void frictionSlowsEachStepByFourHundredthsAndStopsNearZero() {
        TouchParticleEmitter emitter = leaves();
        Particle<UncoloredSprite> particle = emitter.mParticles[0];
        particle.getEntity().setPosition(100, 100);
        particle.driftX = 3;
        particle.driftY = -0.05f;
        // A zero-length step still moves and slows the particle. x becomes 100 + 3 = 103 and its
        // drift 3 - 0.04 = 2.96. y moves by -0.05 to 99.95, and that drift, being near zero, is
        // set to 0.
        emitter.onUpdate(0);
        assertEquals(103f, particle.getEntity().getX(), 1e-4);
        assertEquals(99.95f, particle.getEntity().getY(), 1e-4);
        assertEquals(2.96f, particle.driftX, 1e-4);
        assertEquals(0f, particle.driftY, 0);
    }
}
