// Stand-in for AndEngine's on-create-resources callback: a() tells the engine to go on.
package org.andengine.f.a;

public interface a_2 {
    void a();
}
