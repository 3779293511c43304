// Stand-in for Google Mobile Ads' listener: c() is called when an ad closes, which never happens here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void c() {
    }
}
