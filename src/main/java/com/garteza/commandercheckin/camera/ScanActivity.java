/*
 * Opens a barcode scanner as soon as the activity is first created and returns the scanned text to
 * the caller. The result launcher is registered while the activity is being constructed,
 * initScanner builds the scanner options and launches it, and onBarcodeResult turns the outcome
 * into either a cancel toast or RESULT_OK with the text under SAVED_SCAN, finishing in both cases.
 */
package com.garteza.commandercheckin.camera;

import barcode.ScanContract;
import barcode.ScanOptions;
import barcode.ScanResult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.garteza.commandercheckin.databinding.ActivityScanBinding;

import androidx.appcompat.app.AppCompatActivity;

public final class ScanActivity extends AppCompatActivity {

    private ActivityScanBinding binding;

    private final ActivityResultLauncher barcodeLauncher;

    public ScanActivity() {
        // Registration has to happen before the activity reaches STARTED, which is why it sits in
        // the constructor.
        this.barcodeLauncher = registerForActivityResult(new ScanContract(0), new ScanResultCallback(this));
    }

    public static void onBarcodeResult(ScanActivity activity, ScanResult result) {
        // A null result changes nothing and leaves the activity open.
        if (result != null) {

            String contents = result.contents;
            // Null contents means the scan was cancelled; finishing without setResult reports a
            // cancelled result.
            if (contents == null) {
                Toast.makeText(activity, "cancelado", Toast.LENGTH_LONG).show();
                activity.finish();
            } else {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("SAVED_SCAN", contents);
                Toast.makeText(activity, "El valor Scanneado es: ".concat(contents), Toast.LENGTH_LONG).show();
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
            }
        }
    }

    private final void initScanner() {
        ScanOptions options = new ScanOptions();
        options.desiredFormats = null;
        options.extras.put("PROMPT_MESSAGE", "Centrar la camara para Scannear");
        options.extras.put("SCAN_CAMERA_ID", 0);
        options.extras.put("SCAN_ORIENTATION_LOCKED", Boolean.FALSE);
        options.extras.put("BEEP_ENABLED", Boolean.TRUE);
        options.extras.put("BARCODE_IMAGE_ENABLED", Boolean.FALSE);

        // The scanner opens as a separate screen, and its outcome comes back through the callback
        // registered in the constructor.
        this.barcodeLauncher.launch(options);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        // A recreated activity (after a rotation) gets the result of the scanner already open.
        if (savedInstanceState == null) {
            initScanner();
        }
    }
}
