// Stand-in for the ad service's interstitial. It reaches no network: a load marks it loaded, and
// b() (show) reports it closed to the listener (c()) at once, so the callers' code runs.
package com.google.android.gms.ads;

import android.content.Context;

public final class j
{
    private AdListener listener;
    private boolean loaded;

    public j(Context context)
    {
    }

    public void a(String adUnitId)
    {
    }

    public void a(AdListener listener)
    {
        this.listener = listener;
    }

    public void a(d_2 request)
    {
        loaded = true;
    }

    public boolean a()
    {
        return loaded;
    }

    public void b()
    {
        loaded = false;
        if (listener != null)
            listener.c();
    }
}
