package com.garteza.commandercheckin.gps;

import android.content.DialogInterface;

import com.garteza.commandercheckin.gps.GpsActivity;

/** The location permission dialog's button listener; kind 2 closes GpsActivity. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public PermissionDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GpsActivity.onPermissionDialogClick((GpsActivity) target, dialog, which);
    }
}
