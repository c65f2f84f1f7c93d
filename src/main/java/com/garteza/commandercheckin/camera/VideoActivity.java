/*
 * Shows a camera preview and lets the user either take a JPEG photo or start and stop a video
 * recording, saving either one into MediaStore and returning its URI as the activity result.
 * onCreate picks the back camera, checks permissions and calls startCamera, which waits on the
 * camera provider future; bindCameraUseCases then builds a preview, a video use case and an image
 * use case and binds all three to the current selector. Button clicks reach the static handlers
 * through VideoClickListener, which toggle photo or video mode, capture, or flip the camera. The
 * activity's fields are shared state: isVideoMode picks photo or video, a non-null recording makes
 * the next capture press stop rather than start, and currentCameraSelector decides which camera
 * each rebind uses. onVideoRecordEvent updates the controls for start and finalize events and, on
 * a successful finish, hands the video URI back and closes the activity.
 */
package com.garteza.commandercheckin.camera;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.garteza.commandercheckin.R;
import com.garteza.commandercheckin.databinding.ActivityVideoBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import camerax.CameraProviders;
import camerax.CameraSelector;
import camerax.CaptureException;
import camerax.ImageCapture;
import camerax.ImageSavedCallback;
import camerax.Logger;
import camerax.Preview;
import camerax.SavedImageResult;
import camerax.video.AudioSpec;
import camerax.video.EncoderFactory;
import camerax.video.FallbackStrategy;
import camerax.video.FinalizeEvent;
import camerax.video.MediaSpec;
import camerax.video.MediaStoreOutputData;
import camerax.video.MediaStoreOutputOptions;
import camerax.video.OutputResults;
import camerax.video.Quality;
import camerax.video.QualitySelector;
import camerax.video.Recorder;
import camerax.video.RecorderState;
import camerax.video.Recording;
import camerax.video.RecordingRecord;
import camerax.video.StartEvent;
import camerax.video.StartPendingTask;
import camerax.video.VideoCapture;
import camerax.video.VideoCaptureBuilder;
import camerax.video.VideoCaptureConfig;
import camerax.video.VideoRecordEvent;
import camerax.video.VideoSpec;
import camerax.video.VideoSpecBuilder;

import collections.ArrayAsCollection;

import compat.PermissionCompat;

import concurrency.MainExecutors;

import config.ImageCaptureConfig;
import config.OptionsBundle;

import futures.ChainedFuture;
import futures.FutureChain;

import tasks.MediaStoreOutput;

import usecase.UseCaseBuilder;

import util.Preconditions;

public final class VideoActivity extends AppCompatActivity {

    private static final String TAG = "CameraX_DemoApp";
    private static final String FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss";
    /**
     * Matched in onRequestPermissionsResult; results carrying any other request code are ignored.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 10;
    private static final String[] REQUIRED_PERMISSIONS;

    static {
        // CAMERA and RECORD_AUDIO are always requested.
        List list = new ArrayList(new ArrayAsCollection(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, true));
        // WRITE_EXTERNAL_STORAGE is added only on API 28 and below, the same versions where the
        // saved media rows get no relative_path, so the array holds two or three entries.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            list.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        REQUIRED_PERMISSIONS = (String[]) list.toArray(new String[0]);
    }

    private ActivityVideoBinding viewBinding;
    private ImageCapture imageCapture;
    private VideoCapture videoCapture;
    /**
     * Non-null from the moment captureVideo creates a recording until a press stops it or a failed
     * finalize event clears it; captureVideo reads it to choose between stopping and starting.
     */
    private Recording recording;
    private ExecutorService cameraExecutor;
    /**
     * Set to BACK in onCreate before the first startCamera; bindCameraUseCases binds nothing while
     * it is null.
     */
    private CameraSelector currentCameraSelector;
    /**
     * Starts false, so the capture button takes photos until the mode toggle is pressed.
     */
    private boolean isVideoMode = false;

    /**
     * Returns false at the first permission not granted to the base context, and true only when
     * every entry of REQUIRED_PERMISSIONS is granted.
     */
    private boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (PermissionCompat.checkSelfPermission(getBaseContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Acts as a start/stop toggle: it does nothing before the use cases are bound, stops and
     * clears an existing recording, or else registers a new recording with the Recorder and keeps
     * its handle.
     */
    private void captureVideo() {
        VideoCapture videoCapture = this.videoCapture;
        if (videoCapture == null) {
            return;
        }
        Recording recording = this.recording;
        RecordingRecord activeRecording = null;
        // The stop path: closing the handle ends the current recording, and clearing the field
        // makes the next press start a new one.
        if (recording != null) {
            recording.close();
            this.recording = null;
            return;
        }
        // The display name is the current time formatted with a fixed US locale, so the digits do
        // not depend on the device locale.
        String format = new SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", format);
        contentValues.put("mime_type", "video/mp4");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            contentValues.put("relative_path", "Movies/APP-Video");
        }
        // The duration limit comes from a string resource parsed as a long; text that is not a
        // number throws NumberFormatException here, and a negative value is rejected by the check
        // below.
        long durationLimit = Long.parseLong(getResources().getString(R.string.duration_limit_millis));
        ContentResolver contentResolver = getContentResolver();
        Uri collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        long fileSizeLimit = 0L;
        // Builds the MediaStore output options for the recording
        Preconditions.checkNotNull(contentResolver, "Content resolver can't be null.");
        Preconditions.checkNotNull(collectionUri, "Collection Uri can't be null.");
        if (MediaStoreOutputOptions.EMPTY_CONTENT_VALUES == null) {
            throw new NullPointerException("Null contentValues");
        }
        int errorCode = FinalizeEvent.ERROR_NONE;
        Preconditions.checkArgument("The specified duration limit can't be negative.", durationLimit >= 0L);
        MediaStoreOutputData outputOptionsData = new MediaStoreOutputData(fileSizeLimit, durationLimit, contentResolver, collectionUri, contentValues);
        MediaStoreOutputOptions outputOptions = new MediaStoreOutputOptions(outputOptionsData);
        // The output is the Recorder built in bindCameraUseCases; each rebind replaces it along
        // with videoCapture.
        Recorder recorder = (Recorder) videoCapture.getOutput();
        Context context = Preconditions.getApplicationContext(this);
        boolean audioEnabled;
        // Audio is switched on only when RECORD_AUDIO is granted. Without it, recording goes ahead
        // with audio off and the checks below are skipped.
        if (PermissionCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            // A second check runs against the application context and throws SecurityException if
            // the permission is denied there.
            if (PermissionCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_DENIED) {
                throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
            }
            // Audio also needs a Recorder whose audio spec has a nonzero channel count; otherwise
            // checkState throws.
            Preconditions.checkState("The Recorder this recording is associated to doesn't support audio.", ((MediaSpec) Recorder.getObservableData(recorder.mediaSpec)).audioSpec.channelCount != 0);
            audioEnabled = true;
        } else {
            audioEnabled = false;
        }
        // Recording events are delivered on the main thread, so the listener can touch the views
        // directly.
        Executor executor = MainExecutors.getMainExecutor(this);
        VideoRecordEventListener listener = new VideoRecordEventListener(this);
        Preconditions.checkNotNull(executor, "Listener Executor can't be null.");
        long recordingId;
        IOException startError;
        // Registers the new recording with the recorder according to its current state
        synchronized (recorder.lock) {
            // The id is taken under the recorder's lock, so every recording started through this
            // Recorder gets a distinct id: if the last id was 4, this recording gets 5.
            recordingId = recorder.lastGeneratedRecordingId + 1L;
            recorder.lastGeneratedRecordingId = recordingId;
            // The branch depends on the recorder's state. Ordinals 0, 3, 6, 7 and 8 accept a new
            // pending recording; 1 and 2 already have a pending record, and 4 and 5 an active one.
            // Those last two groups both end in the IllegalStateException after the lock is
            // released; any other ordinal leaves nothing registered.
            switch (recorder.state.ordinal()) {
                case 0:
                case 3:
                case 6:
                case 7:
                case 8: {
                    // An idle recorder must hold neither an active nor a pending record, otherwise
                    // checkState throws.
                    if (recorder.state == RecorderState.IDLING) {
                        Preconditions.checkState("Expected recorder to be idle but a recording is either pending or in progress.",
                                recorder.activeRecordingRecord == null && recorder.pendingRecordingRecord == null);
                    }
                    try {
                        RecordingRecord pendingRecord = new RecordingRecord(outputOptions, executor, listener, audioEnabled, recordingId);
                        // initializeRecording can throw IOException; the catch below records it
                        // and the record is never stored as pending.
                        pendingRecord.initializeRecording(context);
                        recorder.pendingRecordingRecord = pendingRecord;
                        RecorderState currentState = recorder.state;
                        // From IDLING or ERROR, a StartPendingTask goes onto the sequential
                        // executor with argument 0 or 1 respectively. In the other accepted states
                        // the state only becomes PENDING_RECORDING and no task is queued here.
                        if (currentState == RecorderState.IDLING) {
                            recorder.setState(RecorderState.PENDING_RECORDING);
                            recorder.sequentialExecutor.execute(new StartPendingTask(recorder, 0));
                            startError = null;
                            break;
                        }
                        if (currentState == RecorderState.ERROR) {
                            recorder.setState(RecorderState.PENDING_RECORDING);
                            recorder.sequentialExecutor.execute(new StartPendingTask(recorder, 1));
                            startError = null;
                            break;
                        }
                        recorder.setState(RecorderState.PENDING_RECORDING);
                        startError = null;
                        break;
                    } catch (IOException e) {
                        startError = e;
                        // errorCode stays ERROR_NONE on every other path. Only a failure from initializeRecording() sets it,
                        // and that routes the recording through recorder.finalizePendingRecording below.
                        errorCode = FinalizeEvent.ERROR_INVALID_OUTPUT_OPTIONS;
                        break;
                    }
                }
                case 1:
                case 2: {
                    // requireNonNull throws NullPointerException if these states somehow have no
                    // pending record.
                    activeRecording = Objects.requireNonNull(recorder.pendingRecordingRecord);
                    startError = null;
                    break;
                }
                case 4:
                case 5:
                    activeRecording = recorder.activeRecordingRecord;
                    startError = null;
                    break;
                default:
                    startError = null;
                    break;
            }
        }
        // Checked after the lock is released, so the exception is raised outside the synchronized
        // block.
        if (activeRecording != null) {
            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
        }
        Recording newRecording;
        // On failure a fresh record with the same id, output options, executor and listener is
        // finalized with the stored error code, and the returned handle is built with its last
        // flag set to true.
        if (errorCode != FinalizeEvent.ERROR_NONE) {
            Logger.w("Recorder", "Recording was started when the Recorder had encountered error " + startError);
            recorder.finalizePendingRecording(new RecordingRecord(outputOptions, executor, listener, audioEnabled, recordingId), errorCode);
            newRecording = new Recording(recorder, recordingId, outputOptions, true);
        } else {
            newRecording = new Recording(recorder, recordingId, outputOptions, false);
        }
        // Stored even on the failure path.
        this.recording = newRecording;
    }

    /**
     * For StartEvent, the capture button turns green, shows the recording icon and stays enabled
     * so it can stop the recording, while the mode and rotate buttons are disabled until the
     * recording finishes. For FinalizeEvent, reaching the duration limit counts as success just
     * like ERROR_NONE.
     */
    public static void onVideoRecordEvent(VideoActivity activity, VideoRecordEvent event) {
        if (event instanceof StartEvent) {
            FloatingActionButton imageCaptureButton = activity.viewBinding.imageCaptureButton;
            imageCaptureButton.setImageResource(android.R.drawable.presence_video_online);
            imageCaptureButton.setColorFilter(PermissionCompat.getColor(imageCaptureButton.getContext(), android.R.color.holo_green_light));
            imageCaptureButton.setEnabled(true);
            activity.viewBinding.photoVideo.setEnabled(false);
            activity.viewBinding.rotateCamera.setEnabled(false);
        } else if (event instanceof FinalizeEvent) {
            FinalizeEvent finalizeEvent = (FinalizeEvent) event;
            int error = finalizeEvent.error;
            // Any error other than ERROR_NONE or ERROR_DURATION_LIMIT_REACHED counts as a failure.
            // The recording is closed and cleared so the next press starts anew rather than stopping.
            if (error != FinalizeEvent.ERROR_NONE && error != FinalizeEvent.ERROR_DURATION_LIMIT_REACHED) {
                Recording recording = activity.recording;
                if (recording != null) {
                    recording.close();
                }
                activity.recording = null;
                Log.e(TAG, "Video capture ends with error: " + finalizeEvent.error);
            } else {
                // On success the activity sets RESULT_OK with the URI and finishes. The button
                // reset below still runs after finish().
                OutputResults output = finalizeEvent.outputResults;
                Log.d(TAG, "Video capture succeeded: " + output.outputUri);
                Intent intent = new Intent();
                intent.putExtra("VIDEO_SAVED_URI", output.outputUri.toString());
                // The saved URI travels back to the caller under the VIDEO_SAVED_URI extra.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
            // Runs on both finalize branches and puts the capture, mode and rotate buttons back to
            // their idle, enabled state.
            FloatingActionButton imageCaptureButton = activity.viewBinding.imageCaptureButton;
            imageCaptureButton.setImageResource(android.R.drawable.presence_video_away);
            imageCaptureButton.setEnabled(true);
            activity.viewBinding.photoVideo.setEnabled(true);
            activity.viewBinding.rotateCamera.setEnabled(true);
        }
    }

    /**
     * The mode flag alone decides between a video toggle and a still photo.
     */
    public static void onCaptureButtonClick(VideoActivity activity, View view) {
        if (activity.isVideoMode) {
            activity.captureVideo();
        } else {
            activity.takePhoto();
        }
    }

    /**
     * Only the flag and icon change. Both capture use cases are bound together, so switching modes
     * needs no rebind.
     */
    public static void onModeToggleClick(VideoActivity activity, View view) {
        activity.isVideoMode = !(activity.isVideoMode);
        activity.updateCaptureButtonIcon();
    }

    public static void onRotateCameraClick(VideoActivity activity, View view) {
        activity.toggleCamera();
    }

    /**
     * Called from onCreate, after permissions are granted, and on every camera flip. Each
     * completion of the provider future rebuilds and rebinds all use cases, with the listener run
     * on the main executor.
     */
    private void startCamera() {
        ChainedFuture cameraProviderFuture = CameraProviders.getInstance(this);
        cameraProviderFuture.addListener(new CallbackRunnable(cameraProviderFuture, 0, this), MainExecutors.getMainExecutor(this));
    }

    /**
     * Expects the provider future to have completed, so get() returns at once. Each call creates a
     * new preview, Recorder, videoCapture and imageCapture, and the new ones replace the
     * activity's fields. Failures outside the binding step are rethrown unchecked.
     */
    public static void bindCameraUseCases(FutureChain cameraProviderFuture, VideoActivity activity) {
        try {
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            Preview preview = new UseCaseBuilder(7).buildPreview();
            // The preview draws into the layout's viewFinder, so viewBinding must already be
            // inflated.
            preview.setSurfaceProvider(activity.viewBinding.viewFinder.getSurfaceProvider());
            EncoderFactory defaultEncoderFactory = Recorder.DEFAULT_ENCODER_FACTORY;
            AudioSpec defaultAudioSpec = AudioSpec.builder().buildAudioSpec();
            VideoSpec videoSpec = VideoSpec.builder().build();
            // Asks for the highest quality with no fallback, so the selector holds exactly that
            // one quality.
            Quality quality = Quality.HIGHEST;
            FallbackStrategy fallbackStrategy = FallbackStrategy.NONE;
            Preconditions.checkNotNull(quality, "quality cannot be null");
            Preconditions.checkNotNull(fallbackStrategy, "fallbackStrategy cannot be null");
            // The quality must be one of the values in Quality.QUALITIES. The selector then holds that single
            // quality plus its fallback strategy.
            Preconditions.checkArgument("Invalid quality: " + quality, Quality.QUALITIES.contains(quality));
            QualitySelector qualitySelector = new QualitySelector(Collections.singletonList(quality), fallbackStrategy);
            VideoSpecBuilder videoSpecBuilder = new VideoSpecBuilder(1, false);
            videoSpecBuilder.qualitySelector = videoSpec.qualitySelector;
            videoSpecBuilder.frameRate = videoSpec.frameRate;
            videoSpecBuilder.bitrate = videoSpec.bitrate;
            videoSpecBuilder.aspectRatio = videoSpec.aspectRatio;
            // This second assignment to qualitySelector replaces the value copied from
            // videoSpec.qualitySelector, so the quality selector wins.
            videoSpecBuilder.qualitySelector = qualitySelector;
            VideoSpec selectedVideoSpec = videoSpecBuilder.build();
            Recorder recorder = new Recorder(new MediaSpec(selectedVideoSpec, defaultAudioSpec, -1), defaultEncoderFactory, defaultEncoderFactory);
            VideoCaptureBuilder videoCaptureBuilder = new VideoCaptureBuilder(recorder);
            activity.videoCapture = new VideoCapture(new VideoCaptureConfig(OptionsBundle.from(videoCaptureBuilder.mutableConfig)));
            UseCaseBuilder imageCaptureBuilder = new UseCaseBuilder(6);
            // A JPEG quality of 65 is checked against the 1 to 100 range before being stored on
            // the image capture config.
            Preconditions.checkArgumentInRange(65, 1, 100, "jpegQuality");
            imageCaptureBuilder.config.insertOption(ImageCaptureConfig.JPEG_QUALITY, 65);
            activity.imageCapture = imageCaptureBuilder.buildImageCapture();
            try {
                // Removes whatever an earlier call bound, so flipping the camera does not leave
                // old use cases attached.
                cameraProvider.unbindAll();
                CameraSelector cameraSelector = activity.currentCameraSelector;
                if (cameraSelector != null) {
                    // The preview, photo and video use cases are bound in one call against the
                    // chosen camera and this activity's lifecycle.
                    cameraProvider.bindToLifecycle(activity, cameraSelector, preview, activity.imageCapture, activity.videoCapture);
                }
            } catch (Exception e) {
                Log.e(TAG, "Use case binding failed", e);
            }
        } catch (Throwable thrown) {
            // Everything else, including failures from get(), is rethrown without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing before the image use case is bound. A saved photo sets RESULT_OK with its URI
     * and finishes the activity, while a capture error is only logged and the activity stays open.
     */
    private void takePhoto() {
        ImageCapture imageCapture = this.imageCapture;
        if (imageCapture == null) {
            return;
        }
        String format = new SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", format);
        contentValues.put("mime_type", "image/jpeg");
        // As with video, relative_path is added only above API 28.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            contentValues.put("relative_path", "Pictures/APP-Image");
        }
        ContentResolver contentResolver = getContentResolver();
        Uri collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        MediaStoreOutput outputFileOptions = new MediaStoreOutput(contentResolver, collectionUri, contentValues);
        Executor executorMainExecutor = MainExecutors.getMainExecutor(this);
        ImageSavedCallback imageSavedCallback = new ImageSavedCallback() {
            public void onCaptureProcessProgressed(int i) {
            }

            @Override
            public void onCaptureStarted() {
            }

            @Override
            public void onError(CaptureException exc) {
                Log.e(TAG, "failed photo capture: " + exc.getMessage(), exc);
            }

            @Override
            public void onImageSaved(SavedImageResult output) {
                Intent intent = new Intent();
                // String.valueOf turns a null saved URI into the text "null" rather than throwing.
                intent.putExtra("IMAGE_SAVED_URI", String.valueOf(output.savedUri));
                VideoActivity.this.setResult(Activity.RESULT_OK, intent);
                VideoActivity.this.finish();
            }

            @Override
            public void onPostviewBitmapAvailable(Bitmap bitmap) {
            }
        };
        // The callbacks run on the main executor, so setResult and finish are called on the main
        // thread.
        imageCapture.takePicture(outputFileOptions, executorMainExecutor, imageSavedCallback);
    }

    private void toggleCamera() {
        // Swaps between BACK and FRONT. Any value other than BACK, null included, switches to
        // BACK. Restarting the camera rebinds with the new selector.
        this.currentCameraSelector = Objects.equals(this.currentCameraSelector, CameraSelector.BACK) ? CameraSelector.FRONT : CameraSelector.BACK;
        startCamera();
    }

    private void updateCaptureButtonIcon() {
        // The video-mode icon matches the one onVideoRecordEvent restores after a recording ends,
        // so the capture button looks the same before and after a recording.
        if (this.isVideoMode) {
            this.viewBinding.imageCaptureButton.setImageResource(android.R.drawable.presence_video_away);
            return;
        }
        this.viewBinding.imageCaptureButton.setImageResource(android.R.drawable.ic_menu_camera);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before startCamera because bindCameraUseCases reads viewFinder
        // from it.
        this.viewBinding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(this.viewBinding.getRoot());
        this.currentCameraSelector = CameraSelector.BACK;
        if (allPermissionsGranted()) {
            startCamera();
        } else {
            // When permissions are missing, the camera starts only from
            // onRequestPermissionsResult.
            PermissionCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
        }
        // Indices 0, 1 and 2 map to mode toggle, capture and rotate in VideoClickListener's
        // switch.
        this.viewBinding.photoVideo.setOnClickListener(new VideoClickListener(this, 0));
        this.viewBinding.imageCaptureButton.setOnClickListener(new VideoClickListener(this, 1));
        this.viewBinding.rotateCamera.setOnClickListener(new VideoClickListener(this, 2));
        this.cameraExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor is created at the end of onCreate, and here it is shut down.
        this.cameraExecutor.shutdown();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_PERMISSIONS) {
            return;
        }
        // Checks every required permission again instead of reading grantResults; if any one is
        // missing, a toast is shown and the activity finishes.
        if (allPermissionsGranted()) {
            startCamera();
        } else {
            Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    // Rethrows a checked exception (e.g. from the future's get()) without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
        // checked exception without a throws clause. The cast is erased, so the original throwable
        // propagates unchanged, and the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
