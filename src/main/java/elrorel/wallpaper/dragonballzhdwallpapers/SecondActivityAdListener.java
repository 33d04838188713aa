package elrorel.wallpaper.dragonballzhdwallpapers;

import com.google.android.gms.ads.AdListener;

/**
 * Forwards every callback to super except onAdClosed(), which requests a new interstitial through the
 * owning activity.
 */
class SecondActivityAdListener extends AdListener
{

    SecondActivityAdListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a()
    {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void b()
    {
        super.b();
    }

    @Override
    public void onAdClosed()
    {
        // Request the next interstitial
        activity.loadInterstitial();
    }

    @Override
    public void d()
    {
        super.d();
    }

    final SecondActivity activity;
}
