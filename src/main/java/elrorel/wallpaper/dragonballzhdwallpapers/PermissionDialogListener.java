/*
 * A dialog button handler for any button of the dialog. It asks HomeActivity to request the
 * permissions named in the given list, converting the list to an array and passing request code 3.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.DialogInterface;

import java.util.List;

class PermissionDialogListener implements DialogInterface.OnClickListener {

    final List<String> items;
    final HomeActivity activity;

    PermissionDialogListener(HomeActivity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestPermissions(items.toArray(new String[items.size()]), 3);
    }
}
