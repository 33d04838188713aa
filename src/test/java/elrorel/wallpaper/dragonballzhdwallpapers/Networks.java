/*
 * A test helper that replaces the application ConnectivityManager shadow's Wi-Fi, mobile and
 * Ethernet entries with NetworkInfo objects in a chosen state. connect must run before the code
 * under test reads the network. Each call sets all three types, so no earlier connect call can
 * leave a type in an unexpected state.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's own networks have no type name, which a device always gives; these stand in for
 * the device's Wi-Fi, mobile and Ethernet networks.
 */
final class Networks
{
    static void connect(boolean wifi, boolean mobile, boolean ethernet)
    {
        set(ConnectivityManager.TYPE_WIFI, "WIFI", wifi);
        set(ConnectivityManager.TYPE_MOBILE, "MOBILE", mobile);
        set(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", ethernet);
    }

    private static void set(int type, String typeName, boolean connected)
    {
        // The same flag drives both DetailedState and State; the subtype is 0 and available is
        // true.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // mTypeName has no public setter, so it is written by reflection to give each entry a
        // device-like name.
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(type, info);
    }
}
