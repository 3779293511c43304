// Stand-in for AndEngine's on-populate-scene callback: a() tells the engine to go on.
package org.andengine.f.a;

public interface c {
    void a();
}
