// Stand-in for AndEngine's on-create-scene callback: a(scene) hands the engine its scene.
package org.andengine.f.a;

public interface b {
    void a(org.andengine.c.c.e scene);
}
