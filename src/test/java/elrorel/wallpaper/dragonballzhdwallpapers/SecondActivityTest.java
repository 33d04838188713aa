/*
 * Robolectric tests of the category screen. Wi-Fi is connected before each test because building
 * SecondActivity reads the network state for its banner strip. Tests click tiles and toolbar
 * buttons and read the started intent from the activity's shadow.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest
{
    private Intent clickAndGetStarted(SecondActivity activity, int viewId)
    {
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds a fresh activity for each network mix, because the banner's visibility is read while
     * the activity is being set up.
     */
    private int bannerVisibilityWith(boolean wifi, boolean mobile, boolean ethernet)
    {
        Networks.connect(wifi, mobile, ethernet);
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        return activity.findViewById(R.id.linBannerAD).getVisibility();
    }

    @Before
    public void connectWifi()
    {
        Networks.connect(true, false, false);
    }

    @Test
    public void tilesOpenViewerWithTheirCategory()
    {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        Intent first = clickAndGetStarted(activity, R.id.linCategory1);
        assertEquals(HomeActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(1, first.getIntExtra("patternkey", 0));
        // Checks the first and last tiles: tile N passes patternkey N.
        assertEquals(9, clickAndGetStarted(activity, R.id.linCategory9).getIntExtra("patternkey", 0));
    }

    @Test
    public void settingsButtonOpensSettings()
    {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertEquals(SettingsActivity.class.getName(), clickAndGetStarted(activity, R.id.imgBtnSetting).getComponent().getClassName());
    }

    @Test
    public void backButtonOpensNewMenuAndFinishes()
    {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        assertEquals(FirstActivity.class.getName(), clickAndGetStarted(activity, R.id.imgBtnBack_setting).getComponent().getClassName());
        // Back opens a new FirstActivity rather than returning to an earlier one, and it closes
        // the category screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerStripShowsOnlyWithWifiOrMobile()
    {
        assertEquals(View.VISIBLE, bannerVisibilityWith(true, false, false));
        assertEquals(View.VISIBLE, bannerVisibilityWith(false, true, false));
        // Ethernet alone counts as offline for the banner; only Wi-Fi or mobile shows it.
        assertEquals(View.GONE, bannerVisibilityWith(false, false, true));
    }

    @Test
    public void closedInterstitialRequestsTheNext()
    {
        SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // Depends on the interstitial's listener requesting a new ad once the shown one closes;
        // isLoaded is the evidence.
        activity.interstitialAd.show();
        assertTrue(activity.interstitialAd.isLoaded());
    }
}
