// Stand-in for the ad service's request, built by f; it carries nothing and reaches no network.
package com.google.android.gms.ads;

public final class d_2
{
    d_2()
    {
    }
}
