/*
 * Casts each recording event to VideoRecordEvent and passes it, with the stored activity, to a
 * static VideoActivity handler; it holds no other state.
 */
package com.garteza.commandercheckin.camera;

import camerax.video.VideoRecordEvent;

import util.Consumer;

/** The recording's event listener: hands the event to VideoActivity. */
public final class VideoRecordEventListener implements Consumer {
    public final VideoActivity activity;

    public VideoRecordEventListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object event) {
        VideoActivity.onVideoRecordEvent(activity, (VideoRecordEvent) event);
    }
}
