/*
 * SecondActivity attaches this click handler to the linCategory2 tile. Each tap starts
 * HomeActivity with the integer extra "patternkey" set to 2, identifying the chosen tile.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

class CategoryTwoClickListener
    implements android.view.View.OnClickListener
{

    CategoryTwoClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 2));
    }

    final SecondActivity activity;
}
