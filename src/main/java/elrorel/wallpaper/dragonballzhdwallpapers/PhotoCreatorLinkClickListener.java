package elrorel.wallpaper.dragonballzhdwallpapers;

import android.view.View;

/**
 * Sends a fixed store-page URL to SettingsActivity.openUrl when this settings entry is tapped.
 */
class PhotoCreatorLinkClickListener
    implements android.view.View.OnClickListener
{

    PhotoCreatorLinkClickListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.openUrl("https://play.google.com/store/apps/details?id=samplestudio.piece.anime");
    }

    final SettingsActivity activity;
}
