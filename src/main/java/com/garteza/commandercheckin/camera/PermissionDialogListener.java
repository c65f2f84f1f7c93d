/*
 * Routes the click on the dialog shown for a refused camera permission to a static CameraActivity
 * handler, passing the stored activity, the dialog and the button index unchanged.
 */
package com.garteza.commandercheckin.camera;

import android.content.DialogInterface;

/** The camera permission dialog's button listener: closes CameraActivity. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final CameraActivity activity;

    public PermissionDialogListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CameraActivity.onPermissionDialogDismissed(activity, dialog, which);
    }
}
