/*
 * Forwards view clicks to one of VideoActivity's static handlers, chosen by an index fixed at
 * construction. onCreate attaches three of these to the mode toggle, capture and rotate buttons.
 */
package com.garteza.commandercheckin.camera;

import android.view.View;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoActivity videoActivity;
    public final int index;

    public VideoClickListener(VideoActivity videoActivity, int index) {
        this.index = index;
        this.videoActivity = videoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 toggles mode and 1 captures; every other value, negative ones included, flips
        // the camera.
        switch (index) {
            case 0:
                VideoActivity.onModeToggleClick(videoActivity, view);
                break;
            case 1:
                VideoActivity.onCaptureButtonClick(videoActivity, view);
                break;
            default:
                VideoActivity.onRotateCameraClick(videoActivity, view);
                break;
        }
    }
}
