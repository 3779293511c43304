// Stand-in for AndEngine's particle emitter type: it gives the point where a particle is born.
package org.andengine.c.b.a;

public interface c {
    float[] nextPoint();
}
