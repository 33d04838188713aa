/*
 * The completion callback for a media scan. It only logs the scanned file path and the Uri the
 * scanner reports, and never uses the activity it holds.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    final HomeActivity activity;

    MediaScanListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.v(HomeActivity.TAG, "file " + path + " was scanned seccessfully: " + uri);
    }
}
