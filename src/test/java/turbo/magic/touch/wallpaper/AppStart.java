/*
 * Launches the app as a user would and prints what each screen shows. start resolves the launcher
 * intent and builds that activity through launch. It then advances the main looper four virtual
 * seconds and launches whatever the first screen started. print walks each view tree depth first,
 * indenting two more spaces per level.
 */
package turbo.magic.touch.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, its host here (README's start command; surefire does not run
 * it): launches the manifest's launcher activity as the system would, lets the splash's 4 s pass,
 * launches the activity the splash started, and prints each screen's views with their ids and texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity screen = launch(intent);
        // idleFor runs every message due within 4 s of virtual time, so a start the splash delayed
        // fires here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        System.out.println("after 4 s the splash is " + (screen.isFinishing() ? "finished" : "still open"));
        // getNextStartedActivity gives null if nothing was started, and launch would then fail on
        // intent.getComponent().
        launch(shadowOf(screen).getNextStartedActivity());
    }

    static Activity launch(Intent intent) throws Exception {
        // The class is loaded from the intent's component name, so the intent must name an
        // explicit component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views exist before printing.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.findViewById(android.R.id.content), "  ");
        return activity;
    }

    static void print(View view, String indent) {
        // Only ids whose top byte is 0x7f get an entry name; for example 0x7f0a0012 >>> 24 is
        // 0x7f. Framework ids and View.NO_ID (-1) print no id.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // TextView subclasses such as Button print their text; other views print their content
        // description, and null prints nothing.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        System.out.println(indent + view.getClass().getSimpleName() + id + (text == null ? "" : " \"" + text + "\""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
