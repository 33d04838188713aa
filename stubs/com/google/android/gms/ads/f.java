// Stand-in for the ad service's request builder: a() builds a d_2.
package com.google.android.gms.ads;

public final class f
{
    public d_2 a()
    {
        return new d_2();
    }
}
