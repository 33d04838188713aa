package elrorel.wallpaper.dragonballzhdwallpapers;

import android.view.View;

/**
 * Sends a fixed store-page URL to SettingsActivity.openUrl when this settings entry is tapped.
 */
class PhotoEditorLinkClickListener
    implements android.view.View.OnClickListener
{

    PhotoEditorLinkClickListener(SettingsActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.openUrl("https://play.google.com/store/apps/details?id=samplestudio.bts.wallpaper");
    }

    final SettingsActivity activity;
}
