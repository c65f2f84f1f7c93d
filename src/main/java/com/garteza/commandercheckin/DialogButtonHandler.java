package com.garteza.commandercheckin;

import android.content.DialogInterface;

/** Routes a dialog button click to one of MainActivity's dialog handlers, chosen by option. */
public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    public final int option;

    /**
     * option is fixed for the life of the instance, so one handler always routes to the same
     * dialog.
     */
    public DialogButtonHandler(int option) {
        this.option = option;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only option 0 selects the location handler; every other value goes to the notification
        // handler.
        if (this.option == 0) {
            MainActivity.dismissLocationPermissionDialog(dialog, which);
        } else {
            MainActivity.dismissNotificationPermissionDialog(dialog, which);
        }
    }
}
