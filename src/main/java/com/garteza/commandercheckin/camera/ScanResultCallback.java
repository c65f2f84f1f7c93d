/*
 * Forwards the scanner's untyped result to a static ScanActivity handler after casting it to
 * ScanResult; any other object type fails that cast.
 */
package com.garteza.commandercheckin.camera;

import androidx.activity.result.ActivityResultCallback;

import barcode.ScanResult;

/** The scanner's result callback: hands the result to ScanActivity. */
public final class ScanResultCallback implements ActivityResultCallback {
    public final ScanActivity activity;

    public ScanResultCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ScanActivity.onBarcodeResult(activity, (ScanResult) result);
    }
}
