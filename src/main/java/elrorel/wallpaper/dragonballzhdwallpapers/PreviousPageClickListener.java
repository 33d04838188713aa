/*
 * Tapping moves the home pager one page back with a smooth scroll. HomeActivity's pageAtOffset
 * chooses the target index for an offset of -1.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {

    final HomeActivity activity;

    PreviousPageClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(activity.pageAtOffset(-1), true);
    }
}
