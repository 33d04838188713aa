/*
 * SecondActivity attaches this click handler to the linCategory7 tile. Each tap starts
 * HomeActivity with the integer extra "patternkey" set to 7, identifying the chosen tile.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

class CategorySevenClickListener
    implements android.view.View.OnClickListener
{

    CategorySevenClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 7));
    }

    final SecondActivity activity;
}
