/*
 * An ad event listener for the home screen. When the ad closes, it calls HomeActivity's
 * handleAdEvent without calling the superclass; every other overridden callback only defers to the
 * base AdListener.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {

    final HomeActivity activity;

    HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void onAdClosed() {
        activity.handleAdEvent();
    }

    @Override
    public void d() {
        super.d();
    }
}
