package turbo.magic.touch.wallpaper;

import org.andengine.c.b.a_2;
import org.andengine.c.b.c_2;
import org.andengine.c.e.b_2;

public class TouchParticleEmitter extends a_2 {
    float screenWidth;
    float screenHeight;
    final float dragFactor = 0.02f;
    final float bounceFactor = 0.6f;
    private final float maxVelocity = 3.0f;
    private final float minVelocity = -3.0f;
    private final float dampingFactor = 0.1f;
    private final float frictionStep = 0.04f;
    public TouchParticleEmitter(float screenWidth, float screenHeight, float centerX,
                           float centerY, org.andengine.opengl.c.c.b vbo, org.andengine.opengl.d.e shaderProgram, int dpi) {
        super(new org.andengine.c.b.a.e(0,-50, centerX/4+centerX,  centerY), dpi*5f, dpi*10f, 500, vbo, shaderProgram);

        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        float minDimen = this.screenWidth <= this.screenHeight ? this.screenWidth: this.screenHeight;
        // Scale basis comes from the shorter side. For 720x1280, minDimen is 720 and sc_ratio is
        // 0.72, so the bounds passed below become 0.432 and 1.008.
        float sc_ratio = minDimen/1000F;

        a(new org.andengine.c.b.c.b(10, 60));
        a(new org.andengine.c.b.b.f(-5, 5, 10, 12));
        a(new org.andengine.c.b.b.a(-5, 5, 15, 20));
        a(new org.andengine.c.b.b.e(0.6f*sc_ratio, 1.4f*sc_ratio));
        a(new org.andengine.c.b.c.d(0, 60, 0, 7200));
        a(new ParticleUpdater());
    }

    /**
     * Sets each particle's g and h, which ParticleUpdater adds to x and y on every b call. Offsets
     * are normalised by screen size, so a particle 100 px right of the point on a 1000 px wide
     * screen gives dx 0.1.
     */
    public void attractTo(float x, float y) {
        c_2<b_2>[] particles = E;
        for(int i=I-1; i>=0; i--) {
            float dx = (particles[i].a().g()-x)/screenWidth;
            float dy = (particles[i].a().h()-y)/screenHeight;
            float dist =  (float) (Math.sqrt(dx*dx+dy*dy));
            // With dampingFactor 0.1, any dist up to about 1.41 (both points on screen) gives an
            // inverse of at least 7.07, so the clamps below always end at plus or minus 3. A dist
            // of 0 yields infinity, which the clamps also cap.
            float inverse = 1/(dist*dampingFactor);
            if( dx < 0 ) {
                particles[i].g = -1*inverse;
            }
            else {
                particles[i].g = inverse;
            }
            if( dy < 0 ) {
                particles[i].h = inverse;
            }
            else {
                particles[i].h = -1*inverse;
            }
            if( particles[i].g > maxVelocity) particles[i].g = maxVelocity;
            if( particles[i].h > maxVelocity) particles[i].h = maxVelocity;
            if( particles[i].g < minVelocity) particles[i].g = minVelocity;
            if( particles[i].h < minVelocity) particles[i].h = minVelocity;
        }
    }

    class ParticleUpdater implements org.andengine.c.b.c.c {

        @Override
        public void a(c_2 p) {
            p.j = true;
            p.k = 0;
        }

        @Override
        public void b(c_2 p) {
            b_2 entity = (b_2)p.a();
            float x = entity.g(), y = entity.h();
            if(p.g != 0) {
                x += p.g;
                // Each call moves g 0.04 toward zero and snaps any magnitude under 0.04 to 0, so a
                // speed of 3 dies out after about 75 calls.
                if (p.g > 0) p.g -= frictionStep;
                if (p.g < 0) p.g += frictionStep;
                if (p.g < frictionStep && p.g > -frictionStep) p.g = 0;
            }
            if(p.h != 0) {
                y += p.h;
                if (p.h > 0) p.h -= frictionStep;
                if (p.h < 0) p.h += frictionStep;
                if (p.h < frictionStep && p.h > -frictionStep) p.h = 0;
            }
            entity.a_(x, y);
            entity.A();
        }
    }
}
