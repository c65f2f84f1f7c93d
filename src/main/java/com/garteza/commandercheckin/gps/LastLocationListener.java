package com.garteza.commandercheckin.gps;

import com.garteza.commandercheckin.gps.GpsActivity;

import kotlin.jvm.functions.Function1;

import tasks.OnSuccessListener;

/** The last-location success listener; kind 4 hands the location to GpsActivity's callback. */
public final class LastLocationListener implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public LastLocationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        GpsActivity.onLastLocationResult((Function1) target, result);
    }
}
