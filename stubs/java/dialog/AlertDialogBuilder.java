// Stand-in for AppCompat's AlertDialog.Builder: builds the platform AlertDialog from its params.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import appcompat.AlertParams;

public final class AlertDialogBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Passes only title, message and positive button; AppCompat applies all params.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .create();
    }
}
