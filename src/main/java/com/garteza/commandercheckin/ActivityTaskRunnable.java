/*
 * Uses the same selector pattern as the payload variant but takes no argument. When run executes,
 * it calls one of five MainActivity or NetworkStateCallback helpers chosen by taskId, passing only
 * the stored activity.
 */
package com.garteza.commandercheckin;

/** Runs one of several MainActivity tasks, selected by taskId. */
public final class ActivityTaskRunnable implements Runnable {
    public final MainActivity activity;
    public final int taskId;

    public ActivityTaskRunnable(MainActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                MainActivity.WebViewInterface.postStartBiometrics(this.activity);
                return;
            case 1:
                MainActivity.WebViewInterface.postReceivedNotificationId(this.activity);
                return;
            case 2:
                MainActivity.WebViewInterface.postReceivedNotification(this.activity);
                return;
            case 3:
                MainActivity.WebViewInterface.postAvailableBiometrics(this.activity);
                return;
            // Every taskId other than 0 to 3, for example 5, goes to the lost-network call, so run
            // always makes exactly one call.
            default:
                NetworkStateCallback.callOnLost(this.activity);
        }
    }
}
