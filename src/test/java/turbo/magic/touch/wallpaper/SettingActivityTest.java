/*
 * Checks the settings screen, which writes the same prefs file the wallpaper reads. Two list
 * dialogs store string choices, a row flips a boolean checkbox, and another row opens the
 * background grid. pick drives one list dialog from click to stored value. Each pick writes the
 * prefs, so a later pick in the same test sees the earlier choice checked.
 */
package turbo.magic.touch.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("Touch Magic Live Wallpaper", Context.MODE_PRIVATE);

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Clicks a row, checks the dialog's checked item, picks another and returns what it stored. */
    private String pick(SettingActivity settings, int row, int checked, int item, String key) {
        settings.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The checked position shows the value that was stored when the dialog opened.
        assertEquals(checked, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(item);
        // Clicking an item must both store the choice and dismiss the dialog.
        assertFalse(dialog.isShowing());
        return prefs.getString(key, null);
    }

    @Test
    public void touchParticleAndStarsQuantityDialogsStoreThePick() {
        prefs.edit().putString("touchPref", "2").putString("weedquantity", "3").commit();
        SettingActivity settings = open();
        // touchPref "2" opens with item 2 checked, and item 1 stores "1", so the touch list stores
        // its position unchanged.
        assertEquals("1", pick(settings, R.id.touchparticle, 2, 1, "touchPref"));
        // The quantity is stored 1-based and comes back as the 0-based checked item.
        assertEquals("1", pick(settings, R.id.starsquantity, 2, 0, "weedquantity"));
        // After "1" was stored, the dialog opens on item 0, and item 2 stores "3".
        assertEquals("3", pick(settings, R.id.starsquantity, 0, 2, "weedquantity"));
    }

    @Test
    public void fallingStarsTogglesWeedprefWhichReadsAsOnWhenMissing() {
        SettingActivity settings = open();
        CheckBox box = settings.findViewById(R.id.checkstars);
        // No weedpref has been stored yet, so the box starts checked.
        assertTrue(box.isChecked());
        // The row is clicked, not the box, and it must flip both the stored value and the box.
        settings.findViewById(R.id.fallingstar).performClick();
        // Each getBoolean default is the opposite of the expected value, so a missing key would
        // fail the check.
        assertFalse(prefs.getBoolean("weedpref", true));
        assertFalse(box.isChecked());
        settings.findViewById(R.id.fallingstar).performClick();
        assertTrue(prefs.getBoolean("weedpref", false));
        assertTrue(box.isChecked());
    }

    @Test
    public void backgroundOpensTheGridAndBackCloses() {
        SettingActivity settings = open();
        settings.findViewById(R.id.background).performClick();
        assertEquals(BackgroundActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.fback).performClick();
        assertTrue(settings.isFinishing());
    }
}
