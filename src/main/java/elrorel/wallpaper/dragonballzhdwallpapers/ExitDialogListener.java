/*
 * A dialog button handler that closes the dialog and then finishes the first screen, so pressing
 * the button leaves that activity.
 */
package elrorel.wallpaper.dragonballzhdwallpapers;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    final FirstActivity activity;

    ExitDialogListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
