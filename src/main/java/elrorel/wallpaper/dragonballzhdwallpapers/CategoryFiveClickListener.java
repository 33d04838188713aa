/*
 * SecondActivity attaches this click handler to the linCategory5 tile. Each tap starts
 * HomeActivity with the integer extra "patternkey" set to 5, identifying the chosen tile.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

class CategoryFiveClickListener
    implements android.view.View.OnClickListener
{

    CategoryFiveClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 5));
    }

    final SecondActivity activity;
}
