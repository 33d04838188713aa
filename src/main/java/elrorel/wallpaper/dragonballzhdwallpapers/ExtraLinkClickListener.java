/*
 * Tapping opens the blog address held in AppConstants through the first screen's openLink method.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.view.View;

class ExtraLinkClickListener implements View.OnClickListener {

    final FirstActivity activity;

    ExtraLinkClickListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openLink(AppConstants.blogUrl);
    }
}
