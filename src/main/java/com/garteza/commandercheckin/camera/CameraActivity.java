/*
 * Takes one JPEG photo through a live camera preview and hands its media-store URI back to the
 * calling activity. onCreate picks the starting lens from the "biometricData" extra, then either
 * starts the camera or asks for REQUIRED_PERMISSIONS; onRequestPermissionsResult starts it or
 * shows a dialog whose button finishes the activity. startCamera fetches the camera provider
 * asynchronously, and onCameraProviderReady builds and binds the preview and capture use cases,
 * storing imageCapture, which takePhoto needs and which stays null until then. toggleCamera flips
 * currentCameraSelector and rebinds, and a saved image ends the activity with RESULT_OK.
 */
package com.garteza.commandercheckin.camera;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.garteza.commandercheckin.databinding.ActivityCameraBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.tasks.DispatchRunnable;

import appcompat.AlertParams;

import camerax.CameraProviders;
import camerax.CameraSelector;
import camerax.CaptureException;
import camerax.ImageCapture;
import camerax.ImageSavedCallback;
import camerax.Preview;
import camerax.SavedImageResult;

import collections.ArrayAsCollection;

import compat.PermissionCompat;

import concurrency.MainExecutors;

import config.ImageCaptureConfig;

import dialog.AlertDialogBuilder;

import futures.BaseFuture;
import futures.ChainedFuture;

import tasks.MediaStoreOutput;

import usecase.UseCaseBuilder;

import util.Preconditions;

public final class CameraActivity extends AppCompatActivity {

    private static final String TAG = "CameraX_Commander";
    private static final String FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss";
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    /**
     * Camera and audio always, plus storage write access up to Android 9, filled in by the static
     * block below.
     */
    private static final String[] REQUIRED_PERMISSIONS;

    static {
        ArrayList permissions = new ArrayList(new ArrayAsCollection(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, true));
        // Storage permission is only asked for on the versions where takePhoto leaves out
        // relative_path.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        REQUIRED_PERMISSIONS = (String[]) permissions.toArray(new String[0]);
    }

    private ActivityCameraBinding viewBinding;
    private ImageCapture imageCapture;
    private ExecutorService cameraExecutor;
    /**
     * Set in onCreate and replaced by toggleCamera; onCameraProviderReady binds whatever it holds
     * at that moment.
     */
    private CameraSelector currentCameraSelector;

    /**
     * One missing permission, RECORD_AUDIO included, returns false, and the camera is not started.
     */
    private final boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (PermissionCompat.checkSelfPermission(getBaseContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void onCaptureButtonClick(CameraActivity activity, View view) {
        activity.takePhoto();
    }

    public static void onRotateButtonClick(CameraActivity activity, View view) {
        activity.toggleCamera();
    }

    /**
     * Finishing without setResult leaves the caller with the default cancelled result.
     */
    public static void onPermissionDialogDismissed(CameraActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

    /**
     * An intent with biometricData=true opens the front lens; a missing or false extra opens the
     * back lens.
     */
    private final CameraSelector getInitialCameraSelector() {
        if (getIntent().getBooleanExtra("biometricData", false)) {
            return CameraSelector.FRONT;
        }
        return CameraSelector.BACK;
    }

    /**
     * Runs as the provider future's listener on the main executor. The future has completed by
     * then, so get() does not block. Checked exceptions are rethrown unchanged through sneakyThrow.
     */
    public static void onCameraProviderReady(BaseFuture cameraProviderFuture, CameraActivity activity) {
        try {
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();

            Preview preview = new UseCaseBuilder(7).buildPreview();
            preview.setSurfaceProvider(activity.viewBinding.viewFinder.getSurfaceProvider());

            UseCaseBuilder captureBuilder = new UseCaseBuilder(6);
            // 65 lies inside the 1 to 100 JPEG quality range checked here before it goes into the
            // capture config.
            Preconditions.checkArgumentInRange(65, 1, 100, "jpegQuality");
            captureBuilder.config.insertOption(ImageCaptureConfig.JPEG_QUALITY, 65);
            // imageCapture is replaced on every call, so takePhoto always uses the most recently
            // built use case.
            activity.imageCapture = captureBuilder.buildImageCapture();

            try {
                // Unbinding first stops the previously bound lens when toggleCamera triggers a
                // rebind; with a null selector nothing is bound at all.
                cameraProvider.unbindAll();
                CameraSelector selector = activity.currentCameraSelector;
                if (selector != null) {
                    cameraProvider.bindToLifecycle(activity, selector, preview, activity.imageCapture);
                }
            } catch (Exception exc) {
                // A binding failure is only logged and the activity stays open.
                Log.e(TAG, "Use case binding failed", exc);
            }
        } catch (Throwable th) {
            // Any failure from get() or the setup is rethrown as is, checked exceptions included,
            // without wrapping.
            throw sneakyThrow(th);
        }
    }

    private final void startCamera() {
        ChainedFuture future = CameraProviders.getInstance(this);
        // Each call registers a fresh listener, so every toggle rebuilds the use cases from
        // scratch.
        future.addListener(new DispatchRunnable(future, 29, this), MainExecutors.getMainExecutor(this));
    }

    private final void takePhoto() {
        ImageCapture imageCapture = this.imageCapture;
        // Capture presses before the provider is ready, or while permission is pending, are
        // ignored.
        if (imageCapture == null) {
            return;
        }

        // Locale.US keeps the timestamp digits ASCII whatever the device locale; two captures in
        // the same second get the same display name.
        String name = new SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", name);
        contentValues.put("mime_type", "image/jpeg");

        // The relative_path column is only used above Android 9; older versions store the image at
        // the collection's default location.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            contentValues.put("relative_path", "Pictures/APP-Image");
        }

        ContentResolver resolver = getContentResolver();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        MediaStoreOutput outputOptions = new MediaStoreOutput(resolver, collection, contentValues);

        // Callbacks run on the main executor, so setResult and finish are called on the UI thread.
        imageCapture.takePicture(outputOptions, MainExecutors.getMainExecutor(this), new ImageSavedCallback() {
            @Override
            public void onImageSaved(SavedImageResult output) {
                Intent intent = new Intent();
                Uri uri = output.savedUri;
                intent.putExtra("SAVED_URI", String.valueOf(uri));
                // Both extras carry the same URI string; a null savedUri would be sent as the text
                // "null".
                intent.putExtra("FACE_SAVED_URI", String.valueOf(uri));
                CameraActivity.this.setResult(Activity.RESULT_OK, intent);
                CameraActivity.this.finish();
            }

            @Override
            public void onError(CaptureException exc) {
                // After a failed capture the activity stays open, so the user can press capture
                // again.
                Log.e(TAG, "failed photo capture: " + exc.getMessage(), exc);
            }

            @Override
            public void onCaptureStarted() {
            }

            public void onCaptureProcessProgressed(int progress) {
            }

            @Override
            public void onPostviewBitmapAvailable(Bitmap bitmap) {
            }
        });
    }

    private final void toggleCamera() {
        CameraSelector selector = this.currentCameraSelector;
        // BACK switches to FRONT; FRONT or a null selector switches to BACK, and Objects.equals
        // keeps a null from throwing.
        CameraSelector nextSelector = CameraSelector.BACK;
        if (Objects.equals(selector, nextSelector)) {
            nextSelector = CameraSelector.FRONT;
        }
        this.currentCameraSelector = nextSelector;
        startCamera();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.viewBinding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(this.viewBinding.getRoot());

        this.currentCameraSelector = getInitialCameraSelector();

        if (allPermissionsGranted()) {
            startCamera();
        } else {
            PermissionCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }

        // The listeners are attached even without permission; takePhoto's null check covers that
        // case.
        this.viewBinding.imageCaptureButton.setOnClickListener(new CameraClickListener(this, 0));
        this.viewBinding.rotateCamera.setOnClickListener(new CameraClickListener(this, 1));

        this.cameraExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.cameraExecutor.shutdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are ignored.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // The grant flags are rechecked rather than read from grantResults, so declining only
            // the audio permission still shows the dialog and ends the activity.
            if (allPermissionsGranted()) {
                startCamera();
            } else {
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                AlertParams dialogParams = builder.params;
                dialogParams.title = "Permiso necesario";
                dialogParams.message = "Esta aplicación necesita el permiso de la camara para funcionar correctamente. Por favor, otórgalo en la configuración de tu dispositivo.";
                PermissionDialogListener dismissListener = new PermissionDialogListener(this);
                dialogParams.positiveButtonText = "Entendido";
                dialogParams.positiveButtonListener = dismissListener;
                builder.create().show();
            }
        }
    }

    /**
     * The cast to T is erased and never checked, so any Throwable escapes without a throws clause;
     * the RuntimeException return type only lets callers write throw sneakyThrow(th) to satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
