/*
 * Forwards view clicks to a CameraActivity handler chosen by an index fixed at construction.
 */
package com.garteza.commandercheckin.camera;

import android.view.View;

public final class CameraClickListener implements View.OnClickListener {
    public final CameraActivity cameraActivity;
    public final int index;

    public CameraClickListener(CameraActivity cameraActivity, int index) {
        this.index = index;
        this.cameraActivity = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to the capture handler; every other value, negative ones included, goes to
        // the rotate handler.
        switch (this.index) {
            case 0:
                CameraActivity.onCaptureButtonClick(this.cameraActivity, view);
                break;
            default:
                CameraActivity.onRotateButtonClick(this.cameraActivity, view);
                break;
        }
    }
}
