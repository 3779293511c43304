// Stand-in for AndEngine's resolution policy: nothing is drawn here, so it holds nothing.
package org.andengine.b.c.a;

public class b {
}
