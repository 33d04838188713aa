/*
 * SecondActivity attaches this click handler to the linCategory8 tile. Each tap starts
 * HomeActivity with the integer extra "patternkey" set to 8, identifying the chosen tile.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

class CategoryEightClickListener
    implements android.view.View.OnClickListener
{

    CategoryEightClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 8));
    }

    final SecondActivity activity;
}
