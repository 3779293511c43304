package turbo.magic.touch.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.c.b.c_2;
import org.andengine.c.e.b_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParticleRulesTest {
    /** A leaf emitter on a 1000x1000 screen with two particles spawned. */
    private static TouchParticleEmitter leaves() {
        TouchParticleEmitter emitter = new TouchParticleEmitter(1000, 1000, 500, -10, null, null, 1);
        while (emitter.I < 2) {
            emitter.update(0.1f);
        }
        return emitter;
    }

    @Test
    public void colorModesPinRedGreenOrRedAndBlue() {
        float[][] pinned = {{255, -1, -1}, {-1, 255, -1}, {255, -1, 255}};
        int[] modes = {0, 1, 2};
        for (int m = 0; m < modes.length; m++) {
            TouchFollowEmitter emitter = new TouchFollowEmitter(720, null, null, modes[m]);
            emitter.update(0.1f);
            b_2 entity = emitter.E[0].a();
            float[] colour = {entity.red, entity.green, entity.blue};
            for (int c = 0; c < 3; c++) {
                assertTrue("mode " + modes[m], pinned[m][c] == 255 ? colour[c] == 255 : colour[c] < 1);
            }
        }
    }

    @Test
    public void attractionIsClampedToThreeButNotBelowIt() {
        TouchParticleEmitter emitter = leaves();
        emitter.E[0].a().a_(510, 490);
        emitter.E[1].a().a_(4500, 500);
        emitter.attractTo(500, 500);
        assertEquals(3f, emitter.E[0].g, 0);
        assertEquals(3f, emitter.E[0].h, 0);
        assertEquals(2.5f, emitter.E[1].g, 1e-4);
        assertEquals(-2.5f, emitter.E[1].h, 1e-4);
    }

    @Test
    public void frictionSlowsEachStepByFourHundredthsAndStopsNearZero() {
        TouchParticleEmitter emitter = leaves();
        c_2<b_2> particle = emitter.E[0];
        particle.a().a_(100, 100);
        particle.g = 3;
        particle.h = -0.05f;
        emitter.update(0);
        assertEquals(103f, particle.a().g(), 1e-4);
        assertEquals(99.95f, particle.a().h(), 1e-4);
        assertEquals(2.96f, particle.g, 1e-4);
        assertEquals(0f, particle.h, 0);
    }
}
