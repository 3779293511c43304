// Stand-in for AndEngine's HUD: an entity whose position a_(x, y) sets.
package org.andengine.b.a.a;

public class a extends org.andengine.c.a {
}
