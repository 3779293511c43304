package turbo.magic.touch.wallpaper;

import java.util.Random;

import org.andengine.c.b.c_2;
import org.andengine.c.e.b_2;

public class TouchFollowEmitter extends ParticleEmitterBase{

    final long lifetime = 300;
    final float spawnRadius = 50;
    long lastTouchTime;
    float touchX;
    float touchY;
    Random random = new Random();

    public TouchFollowEmitter(float screenWidth, org.andengine.opengl.c.c.b vbo, org.andengine.opengl.d.e shaderProgram, int colorModeInd ) {
        super(new org.andengine.c.b.a.d(-1000, -1000), 60, 100, 800, vbo, shaderProgram);
        // Width divides itself, so sc_ratio is 0.5 for any nonzero width, and the bounds passed
        // below become 0.25 and 2.5.
        float sc_ratio = screenWidth/screenWidth/2F;
        a(new ColorModifier(colorModeInd));
        a(new org.andengine.c.b.c.b(3));
        a(new org.andengine.c.b.b.f(-60, 60, -60, 60));
        a(new org.andengine.c.b.b.e(0.5f*sc_ratio, 5f*sc_ratio));
        a(new TrailModifier());
    }

    @Override
    public void attractTo(float x, float y) {
        lastTouchTime = System.currentTimeMillis();
        touchX = x;
        touchY = y;
    }

    class TrailModifier implements org.andengine.c.b.b.d {

        @Override
        public void a(c_2 particle) {
            // Moves a particle to the last touch point only within 300 ms of attractTo.
            // lastTouchTime starts at 0, so nothing is moved before any touch.
            if( (System.currentTimeMillis()-lastTouchTime) < lifetime) {
                ((b_2)particle.a()).a_(touchX, touchY);
            }
        }
    }
}
