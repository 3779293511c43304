// Stub: the image loader's queue orders the app names, matched by name to the served ones.
package com.a.a.b.a;

public enum g {
    LIFO
}
