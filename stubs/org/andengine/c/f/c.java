// Stand-in for AndEngine's update handler: c(seconds) runs once a frame, o() resets it.
package org.andengine.c.f;

public abstract class c {
    public abstract void c(float secondsElapsed);

    public abstract void o();
}
