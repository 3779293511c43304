/*
 * Runs the live wallpaper service, hosted through WallpaperStart, and checks how the stored prefs
 * shape the scene. The checks cover the background image, the touch effect's colour, the leaf
 * emitters, touches, drags and the reload after a pref change. start builds a fresh service and
 * engine each time it is called, so a test can change prefs and start again. frames advances the
 * main looper, and that is what runs the engine's updates.
 */
package turbo.magic.touch.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static turbo.magic.touch.wallpaper.WallpaperStart.frames;
import static turbo.magic.touch.wallpaper.WallpaperStart.host;
import static turbo.magic.touch.wallpaper.WallpaperStart.touch;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.andengine.engine.camera.SmoothCamera;
import org.andengine.entity.sprite.UncoloredSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
    /**
     * The prefs file name must match the one the service reads, or the service would never see
     * what the tests write.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("Touch Magic Live Wallpaper", Context.MODE_PRIVATE);
    private LiveWallpaperService service;
    private WallpaperService.Engine engine;

    private void start() {
        service = Robolectric.setupService(LiveWallpaperService.class);
        engine = host(service);
    }

    private SmoothCamera camera() {
        // The camera lives in the engine options, so reading it after each event gives its current
        // centre.
        return service.mEngine.options.camera;
    }

    @Test
    public void startsWithTheBackgroundEffectAndLeavesThePrefsSay() {
        // commit writes synchronously, so the service created next reads these values.
        prefs.edit().putString("forePref", "bg2.jpg").putString("touchPref", "1").putString("weedquantity", "3").commit();
        start();
        frames(1000);
        assertEquals("[gfx/bg2.jpg]", service.parallaxSprite.region.atlas.sources.toString());
        assertTrue(service.mEngine.scene.children.contains(service.touchEffect));
        // touchPref "1" must pin red at 255, while "2" pins green in the reload test below.
        assertEquals(255f, service.touchEffect.mParticles[0].getEntity().red, 0);
        // weedquantity 3 spawns 15 to 30 leaves a second; quantity 1 could not pass 11.
        assertTrue(service.leafOne.mParticlesAlive > 11 && service.leafTwo.mParticlesAlive > 11);

        // clear drops every other key, so this second start runs on defaults except that leaves
        // are switched off.
        prefs.edit().clear().putBoolean("weedpref", false).commit();
        start();
        // With weedpref false the service leaves both leaf emitters null rather than empty.
        assertNull(service.leafOne);
        assertNull(service.leafTwo);
    }

    @Test
    public void aTouchBringsTheEffectToTheFingerAndSteersEveryLeaf() {
        start();
        frames(500);
        // A down at (100, 200) gives every live leaf a non-zero drift on both axes at once, before
        // any frame runs.
        engine.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        for (int i = 0; i < service.leafOne.mParticlesAlive; i++) {
            assertNotEquals(0f, service.leafOne.mParticles[i].driftX, 0);
            assertNotEquals(0f, service.leafOne.mParticles[i].driftY, 0);
        }
        // Fifty milliseconds of frames must bring at least one touch-effect particle within 10 px
        // of the finger on both axes.
        frames(50);
        int atFinger = 0;
        for (int i = 0; i < service.touchEffect.mParticlesAlive; i++) {
            UncoloredSprite entity = service.touchEffect.mParticles[i].getEntity();
            if (Math.abs(entity.getX() - 100) < 10 && Math.abs(entity.getY() - 200) < 10) {
                atFinger++;
            }
        }
        assertTrue(atFinger > 0);
    }

    @Test
    public void aDragPansAQuarterScreenOnlyPastTwoPercentOfTheWidth() {
        start();
        // centre is the camera's x before any drag, and the asserts compare against it exactly.
        float width = service.screenWidth, centre = camera().getCenterX();
        engine.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 200));
        // A move of 1% of the width stays under the 2% threshold, so the camera stays put. A 4%
        // move pans by a quarter width, for example 270 on a 1080-wide screen. Moving back to the
        // start point returns the camera to centre.
        engine.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 200 - width * 0.01f, 200));
        assertEquals(centre, camera().getCenterX(), 0);
        engine.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 200 - width * 0.04f, 200));
        assertEquals(centre + width / 4, camera().getCenterX(), 0);
        engine.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 200));
        assertEquals(centre, camera().getCenterX(), 0);
    }

    @Test
    public void writtenPrefsReloadTheBackgroundAndRebuildTheEffects() {
        start();
        frames(100);
        ParticleEmitterBase oldEffect = service.touchEffect;
        // No new start happens here. The service reacts to the pref write itself: the background
        // changes at once, and the new effect appears only after frames run.
        prefs.edit().putString("forePref", "bg2.jpg").putString("touchPref", "2").putBoolean("weedpref", false).commit();
        assertEquals("[gfx/bg2.jpg]", service.parallaxSprite.region.atlas.sources.toString());
        frames(100);
        assertNotSame(oldEffect, service.touchEffect);
        assertTrue(service.mEngine.scene.children.contains(service.touchEffect));
        assertEquals(255f, service.touchEffect.mParticles[0].getEntity().green, 0);
        assertNull(service.leafOne);
        // No TouchParticleEmitter may remain in the scene, so switching leaves off must detach the
        // old ones, not just null the fields.
        for (Object entity : service.mEngine.scene.children) {
            assertTrue(!(entity instanceof TouchParticleEmitter));
        }
    }
}
