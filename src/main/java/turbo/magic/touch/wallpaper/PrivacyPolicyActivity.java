/*
 * Shows the privacy policy in a WebView. It loads the online page when ConnectivityChecker reports
 * a network and the bundled asset copy otherwise. A non-cancellable progress dialog is shown
 * before either load and dismissed when the WebView client reports that the page has finished.
 */
package turbo.magic.touch.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

public class PrivacyPolicyActivity extends Activity{

    WebView webView;
    ImageView backButton;
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMessage("Please wait...");
        // Not cancellable, so the user waits until onPageFinished dismisses it.
        progressDialog.setCancelable(false);
        backButton=(ImageView) findViewById(R.id.fback);
        webView = (WebView) findViewById(R.id.webView1);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // A final local, so the anonymous client can use the activity as its Toast context.
        final  Activity  activity = this;
        webView.setWebViewClient(new WebViewClient()  {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }
        });

        // Both branches show the dialog before loading, because either load ends in
        // onPageFinished, which dismisses it.
        if( ConnectivityChecker.getInstance(getApplicationContext()).isOnline(getApplicationContext()) ) {
            progressDialog.show();
            webView.loadUrl("http://apps.example/privacy-policy.html");
        }

        else
        {  progressDialog.show();

            // The offline fallback is the copy packed in the APK assets, and the toast tells the
            // user why the online page was skipped.
            webView.loadUrl("file:///android_asset/Privacypolicy.html");
            Toast.makeText(getApplicationContext(),"Please connect to internet! ", Toast.LENGTH_LONG).show();
            //Show offline content to user in webview...
        }
    }
}
