// Stand-in for Google Mobile Ads' listener: onAdClosed() is called when an ad closes, which never
// happens here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
