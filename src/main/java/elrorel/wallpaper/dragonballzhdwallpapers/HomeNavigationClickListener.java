/*
 * Tapping starts HomeActivity and then finishes the first screen. Because the first screen is
 * finished, pressing Back on the home screen does not return to it.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

class HomeNavigationClickListener implements View.OnClickListener {

    final FirstActivity activity;

    HomeNavigationClickListener(FirstActivity firstActivity) {
        activity = firstActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
