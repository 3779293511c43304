// Stub: the image loader's scale types the app names, matched by name to the served ones.
package com.a.a.b.a;

public enum d {
    EXACTLY_STRETCHED
}
