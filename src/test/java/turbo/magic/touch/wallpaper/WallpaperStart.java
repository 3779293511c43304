/*
 * Hosts the live wallpaper as the system would, and LiveWallpaperServiceTest reuses its helpers.
 * host must run before any touch, since it supplies the surface size and visibility. touch builds
 * a single-pointer event stamped with the current uptime. frames advances the main looper's
 * virtual clock, which drives the engine's updates. run prints the scene after a touch, a drag and
 * a second of frames.
 */
package turbo.magic.touch.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.time.Duration;

import org.andengine.engine.camera.SmoothCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live wallpaper under Robolectric as the wallpaper host runs it (README's wallpaper command;
 * surefire does not run it): a display-sized surface, visible, a touch and a drag left, a second
 * of frames, then the scene it built.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStart {
    /** The host's part: creates the service and its engine, gives it a display-sized surface and shows it. */
    static WallpaperService.Engine host(LiveWallpaperService service) {
        WallpaperService.Engine engine = service.onCreateEngine();
        DisplayMetrics display = service.getResources().getDisplayMetrics();
        // No surface holder is passed; the engine gets only the pixel format and the display's
        // full width and height.
        engine.onSurfaceChanged(null, PixelFormat.RGBX_8888, display.widthPixels, display.heightPixels);
        // Visibility is set only after the engine has its size.
        engine.onVisibilityChanged(true);
        return engine;
    }

    static MotionEvent touch(int action, float x, float y) {
        // Down time and event time are both the current uptime, and the meta state is 0.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    static void frames(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void run() {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine engine = host(service);
        DisplayMetrics display = service.getResources().getDisplayMetrics();
        // Touches at the screen centre, for example 540,960 on a 1080x1920 display.
        float x = display.widthPixels / 2f, y = display.heightPixels / 2f;
        System.out.println("surface " + display.widthPixels + "x" + display.heightPixels + ", touch at " + x + "," + y
                + ", drag left by " + display.widthPixels * 0.05f);
        engine.onTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        // Drags left by 5% of the width, past the 2% threshold that LiveWallpaperServiceTest
        // checks, so the camera pans before it is printed.
        engine.onTouchEvent(touch(MotionEvent.ACTION_MOVE, x - display.widthPixels * 0.05f, y));
        frames(1000);
        // Sprites are reported with their size and source image, and particle systems with their
        // count of live particles.
        for (Entity entity : service.mEngine.scene.children) {
            if (entity instanceof Sprite) {
                Sprite sprite = (Sprite) entity;
                System.out.println("background sprite " + sprite.width + "x" + sprite.height + " from " + sprite.region.atlas.sources
                        + " (" + sprite.region.width + "x" + sprite.region.height + ")");
            } else if (entity instanceof BatchedSpriteParticleSystem) {
                System.out.println(entity.getClass().getSimpleName() + ": " + ((BatchedSpriteParticleSystem) entity).mParticlesAlive + " live particles");
            }
        }
        SmoothCamera camera = service.mEngine.options.camera;
        System.out.println("camera centre " + camera.getCenterX() + "," + camera.getCenterY());
    }
}
