// Stand-in for AndEngine's particle initializer: a(particle) runs once on each new particle.
package org.andengine.c.b.b;

import org.andengine.c.b.c_2;

public interface d {
    void a(c_2 particle);
}
