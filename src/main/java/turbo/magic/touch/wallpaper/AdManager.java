/*
 * Wraps Google Mobile Ads calls for one interstitial and any number of banners, and swallows every
 * exception so ad failures never reach callers. loadInterstitial must run before showInterstitial,
 * which only ever shows the instance created by the latest load.
 */
package turbo.magic.touch.wallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
	/**
	 * Null until loadInterstitial runs; each load replaces it with a new instance.
	 */
	InterstitialAd  interstitialAd = null;

	/**
	 * Shows only after loadInterstitial has created the ad and isLoaded() returns true. Any
	 * exception is swallowed.
	 */
	public void showInterstitial() {
		try {
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				interstitialAd.show();
				interstitialAd.setAdListener(new AdListener()  {
					public void onAdClosed()  {
						super.onAdClosed();
					}
				});
			}
		}
		catch(Exception e) {

		}
	}
	public void loadInterstitial(Context context) {
		try {
			interstitialAd = new InterstitialAd(context);
			// The ad unit ID comes from the full string resource; loadAd returns at once, and the
			// ad can be shown only after isLoaded turns true.
			interstitialAd.setAdUnitId(context.getString(R.string.full));
			AdRequest adRequest = new AdRequest.Builder().build();

			interstitialAd.loadAd(adRequest);
		}
		catch(Exception e) {

		}
	}
	public void loadBannerAd(AdView adView) {
		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		}
		catch(Exception e) {

		}
	}
}
