/*
 * Keeps HomeActivity in step with its pager. Selecting a page notifies the activity and updates
 * the page counter text, and scrolling records the current position.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final HomeActivity activity;

    PageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.onPageShown(position);
        // Pager positions start at zero, so with 5 images, position 0 shows as "1 of 5".
        activity.pageCounterText.setText((position + 1) + " of " + activity.imageList.size());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // onPageScrolled fires repeatedly during a swipe, so currentPosition follows the first
        // visible page while the pager is moving.
        activity.currentPosition = position;
        Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >" + activity.currentPosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
