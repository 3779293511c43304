/*
 * Checks the main screen's three entry points: the set-wallpaper button, the settings button and
 * the policy view's popup menu. Each click is checked through the intent the activity started.
 * getNextStartedActivity returns that intent and removes it from the queue, so two reads in one
 * test see two different starts.
 */
package turbo.magic.touch.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;
import android.widget.PopupMenu;

import com.google.android.gms.ads.AdView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class Launcher_actTest {
    private final Launcher_act main = Robolectric.buildActivity(Launcher_act.class).setup().get();

    @Test
    public void setWallpaperOpensTheLiveWallpaperPickerOnTheDeclaredService() {
        main.findViewById(R.id.btnSetWallpaper).performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        ComponentName wallpaper = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        // The query resolves wallpaper services from the manifest, so the picker's component must
        // be the first declared one.
        List<ResolveInfo> wallpapers = main.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 0);
        assertEquals(wallpaper.getClassName(), wallpapers.get(0).serviceInfo.name);
        // The service must be guarded by BIND_WALLPAPER.
        assertEquals(android.Manifest.permission.BIND_WALLPAPER, wallpapers.get(0).serviceInfo.permission);
        // Only the AdView stub's loadAd sets lastRequest, so a non-null value shows the banner
        // asked for an ad during setup.
        assertNotNull(((AdView) main.findViewById(R.id.adView)).lastRequest);
    }

    @Test
    public void settingsOpensTheSettingsScreen() {
        main.findViewById(R.id.btnSettings).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePolicyMenuOpensPrivacyOrTheStorePage() {
        main.findViewById(R.id.tvPolicy).performClick();
        // The shadow remembers the latest popup shown, which is the one the policy click just
        // created.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();
        // onMenuItemClick must return true, meaning the item was handled, for both privacy and
        // rate.
        assertTrue(listener.onMenuItemClick(menu.getMenu().findItem(R.id.privacy)));
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(listener.onMenuItemClick(menu.getMenu().findItem(R.id.rate)));
        // The rate item opens the store through a market URI that carries this package's id.
        assertEquals("market://details?id=turbo.magic.touch.wallpaper", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
