/*
 * Tests the splash screen: its full-screen window, a read-then-write storage permission chain and
 * the launch of the main screen after 4 s. It also covers the cancel when the splash is destroyed
 * early and the bouncing dots. The field initialisers give each test a fresh, set-up activity.
 * idle advances virtual time on the main looper, so delayed posts run in order without real
 * waiting.
 */
package turbo.magic.touch.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private final ActivityController<SplashScreenActivity> controller = Robolectric.buildActivity(SplashScreenActivity.class).setup();
    private final SplashScreenActivity splash = controller.get();

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void asksForStorageFullScreenThenOpensTheMainScreenAfterFourSeconds() {
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // setup has already made the first request, and the shadow holds it.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // Granting read leads straight to the write request, and a grant shows no toast.
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowToast.getLatestToast());
        // At 3.9 s nothing has started; the next 0.1 s reaches 4 s, where the launch and the
        // finish happen together.
        idle(3900);
        assertFalse(splash.isFinishing());
        idle(100);
        assertEquals(Launcher_act.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aDeniedPermissionShowsItsToast() {
        answer(PackageManager.PERMISSION_DENIED);
        assertEquals(splash.getString(R.string.permission_denied_you_cannot_access_read_external_storage_), ShadowToast.getTextOfLatestToast());
        // The toast shadow is reset so the next check can see that a grant adds no toast.
        ShadowToast.reset();
        answer(PackageManager.PERMISSION_GRANTED);
        assertNull(ShadowToast.getLatestToast());
        // Empty arrays for request code 1 still produce the write-denied toast, so an empty result
        // counts as denied for that code.
        splash.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(splash.getString(R.string.permission_denied_you_cannot_access_write_external_storage_), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheSplashCancelsTheLaunchAndStopsTheDots() {
        DotsProgressBar dots = dots();
        // Drains the permission request intent so the later null check sees only launches.
        shadowOf(splash).getNextStartedActivity();
        // Teardown runs well before the 4 s launch is due.
        controller.pause().stop().destroy();
        int active = activeDot(dots);
        idle(4000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The active dot is unchanged 4 s after teardown, so the dots' timer stopped too.
        assertEquals(active, activeDot(dots));
    }

    @Test
    public void theLoadingDotBouncesAtBothEnds() {
        DotsProgressBar dots = dots();
        dots.startProgress();
        // idle(0) runs only what is due now, which shows dot 0 first.
        idle(0);
        // Six dots stepping every 300 ms: up from 0 to 5, down to 0, then up again. Each end is
        // shown once per pass, not twice.
        for (int expected : new int[] {0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, 1}) {
            assertEquals(expected, activeDot(dots));
            idle(300);
        }
    }

    /** Answers the open permission request as the system does, through the activity's result. */
    private void answer(int grantResult) {
        // Robolectric records the permission request as a started activity, so it is taken from
        // the started intents.
        Intent request = shadowOf(splash).getNextStartedActivity();
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {grantResult});
        // receiveResult goes through the activity's result handling, which reaches
        // onRequestPermissionsResult with these names and results.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, result);
    }

    private DotsProgressBar dots() {
        // The layout root is the content view's first child, and the dots view is the root's first
        // child.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        return (DotsProgressBar) root.getChildAt(0);
    }

    private static int activeDot(DotsProgressBar dots) {
        // Draws onto a throwaway 200x20 bitmap; the canvas shadow records each circle and its
        // paint.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 20, Bitmap.Config.ARGB_8888));
        dots.draw(canvas);
        int active = -1;
        for (int i = 0; i < 6; i++) {
            // The active dot is the one drawn black; if none is black, -1 is returned.
            if (shadowOf(canvas).getDrawnCircle(i).paint.getColor() == Color.BLACK) {
                active = i;
            }
        }
        return active;
    }
}
