/*
 * A dialog button handler that dismisses the dialog and then opens the store address from
 * AppConstants with an ACTION_VIEW intent, so the system picks an app that can show the link.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenLinkDialogListener implements DialogInterface.OnClickListener {

    final FirstActivity activity;

    OpenLinkDialogListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.playStoreUrl)));
    }
}
