/*
 * Starts SettingsActivity from the SecondActivity it was given; nothing here finishes that
 * activity, so the category screen stays underneath settings.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

/**
 * Opens SettingsActivity from the category screen's settings button.
 */
class OpenSettingsClickListener
    implements android.view.View.OnClickListener
{

    OpenSettingsClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }

    final SecondActivity activity;
}
