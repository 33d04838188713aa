/*
 * SecondActivity attaches this click handler to the linCategory9 tile. Each tap starts
 * HomeActivity with the integer extra "patternkey" set to 9, identifying the chosen tile.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.Intent;
import android.view.View;

class CategoryNineClickListener
    implements android.view.View.OnClickListener
{

    CategoryNineClickListener(SecondActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 9));
    }

    final SecondActivity activity;
}
