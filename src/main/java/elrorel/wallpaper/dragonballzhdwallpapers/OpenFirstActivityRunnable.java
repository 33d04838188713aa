package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;

/**
 * Starts FirstActivity, then finishes the splash so back does not return to it.
 */
class OpenFirstActivityRunnable
    implements Runnable
{

    OpenFirstActivityRunnable(SplashActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        activity.startActivity(new Intent(activity, FirstActivity.class));
        activity.finish();
    }

    final SplashActivity activity;
}
