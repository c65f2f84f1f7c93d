package com.garteza.commandercheckin.camera;

import camerax.video.VideoRecordEvent;
import com.garteza.commandercheckin.camera.VideoActivity;

import util.Consumer;

/** The recording's event listener; kind 5 hands the event to VideoActivity. */
public final class VideoRecordEventListener implements Consumer {
    public final int kind;
    public final Object target;

    public VideoRecordEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        VideoActivity.onVideoRecordEvent((VideoActivity) target, (VideoRecordEvent) event);
    }
}
