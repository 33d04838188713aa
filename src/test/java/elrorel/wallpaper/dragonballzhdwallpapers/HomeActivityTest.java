/*
 * Robolectric tests for the wallpaper viewer, each opened on category 3, whose assets are
 * wallpaper1.png to wallpaper3.png. Network state is set through Networks before the activity is
 * built, because the action buttons check connectivity. Storage permission is granted on the
 * application's shadow when a test wants the action to run at once. It is left ungranted to
 * exercise the dialog and request-code path. Results are read back from the wallpaper manager
 * shadow, the public Pictures folder and the media scanner shadow.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest
{
    private static final String PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private HomeActivity viewer;

    @Before
    public void openCategoryThree()
    {
        // Wi-Fi only, so connectivity checks pass unless a test changes this.
        Networks.connect(true, false, false);
        viewer = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("patternkey", 3)).setup().get();
    }

    private String counter()
    {
        return viewer.pageCounterText.getText().toString();
    }

    private Bitmap wallpaper()
    {
        // FLAG_SYSTEM reads the home-screen wallpaper; the result is null when nothing was set,
        // which the offline test relies on.
        return shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    private File savedFile()
    {
        // This is where downloadImage saves the second image: Pictures/<app_name>/ with the app
        // name "HD Wallpapers", and wallpaper2.png as the page reached after one Next click.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "HD Wallpapers/wallpaper2.png");
    }

    @Test
    public void categoryListsItsAssetsAndCountsFromOne()
    {
        // Proves that patternkey 3 selected the category3 asset folder and that the pager got the
        // whole list.
        assertEquals(Arrays.asList("wallpaper1.png", "wallpaper2.png", "wallpaper3.png"), viewer.imageList);
        assertEquals(3, viewer.viewPager.getAdapter().getCount());
        assertEquals("1 of 3", counter());
    }

    @Test
    public void nextAndPreviousMoveOnePage()
    {
        viewer.findViewById(R.id.btnNext).performClick();
        assertEquals(1, viewer.viewPager.getCurrentItem());
        assertEquals("2 of 3", counter());
        viewer.findViewById(R.id.btnPrevious).performClick();
        assertEquals(0, viewer.viewPager.getCurrentItem());
        assertEquals("1 of 3", counter());
    }

    @Test
    public void setAsWallpaperSetsTheCurrentImage()
    {
        shadowOf(viewer.getApplication()).grantPermissions(PERMISSION);
        // Moving to the next page first proves that the current page's image is used, not always
        // the first.
        viewer.findViewById(R.id.btnNext).performClick();
        viewer.findViewById(R.id.btnSetWallpaper).performClick();
        // category3/wallpaper2.png is one colour, the category's at seven tenths.
        assertEquals(Color.rgb(154, 140, 21), wallpaper().getPixel(45, 80));
    }

    @Test
    public void downloadSavesTheCurrentImageAndScansIt()
    {
        shadowOf(viewer.getApplication()).grantPermissions(PERMISSION);
        viewer.findViewById(R.id.btnNext).performClick();
        viewer.findViewById(R.id.imgBtnDownload).performClick();
        // A length above zero shows that bytes were copied, not just that an empty file was
        // created.
        assertTrue(savedFile().length() > 0);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(savedFile().getPath()));
    }

    @Test
    public void offlineBothOnlySayNoInternet()
    {
        shadowOf(viewer.getApplication()).grantPermissions(PERMISSION);
        // The network goes down after the build, so the check must happen at click time, not in
        // onCreate.
        Networks.connect(false, false, true);
        viewer.findViewById(R.id.btnSetWallpaper).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        viewer.findViewById(R.id.imgBtnDownload).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // No wallpaper and no scan confirm that the connectivity check stopped both actions before
        // the permission step.
        assertNull(wallpaper());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void missingPermissionIsAskedWithCodeThreeThenTheActionRuns()
    {
        viewer.findViewById(R.id.btnNext).performClick();
        // No permission was granted in this test, so the click shows the explanation dialog
        // instead of saving.
        viewer.findViewById(R.id.imgBtnDownload).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(viewer).getLastRequestedPermission();
        assertEquals(3, request.requestCode);
        assertArrayEquals(new String[] { PERMISSION }, request.requestedPermissions);

        // Results are fed in by hand: a denial must leave no file, and a later grant must run the
        // remembered download, not set a wallpaper.
        viewer.onRequestPermissionsResult(3, request.requestedPermissions, new int[] { PackageManager.PERMISSION_DENIED });
        assertFalse(savedFile().exists());
        viewer.onRequestPermissionsResult(3, request.requestedPermissions, new int[] { PackageManager.PERMISSION_GRANTED });
        assertTrue(savedFile().exists());
    }

    @Test
    public void homeButtonOpensMenuAndFinishes()
    {
        viewer.findViewById(R.id.imgBtnBack_setting).performClick();
        assertEquals(FirstActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void closedInterstitialRequestsTheNext()
    {
        // Showing an ad ends it in the shadow; isLoaded afterwards is taken as proof that a
        // further ad was requested.
        viewer.interstitialAd.show();
        assertTrue(viewer.interstitialAd.isLoaded());
    }
}
