// Stand-in for AndEngine's screen orientations, the one the app names.
package org.andengine.b.c;

public enum e {
    PORTRAIT_FIXED
}
