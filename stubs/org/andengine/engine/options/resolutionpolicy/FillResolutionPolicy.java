// Stand-in for AndEngine's fill resolution policy: nothing is drawn here, so it holds nothing.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
