package com.garteza.commandercheckin.camera;

import androidx.activity.result.ActivityResultCallback;

import barcode.ScanResult;

import com.garteza.commandercheckin.camera.ScanActivity;

/** The scanner's result callback; kind 11 hands the result to ScanActivity. */
public final class ScanResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ScanResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        ScanActivity.onBarcodeResult((ScanActivity) target, (ScanResult) result);
    }
}
