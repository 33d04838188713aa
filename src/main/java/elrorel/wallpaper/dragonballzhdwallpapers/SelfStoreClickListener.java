/*
 * Tapping this view asks the first screen to open a fixed store listing link through its openLink
 * method.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.view.View;

class SelfStoreClickListener implements View.OnClickListener {

    final FirstActivity activity;

    SelfStoreClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openLink("https://play.google.com/store/apps/details?id=com.example.wallpaper.dragonballzhdwallpapers");
    }
}
