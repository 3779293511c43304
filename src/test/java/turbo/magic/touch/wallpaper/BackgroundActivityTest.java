/*
 * Checks the background picker. Its grid lists two assets and loads each thumbnail off the main
 * thread. A tapped image's name is stored in the shared prefs and the activity finishes; the back
 * view also finishes it. JUnit creates a new instance per test, so the field initialisers give
 * each test a freshly set-up activity.
 */
package turbo.magic.touch.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundActivityTest {
    private final BackgroundActivity grid = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
    private final GridView view = grid.findViewById(R.id.gridView);

    @Test
    public void showsEveryThumbnailThroughTheImageLoader() throws Exception {
        assertEquals(2, view.getAdapter().getCount());
        assertEquals("bg2.jpg", view.getAdapter().getItem(1));
        ImageView thumbnail = view.getChildAt(1).findViewById(R.id.grid_item);
        // The loader's worker threads decode the asset; the main looper then sets it.
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            // Polls up to 100 times at 50 ms, about 5 s of real time, because idling the looper
            // alone does not wait for the loader's real threads.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(thumbnail.getDrawable());
    }

    @Test
    public void aTapStoresThatImageAsTheBackgroundAndCloses() {
        // Position 1 with id 1 runs the grid's item click listener as if the second cell were
        // tapped.
        view.performItemClick(view.getChildAt(1), 1, 1);
        assertEquals("bg2.jpg", grid.getSharedPreferences("Touch Magic Live Wallpaper", Context.MODE_PRIVATE).getString("forePref", null));
        // The stored key is forePref, the name the wallpaper service reads for its background.
        assertTrue(grid.isFinishing());
    }

    @Test
    public void backCloses() {
        grid.findViewById(R.id.back).performClick();
        assertTrue(grid.isFinishing());
    }
}
