/*
 * Full-screen splash that keeps the screen on, asks for storage permissions on newer API levels,
 * and after a 4 second delay opens Launcher_act and finishes. The delayed launch is a Runnable
 * posted on a Handler, and onBackPressed and onDestroy remove it so no launch fires after the user
 * leaves. Permission requests chain through onRequestPermissionsResult: read is asked first, and
 * its answer triggers the write request.
 */
package turbo.magic.touch.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
import android.widget.Toast;

public class SplashScreenActivity extends Activity {
    Handler handler;
    Runnable launchRunnable;

    Context context;
    @Override
    public void onBackPressed() {
        try {
            handler.removeCallbacks(launchRunnable);
        } catch (Exception e) {
        }
        finish();
        // System.exit ends the whole process after finish, not just this activity.
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_act);
        context = this;
        // Runs only on API 22 and above. The check looks at write permission alone, so the
        // read-then-write chain starts only when write is not yet granted.
        if (Build.VERSION.SDK_INT > 21) {
            if (!hasWriteStoragePermission()) {
                requestStoragePermissions();
            }
        }
        handler = new Handler();
        launchRunnable = new LaunchDelayRunnable();
        // The timer runs alongside any permission dialog and does not wait for its answers.
        handler.postDelayed(launchRunnable, 4000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending launch here stops a destroyed splash from starting the launcher.
        handler.removeCallbacks(launchRunnable);
        System.gc();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();

    }



    @Override
    protected void onStop() {
        // Clears keep-screen-on as soon as the splash is hidden, without waiting for onDestroy.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    class LaunchDelayRunnable implements Runnable {
        @Override
        public void run() {
            // Finishing after the launch takes the splash off the back stack, so pressing back in
            // the launcher does not return here.
            Intent intent = new Intent(SplashScreenActivity.this, Launcher_act.class);
            startActivity(intent);
            finish();
        }
    }

    private boolean hasWriteStoragePermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Two separate requests: code 2 for read and code 1 for write, matching the cases in
     * onRequestPermissionsResult. Only one request may be open at a time, so write is asked
     * there once read has its answer.
     */
    private void requestStoragePermissions() {
        ActivityCompat.requestPermissions(
                SplashScreenActivity.this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result array, as when the request is interrupted, falls through to the
                // denial toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                Toast.makeText(context, R.string.permission_denied_you_cannot_access_write_external_storage_, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                // The write request goes out whatever the read answer was; the toast below still
                // reports a read denial.
                ActivityCompat.requestPermissions(
                        SplashScreenActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                Toast.makeText(context, R.string.permission_denied_you_cannot_access_read_external_storage_, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
