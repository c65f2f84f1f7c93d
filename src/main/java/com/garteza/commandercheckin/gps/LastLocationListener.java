package com.garteza.commandercheckin.gps;

import kotlin.jvm.functions.Function1;

import tasks.OnSuccessListener;

/** The last-location success listener: hands the location to GpsActivity's callback. */
public final class LastLocationListener implements OnSuccessListener {
    public final Function1 callback;

    public LastLocationListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        GpsActivity.onLastLocationResult(callback, result);
    }
}
