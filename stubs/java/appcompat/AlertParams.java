// Stand-in for AppCompat's AlertController.AlertParams: what the dialog builder shows.
package appcompat;

import android.content.DialogInterface;

public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
}
