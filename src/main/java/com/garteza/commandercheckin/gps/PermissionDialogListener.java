/*
 * Passes a click on the location permission dialog, with the dialog and button index, to
 * GpsActivity's static handler together with the stored activity.
 */
package com.garteza.commandercheckin.gps;

import android.content.DialogInterface;

/** The location permission dialog's button listener: closes GpsActivity. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final GpsActivity activity;

    public PermissionDialogListener(GpsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GpsActivity.onPermissionDialogClick(activity, dialog, which);
    }
}
