// Stand-in for the ad service's listener, shaped as this app's listeners call it; no ad service
// is reached.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void a()
    {
    }

    public void b()
    {
    }

    public void onAdClosed()
    {
    }

    public void d()
    {
    }

    public void onAdFailedToLoad(int errorCode)
    {
    }
}
