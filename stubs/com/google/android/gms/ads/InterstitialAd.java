// Stand-in for the ad service's interstitial. It reaches no network: a load marks it loaded, and
// show() reports it closed to the listener (onAdClosed()) at once, so the callers' code runs.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd
{
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    public void loadAd(AdRequest request)
    {
        // Set at once, with no listener call; the real load is asynchronous.
        loaded = true;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        loaded = false;
        if (listener != null)
            listener.onAdClosed();
    }
}
