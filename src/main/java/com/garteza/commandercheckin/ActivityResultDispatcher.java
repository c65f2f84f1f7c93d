/*
 * Adapts the activity-result callback interface to MainActivity's static result handlers. Each
 * instance carries an action code fixed at construction, and every result it receives goes, with
 * the stored activity, to the one handler that code selects. Any code other than 0 to 3, for
 * example 9, falls to the video handler.
 */
package com.garteza.commandercheckin;

/** Routes an activity result to the MainActivity handler selected by resultAction. */
public final class ActivityResultDispatcher implements androidx.activity.result.ActivityResultCallback {
    public final int resultAction;
    public final MainActivity activity;

    public ActivityResultDispatcher(MainActivity activity, int resultAction) {
        this.resultAction = resultAction;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.resultAction) {
            case 0:
                MainActivity.handleAppUpdateSetupResult(this.activity, (androidx.activity.result.ActivityResult) result);
                return;
            case 1:
                MainActivity.handleCameraResult(this.activity, (androidx.activity.result.ActivityResult) result);
                return;
            case 2:
                MainActivity.handleBooleanCameraResult(this.activity, (androidx.activity.result.ActivityResult) result);
                return;
            case 3:
                MainActivity.handleScanResult(this.activity, (androidx.activity.result.ActivityResult) result);
                return;
            default:
                MainActivity.handleVideoResult(this.activity, (androidx.activity.result.ActivityResult) result);
        }
    }
}
