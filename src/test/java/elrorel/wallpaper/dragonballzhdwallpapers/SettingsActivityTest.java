/*
 * Robolectric tests of the settings screen. Each row is clicked, and the intent it started is
 * checked for its action and address. The version label and the toolbar back button are checked
 * too.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest
{
    private final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private Intent clickAndGetStarted(int viewId)
    {
        settings.findViewById(viewId).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsViewTheirAddresses()
    {
        Intent link = clickAndGetStarted(R.id.linPhotoCreatorSettings);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=samplestudio.piece.anime", link.getDataString());
        // Each getNextStartedActivity call consumes one intent, so consecutive clicks are read one
        // at a time.
        assertEquals(AppConstants.playStoreUrl, clickAndGetStarted(R.id.relwritereview).getDataString());
        assertEquals(AppConstants.developerUrl, clickAndGetStarted(R.id.relMoreApps).getDataString());
    }

    @Test
    public void shareSendsPlainTextEndingInStoreAddress()
    {
        Intent share = clickAndGetStarted(R.id.linShareApp);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the ending is fixed: any lead-in text, then a space, then the store address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + AppConstants.playStoreUrl));
    }

    @Test
    public void versionTextShowsManifestVersionName()
    {
        // The label is "V " followed by the manifest's versionName, which is 2.1 here.
        assertEquals("V 2.1", ((TextView) settings.findViewById(R.id.txtVersionDisplay)).getText().toString());
    }

    @Test
    public void toolbarBackLeavesTheScreen()
    {
        settings.findViewById(R.id.imgBtnBack_setting).performClick();
        // Back finishes the screen instead of starting another one.
        assertTrue(settings.isFinishing());
    }
}
