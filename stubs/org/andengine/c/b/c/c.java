// Stand-in for AndEngine's particle modifier: a(particle) on a new particle, b(particle) each frame.
package org.andengine.c.b.c;

import org.andengine.c.b.c_2;

public interface c {
    void a(c_2 particle);

    void b(c_2 particle);
}
