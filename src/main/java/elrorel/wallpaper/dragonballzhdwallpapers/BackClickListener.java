/*
 * Forwards a click on the category screen's toolbar back button to SecondActivity.onBackPressed,
 * so the button and the back key share one behaviour.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.view.View;

/**
 * The toolbar back button does what the back key does on the category screen.
 */
class BackClickListener
    implements android.view.View.OnClickListener
{

    BackClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.onBackPressed();
    }

    final SecondActivity activity;
}
