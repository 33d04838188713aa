/*
 * SecondActivity attaches this click handler to the linCategory3 tile. Each tap starts
 * HomeActivity with the integer extra "patternkey" set to 3, identifying the chosen tile.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

class CategoryThreeClickListener
    implements android.view.View.OnClickListener
{

    CategoryThreeClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 3));
    }

    final SecondActivity activity;
}
