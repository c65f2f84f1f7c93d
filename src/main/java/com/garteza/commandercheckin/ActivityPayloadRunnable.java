/*
 * Bundles a MainActivity, a string payload and an integer selector into one Runnable, so a single
 * class can stand for five different deferred calls. When run executes, it reads taskId and hands
 * the activity and payload to exactly one static helper.
 */
package com.garteza.commandercheckin;

/** Runs one of several MainActivity tasks that take a string payload, selected by taskId. */
public final class ActivityPayloadRunnable implements Runnable {
    public final MainActivity activity;
    public final String payload;
    public final int taskId;

    public ActivityPayloadRunnable(MainActivity activity, String payload, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                SendVideoImageToWebView.Companion.evaluateVideoImage(this.activity, this.payload);
                return;
            case 1:
                MainActivity.WebViewInterface.postDeviceId(this.activity, this.payload);
                return;
            case 2:
                MainActivity.WebViewInterface.postScanResult(this.activity, this.payload);
                return;
            case 3:
                MainActivity.WebViewInterface.postChangeUrl(this.activity, this.payload);
                return;
            // Any taskId outside 0 to 3, such as 4 or -1, lands here, so run never returns without
            // making a call.
            default:
                NetworkStateCallback.callOnAvailable(this.activity, this.payload);
        }
    }
}
