/*
 * SecondActivity attaches this click handler to the linCategory1 tile. Each tap starts
 * HomeActivity with the integer extra "patternkey" set to 1, identifying the chosen tile.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

class CategoryOneClickListener
    implements android.view.View.OnClickListener
{

    CategoryOneClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 1));
    }

    final SecondActivity activity;
}
