package com.garteza.commandercheckin.camera;


import barcode.ScanContract;
import barcode.ScanOptions;
import barcode.ScanResult;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.garteza.commandercheckin.databinding.ActivityScanBinding;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * Opens the barcode scanner at once and returns the scanned text under "SAVED_SCAN".
 */
public final class ScanActivity extends AppCompatActivity {

    private ActivityScanBinding binding;

    private final ActivityResultLauncher barcodeLauncher;

    /**
     * Result launchers must be registered before the activity starts, so registration happens at
     * construction.
     */
    public ScanActivity() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ScanContract(0), new ScanResultCallback(11, this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.barcodeLauncher = registerForActivityResult;
    }

    public static void onBarcodeResult(ScanActivity this$0, ScanResult result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null result is ignored, and the activity stays open.
        if (result != null) {

            String contents = result.contents;
            // Null contents means the scan was cancelled. The activity finishes without a result,
            // so the caller sees a cancelled result.
            if (contents == null) {
                Toast.makeText(this$0, "cancelado", 1).show();
                this$0.finish();
            } else {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("SAVED_SCAN", contents);
                Toast.makeText(this$0, "El valor Scanneado es: ".concat(contents), 1).show();
                this$0.setResult(-1, resultIntent);
                this$0.finish();
            }
        }
    }

    private final void initScanner() {
        ScanOptions options = new ScanOptions();
        // No format filter is set.
        options.desiredFormats = null;
        HashMap hashMap = options.extras;
        hashMap.put("PROMPT_MESSAGE", "Centrar la camara para Scannear");
        hashMap.put("SCAN_CAMERA_ID", 0);
        hashMap.put("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
        hashMap.put("BEEP_ENABLED", Boolean.TRUE);
        hashMap.put("BARCODE_IMAGE_ENABLED", Boolean.FALSE);

        // The scan result arrives in onBarcodeResult.
        this.barcodeLauncher.launch(options);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityScanBinding inflate = ActivityScanBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.getRoot());

        // A recreated activity (after a rotation) gets the result of the scanner already open.
        if (savedInstanceState == null) {
            initScanner();
        }
    }
}
