/*
 * Robolectric tests of the launch path and the main menu. Each test clicks a view or presses back
 * on a fully set-up FirstActivity, then reads the started intent from the activity's shadow, plus
 * isFinishing for screens that should close. The splash test moves time by hand on the main looper
 * shadow. The dialog tests click the newest AlertDialog's buttons and idle the looper so that
 * queued work runs.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest
{
    /**
     * Built anew for every test, since JUnit creates one instance per test method; setup drives
     * the activity through create, start and resume.
     */
    private final FirstActivity menu = Robolectric.buildActivity(FirstActivity.class).setup().get();

    private Intent clickAndGetStarted(int viewId)
    {
        menu.findViewById(viewId).performClick();
        // getNextStartedActivity removes the oldest unread started intent, so repeated calls walk
        // through the intents in order, and it returns null when none are left.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void splashOpensMenuAfterItsDelayAndNotBefore()
    {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Half the delay leaves the posted runnable pending. The second half reaches exactly
        // SPLASH_DELAY, by which time it must have run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY / 2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY / 2));
        assertEquals(FirstActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startOpensCategoriesAndFinishesMenu()
    {
        assertEquals(SecondActivity.class.getName(), clickAndGetStarted(R.id.btnStart).getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void wallpapersButtonOpensViewerWithNoCategory()
    {
        Intent started = clickAndGetStarted(R.id.btnWallpapers);
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // With no extra, HomeActivity falls back to category 1.
        assertFalse(started.hasExtra("patternkey"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void storeAndBlogTilesViewTheirOwnAddresses()
    {
        Intent store = clickAndGetStarted(R.id.btnSiwaStore);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Each store tile carries its own fixed address; one tile is checked literally.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.wallpapers.siwa", store.getDataString());

        Intent blog = clickAndGetStarted(R.id.btnBlog);
        assertEquals(Intent.ACTION_VIEW, blog.getAction());
        assertEquals(AppConstants.blogUrl, blog.getDataString());
    }

    @Test
    public void backDialogRatesOrExits()
    {
        menu.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's click handling finish on the main looper before anything is
        // inspected.
        shadowOf(getMainLooper()).idle();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(AppConstants.playStoreUrl, rate.getDataString());
        // Rating must keep the menu open; only the exit button finishes it.
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }
}
