// Stand-in for AndEngine's screen orientations, the one the app names.
package org.andengine.engine.options;

public enum ScreenOrientation {
    /**
     * Only this value exists here, while AndEngine's enum also has landscape and sensor
     * orientations.
     */
    PORTRAIT_FIXED
}
