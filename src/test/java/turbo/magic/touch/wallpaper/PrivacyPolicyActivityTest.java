/*
 * Checks the privacy page in both network states. With no active network, the activity loads the
 * bundled asset, shows a connect toast and keeps a progress dialog up until the page client
 * reports finished. With the default network, it loads the remote page and shows no toast.
 */
package turbo.magic.touch.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void offlineLoadsTheBundledPageAndClosesTheProgressWhenItFinishes() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the activity takes as being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView page = privacy.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(page).getLastLoadedUrl());
        // Opening the asset shows that the bundled page the URL names exists; close releases the
        // stream.
        privacy.getAssets().open("Privacypolicy.html").close();
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.progressDialog.isShowing());
        // The shadow WebView records URLs but loads nothing, so the test calls the activity's
        // client callback itself.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertFalse(privacy.progressDialog.isShowing());
        privacy.findViewById(R.id.fback).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void onlineLoadsTheRemotePage() {
        // Robolectric's default connectivity reports a connected network, so this path needs no
        // setup.
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals("http://apps.example/privacy-policy.html", shadowOf((WebView) privacy.findViewById(R.id.webView1)).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());
    }
}
