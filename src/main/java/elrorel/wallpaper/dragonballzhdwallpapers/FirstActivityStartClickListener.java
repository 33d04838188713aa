/*
 * Taps are forwarded to the first screen's onStartClicked method, which keeps the start logic in
 * the activity.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.view.View;

class FirstActivityStartClickListener implements View.OnClickListener {

    final FirstActivity activity;

    FirstActivityStartClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onStartClicked();
    }
}
