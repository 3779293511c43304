// Stand-in for AndEngine's update handler: onUpdate(seconds) runs once a frame, reset() resets it.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float secondsElapsed);

    void reset();
}
