/*
 * SecondActivity attaches this click handler to the linCategory4 tile. Each tap starts
 * HomeActivity with the integer extra "patternkey" set to 4, identifying the chosen tile.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

class CategoryFourClickListener
    implements android.view.View.OnClickListener
{

    CategoryFourClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 4));
    }

    final SecondActivity activity;
}
