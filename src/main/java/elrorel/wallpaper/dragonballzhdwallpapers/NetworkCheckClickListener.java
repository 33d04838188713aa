/*
 * Tapping downloads the current image, but only when a network is available. On newer Android
 * versions it goes through HomeActivity's permission request first. Without a network it shows a
 * short toast and logs the missing connection instead.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class NetworkCheckClickListener implements View.OnClickListener {

    final HomeActivity activity;

    NetworkCheckClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppConstants.isNetworkAvailable(activity)) {
            // Above API 22 (Lollipop MR1), permissions are granted at runtime, so the activity
            // requests them before downloading; older versions download directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
                activity.requestPermissionsAndDownload();
            else
                activity.downloadImage();
        } else {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        }
    }
}
