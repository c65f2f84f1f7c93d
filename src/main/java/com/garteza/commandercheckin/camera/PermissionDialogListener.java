package com.garteza.commandercheckin.camera;

import android.content.DialogInterface;

import com.garteza.commandercheckin.camera.CameraActivity;

/** The camera permission dialog's button listener; kind 1 closes CameraActivity. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PermissionDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CameraActivity.onPermissionDialogDismissed((CameraActivity) target, dialog, which);
    }
}
