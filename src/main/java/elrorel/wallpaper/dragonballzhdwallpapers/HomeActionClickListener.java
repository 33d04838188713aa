/*
 * Taps are forwarded to HomeActivity's handleHomeAction, so this listener holds no logic of its
 * own.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.view.View;

class HomeActionClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeActionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleHomeAction();
    }
}
