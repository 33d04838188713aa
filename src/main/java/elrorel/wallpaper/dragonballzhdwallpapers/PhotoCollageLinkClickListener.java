package elrorel.wallpaper.dragonballzhdwallpapers;

import android.view.View;

/**
 * Tapping this settings entry passes a fixed store-page URL to SettingsActivity.openUrl.
 */
class PhotoCollageLinkClickListener
    implements android.view.View.OnClickListener
{

    PhotoCollageLinkClickListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.openUrl("https://play.google.com/store/apps/details?id=samplestudio.dbs.ball");
    }

    final SettingsActivity activity;
}
