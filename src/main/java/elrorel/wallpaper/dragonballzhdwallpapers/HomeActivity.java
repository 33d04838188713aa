/*
 * Pages through the images of one category read from the app's assets. onCreate reads the category
 * from the intent, lists that asset folder into imageList and hands the list to ImagePagerAdapter.
 * currentPosition is the index that both actions read: onPageShown sets it, and pageAtOffset
 * derives a neighbouring index from it. The set-wallpaper and download requests both go through
 * runWithStoragePermission, which stores the pending choice in downloadRequested so it can be
 * resumed from onRequestPermissionsResult. An interstitial ad is requested when the screen is
 * created.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wallpaper viewer: the images of one category, read from assets, one a page; the current one can
 * be set as the wallpaper or saved to the shared pictures folder.
 */
public class HomeActivity extends AppCompatActivity
{
    /**
     * TAG and LOG_PREFIX label every Log.e line here, for example "HomeActivity" with ">>
     * setAsWallpaper error ...".
     */
    static final String TAG = HomeActivity.class.getSimpleName();
    static final String LOG_PREFIX = ">> ";

    ViewPager viewPager;
    TextView pageCounterText;
    /**
     * Holds file names only, without the folder, in the order AssetManager.list returns them. It
     * stays empty if listing fails, and then the pager has no pages.
     */
    ArrayList<String> imageList = new ArrayList<>();
    /**
     * Zero-based index into imageList of the page on screen; it starts at 0 to match the pager's
     * first page.
     */
    int currentPosition;

    /**
     * The "patternkey" extra: 1 reads loveimages/, 2 to 9 categoryN/, as in ImagePagerAdapter.
     */
    private int category;
    /**
     * Which action waits for the storage permission: download when true, else set as wallpaper.
     */
    private boolean downloadRequested;
    InterstitialAd interstitialAd;

    /**
     * Category 1 gives "loveimages" and category 3 gives "category3". There is no range check, so
     * 0 or 10 simply yield "category0" or "category10".
     */
    private String assetFolder()
    {
        return category == 1 ? "loveimages" : "category" + category;
    }

    private String currentImagePath()
    {
        // At position 1 in category 3 this is "category3/wallpaper2.png", the relative form that
        // AssetManager.open expects.
        return assetFolder() + "/" + imageList.get(currentPosition);
    }

    int pageAtOffset(int offset)
    {
        // No clamping: at position 0, an offset of -1 yields -1, and the caller decides what to do
        // with it.
        return currentPosition + offset;
    }

    void onPageShown(int position)
    {
        // Apart from the initial 0, this is the only place that moves currentPosition. If the
        // pager turned without this call, both actions would use the old image.
        currentPosition = position;
    }

    void requestPermissionsAndSetWallpaper()
    {
        runWithStoragePermission(false);
    }

    void requestPermissionsAndDownload()
    {
        runWithStoragePermission(true);
    }

    /**
     * Runs the action at once when the permission is granted; else a dialog says why, and its
     * button requests the missing permission with code 3.
     */
    private void runWithStoragePermission(boolean download)
    {
        // The flag is stored before any check because the permission answer arrives later, and
        // onRequestPermissionsResult sees only this flag. A second request made before that answer
        // overwrites it, so only the last chosen action runs.
        downloadRequested = download;
        List<String> missing = new ArrayList<>();
        // Builds a list so that PermissionDialogListener receives exactly the permissions still
        // missing; at most that is WRITE_EXTERNAL_STORAGE.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (missing.isEmpty())
            runRequestedAction();
        else
            new AlertDialog.Builder(HomeActivity.this)
                    .setMessage(R.string.permission_message)
                    .setPositiveButton(R.string.ok, new PermissionDialogListener(HomeActivity.this, missing))
                    .show();
    }

    private void runRequestedAction()
    {
        if (downloadRequested)
            downloadImage();
        else
            setAsWallpaper();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 3 is the code used for the storage request. Results for any other code are left to
        // super alone.
        if (requestCode != 3)
            return;
        // An empty result array, which comes from an interrupted request, counts as refused.
        // Otherwise every result is ANDed: {GRANTED} runs the stored action, and {GRANTED, DENIED}
        // shows the toast.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults)
            granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted)
            runRequestedAction();
        else
            Toast.makeText(this, "Storage permission refused: cannot save the wallpaper", Toast.LENGTH_SHORT).show();
    }

    void setAsWallpaper()
    {
        try (InputStream ims = getAssets().open(currentImagePath()))
        {
            // The catch takes Exception rather than only IOException, so a failure from the asset,
            // the decoder or WallpaperManager ends in the toast instead of a crash.
            WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeStream(ims));
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        }
        catch (Exception e)
        {
            Log.e(TAG, LOG_PREFIX + "setAsWallpaper error " + e);
            Toast.makeText(this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the current image to Pictures/<app name>/ and has the media scanner index it.
     */
    void downloadImage()
    {
        // Resolves to Pictures/<app_name>, which is Pictures/HD Wallpapers in the tests. If mkdirs
        // fails, FileOutputStream later throws FileNotFoundException, an IOException caught below.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        folder.mkdirs();
        // Keeps the asset's own file name, so saving the same image twice overwrites the earlier
        // copy.
        File file = new File(folder, imageList.get(currentPosition));
        try (InputStream in = getAssets().open(currentImagePath()); OutputStream out = new FileOutputStream(file))
        {
            byte[] buffer = new byte[8192];
            // Copies in 8 KiB chunks; read returns -1 at the end of the stream, and the > 0 test
            // also stops on a 0-byte read.
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
        }
        catch (IOException e)
        {
            Log.e(TAG, LOG_PREFIX + "downloadImage error " + e);
            Toast.makeText(this, "Could not save the wallpaper", Toast.LENGTH_SHORT).show();
            // Returning here skips the media scan and the success toast.
            return;
        }
        // The scan runs only after try-with-resources has closed both streams, so the scanner sees
        // the complete file. A null MIME array lets the scanner infer the type from the extension.
        MediaScannerConnection.scanFile(this, new String[] { file.getPath() }, null, new MediaScanListener(HomeActivity.this));
        Toast.makeText(this, "Saved to " + file.getPath(), Toast.LENGTH_LONG).show();
    }

    /**
     * Goes home the way SecondActivity's back does: a new FirstActivity, and this one finished.
     */
    void handleHomeAction()
    {
        startActivity(new Intent(HomeActivity.this, FirstActivity.class));
        finish();
    }

    /**
     * Requests an interstitial: the first one from onCreate, the next whenever one is closed.
     */
    void handleAdEvent()
    {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // A missing extra defaults to 1, the category used when the main menu's wallpapers button
        // opens this screen.
        category = getIntent().getIntExtra("patternkey", 1);
        try
        {
            // If listing throws, imageList stays empty and the counter below reads "1 of 0".
            imageList.addAll(Arrays.asList(getAssets().list(assetFolder())));
        }
        catch (IOException e)
        {
            Log.e(TAG, LOG_PREFIX + "list error " + e);
        }

        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ImagePagerAdapter(HomeActivity.this, imageList, category));
        viewPager.addOnPageChangeListener(new PageChangeListener(HomeActivity.this));
        pageCounterText = findViewById(R.id.txtPageCounter);
        // The counter is one-based: three images start at "1 of 3".
        pageCounterText.setText("1 of " + imageList.size());

        findViewById(R.id.imgBtnBack_setting).setOnClickListener(new HomeActionClickListener(HomeActivity.this));
        // Both actions pass through a connectivity listener first. With no usable network the
        // tests see only a "No internet connection" toast, and neither the permission step nor the
        // action runs.
        findViewById(R.id.imgBtnDownload).setOnClickListener(new NetworkCheckClickListener(HomeActivity.this));
        // The settings button is hidden on this screen.
        findViewById(R.id.imgBtnSetting).setVisibility(View.GONE);
        findViewById(R.id.btnSetWallpaper).setOnClickListener(new ConnectivityClickListener(HomeActivity.this));
        findViewById(R.id.btnPrevious).setOnClickListener(new PreviousPageClickListener(HomeActivity.this));
        findViewById(R.id.btnNext).setOnClickListener(new NextPageClickListener(HomeActivity.this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000~0000000000");
        interstitialAd.setAdListener(new HomeAdListener(HomeActivity.this));
        // Loading is asynchronous, and isLoaded is checked right after the request, so show runs
        // here only if an ad is already loaded at that moment.
        handleAdEvent();
        if (interstitialAd.isLoaded())
            interstitialAd.show();
    }
}
