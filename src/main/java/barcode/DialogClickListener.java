package barcode;

import android.content.DialogInterface;

import com.garteza.commandercheckin.camera.CameraActivity;

/** The camera permission dialog's button listener; kind 1 closes CameraActivity. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CameraActivity.onPermissionDialogDismissed((CameraActivity) target, dialog, which);
    }
}
