/*
 * SecondActivity attaches this click handler to the linCategory6 tile. Each tap starts
 * HomeActivity with the integer extra "patternkey" set to 6, identifying the chosen tile.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

class CategorySixClickListener
    implements android.view.View.OnClickListener
{

    CategorySixClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 6));
    }

    final SecondActivity activity;
}
