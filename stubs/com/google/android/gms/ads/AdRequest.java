// Stand-in for the ad service's request, built by AdRequest.Builder; it carries nothing and
// reaches no network.
package com.google.android.gms.ads;

public final class AdRequest
{
    AdRequest()
    {
    }

    public static final class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
