/*
 * Follows the chain of startActivity calls from the launcher activity until a screen starts
 * nothing more. launch builds each activity from the class name in its intent and passes that
 * intent along, so extras reach the new screen.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as the Android host: launches the activity that the manifest
 * names as the launcher, lets the main looper run past the splash's delay, opens each activity
 * started meanwhile, and prints the screen then showing. Kept out of the default test run (its
 * name is no test's); `mvn test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
    private static Activity launch(Intent intent) throws ClassNotFoundException
    {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        System.out.println("Started " + activity.getClass().getSimpleName());
        // runToEndOfTasks also runs delayed posts such as the splash timer, so the next start is
        // queued before the loop reads it.
        shadowOf(getMainLooper()).runToEndOfTasks();
        return activity;
    }

    @Test
    public void start() throws ClassNotFoundException
    {
        Context context = RuntimeEnvironment.getApplication();
        Activity showing = launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Stops at the first screen with an empty start queue. If a screen started two activities,
        // only the first is followed, because the loop moves on to the new screen.
        for (Intent next; (next = shadowOf(showing).getNextStartedActivity()) != null; )
            showing = launch(next);
        System.out.println("Screen showing: " + showing.getClass().getSimpleName());
    }
}
