/*
 * Holds the app's fixed outbound link addresses and a connectivity check that the activities use
 * before opening links or requesting ads.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppConstants
{
    /**
     * SettingsActivity opens this address for the review row and appends it to the share text.
     */
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=samplestudio.wallpaper.dragonballzhdwallpapers";
    public static String blogUrl = "https://samplestudio.example/";
    public static String facebookUrl = "https://www.facebook.com/samplestudioapp/";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=SampleStudio";

    /**
     * Returns true when any reported network whose type name is WIFI or MOBILE (ignoring case) is
     * connected. Connected networks of other types leave the result false, and so does an empty
     * array.
     */
    public static boolean isNetworkAvailable(Context context)
    {
        boolean networkAvailable = false;
        boolean isWifiConnected = false, isMobTypeConnected = false;
        NetworkInfo[] networkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        int count = networkInfo.length;
        for(int i=0;i<count;i++)
        {
            NetworkInfo info = networkInfo[i];
            if(info.getTypeName().equalsIgnoreCase("WIFI"))
            {
                if(info.isConnected())
                    isWifiConnected = true;
            }
            if(info.getTypeName().equalsIgnoreCase("MOBILE"))
            {
                if(info.isConnected())
                    isMobTypeConnected = true;
            }
        }

        if(isWifiConnected || isMobTypeConnected)
        {
            networkAvailable = true;
        }

        return networkAvailable;
    }
}
