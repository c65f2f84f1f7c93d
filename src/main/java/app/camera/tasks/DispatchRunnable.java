package app.camera.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.biometric.AuthenticationResult;
import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricViewModel;
import androidx.biometric.DefaultAuthenticationCallback;
import androidx.camera.view.PreviewView;

import com.garteza.commandercheckin.camera.CameraActivity;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import barcode.BarcodeResult;
import barcode.CaptureManager;
import barcode.RawImageData;
import barcode.SourceData;

import camerax.BaseSessionConfigBuilder;
import camerax.CameraSurfaceState;
import camerax.CaptureSession;
import camerax.DefaultSurfaceProcessor;
import camerax.DeferrableSurface;
import camerax.InternalTask;
import camerax.Logger;
import camerax.ObservableObserver;
import camerax.OpenGlRenderer;
import camerax.SessionConfigBuilder;
import camerax.SnapshotRequest;
import camerax.StateOrdinals;
import camerax.SurfaceCloseListener;
import camerax.SurfaceOutputEvent;
import camerax.SurfaceOutputImpl;
import camerax.SurfaceRequest;
import camerax.SurfaceResultListener;
import camerax.video.AudioSource;
import camerax.video.AudioSourceAccessException;
import camerax.video.BufferProvider;
import camerax.video.BufferProviderState;
import camerax.video.EncodedData;
import camerax.video.EncodedDataImpl;
import camerax.video.EncoderCallback;
import camerax.video.EncoderImpl;
import camerax.video.EncoderMediaCodecCallback;
import camerax.video.EncoderOutputConfig;
import camerax.video.EncoderStates;
import camerax.video.QualitySelector;
import camerax.video.Recorder;
import camerax.video.RecordingRecord;
import camerax.video.SurfaceListener;
import camerax.video.VideoCapture;
import camerax.video.VideoCaptureCallback;
import camerax.video.VideoRecordEvent;
import camerax.video.VideoSurfaceHolder;

import compat.HandlerCompat;

import futures.Completer;
import futures.FutureChain;

import util.Consumer;
import util.TargetHolder;

import workmanager.MainLooperTask;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on a captured target and argument.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 28 have their own case. Any other value, including
     * a negative one, falls to the default branch, which casts arg to CameraActivity.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Fixed to kind 3. The target is an AtomicReference holding the completer, and arg is the
     * holder passed into it.
     */
    public DispatchRunnable(SurfaceOutputImpl surfaceHolder, AtomicReference completerRef) {
        this.kind = 3;
        this.target = completerRef;
        this.arg = surfaceHolder;
    }

    public DispatchRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Each case casts target and arg to the types that its kind expects. A mismatched pair
        // fails with ClassCastException when the task runs, not when it is built.
        switch (kind) {
            case 0: {
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) target;
                SurfaceOutputImpl holder = (SurfaceOutputImpl) arg;
                boolean hasPendingClose;
                // The pending-close flag is read under the same holder.lock that publishes executor
                // and eventListener. A close requested before this point therefore sees both fields
                // set. requestClose() is called after the lock is released.
                synchronized (holder.lock) {
                    holder.executor = processor.glExecutor;
                    holder.eventListener = new SurfaceCloseListener(processor, 1, holder);
                    hasPendingClose = holder.hasPendingCloseRequest;
                }
                if (hasPendingClose) {
                    holder.requestClose();
                }
                Surface surface = holder.surface;
                OpenGlRenderer glRenderer = processor.glRenderer;
                glRenderer.checkInitializedOrThrow(true);
                glRenderer.checkGlThreadOrThrow();
                // A surface is registered only once. An existing entry for the same surface is
                // kept.
                if (!glRenderer.outputSurfaceMap.containsKey(surface)) {
                    glRenderer.outputSurfaceMap.put(surface, OpenGlRenderer.NO_OUTPUT_SURFACE);
                }
                processor.outputSurfaces.put(holder, surface);
                break;
            }
            case 1: {
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) target;
                SnapshotRequest request = (SnapshotRequest) arg;
                processor.pendingSnapshots.add(request);
                break;
            }
            case 2: {
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) target;
                SurfaceRequest request = (SurfaceRequest) arg;
                processor.inputSurfaceCount++;
                OpenGlRenderer glRenderer = processor.glRenderer;
                glRenderer.checkInitializedOrThrow(true);
                glRenderer.checkGlThreadOrThrow();
                int textureName = glRenderer.externalTextureId;
                // The wrapper is built on the texture name read from the renderer after the two
                // calls above. Its buffer size follows the request, so a 1920x1080 request gets
                // 1920x1080 buffers.
                SurfaceTexture textureWrapper = new SurfaceTexture(textureName);
                Size resolution = request.resolution;
                textureWrapper.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(textureWrapper);
                // The SurfaceResultListener callback gets both the wrapper and the Surface created here.
                request.provideSurface(surface, processor.glExecutor,
                        new SurfaceResultListener(processor, textureWrapper, surface));
                // The listener is attached only after the Surface has been handed to the request.
                // Frame callbacks arrive on the Handler processor.glHandler.
                textureWrapper.setOnFrameAvailableListener(processor, processor.glHandler);
                break;
            }
            case 3: {
                SurfaceOutputImpl holder = (SurfaceOutputImpl) arg;
                ((Consumer) ((AtomicReference) target).get()).accept(new SurfaceOutputEvent(holder));
                break;
            }
            case 4: {
                CaptureManager activity = (CaptureManager) ((TargetHolder) target).target;
                BarcodeResult wrapper = (BarcodeResult) arg;
                Activity context = activity.activity;
                Bitmap barcodeImage = null;
                // The image is built only when activity.returnBarcodeImagePath is set. The same flag guards the save
                // below.
                if (activity.returnBarcodeImagePath) {
                    SourceData frame = wrapper.sourceData;
                    RawImageData plane = frame.data;
                    Rect clipRect = new Rect(0, 0, plane.width, plane.height);
                    YuvImage yuvImage = new YuvImage(plane.data, frame.imageFormat,
                            plane.width, plane.height, null);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The whole frame is compressed at quality 90. It is then decoded at
                    // inSampleSize 2, which halves each side, so 1280x720 becomes 640x360.
                    yuvImage.compressToJpeg(clipRect, 90, baos);
                    byte[] bytes = baos.toByteArray();
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inSampleSize = 2;
                    Bitmap full = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                    int rotation = frame.rotation;
                    // A rotation of 0 keeps the decoded bitmap. Any other angle makes a rotated
                    // copy, and 90 or 270 swaps width and height.
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        full = Bitmap.createBitmap(full, 0, 0,
                                full.getWidth(), full.getHeight(), matrix, false);
                    }
                    barcodeImage = full;
                }
                String savedPath = null;
                if (activity.returnBarcodeImagePath) {
                    try {
                        File file = File.createTempFile("barcodeimage", ".jpg",
                                context.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(file);
                        // The file is written at quality 100 into the cache directory. On
                        // IOException savedPath stays null, and the intent goes out without an
                        // image path.
                        barcodeImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        savedPath = file.getAbsolutePath();
                    } catch (IOException e) {
                        Log.w("k", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                Result scanResult = wrapper.result;
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra("SCAN_RESULT", scanResult.getText());
                intent.putExtra("SCAN_RESULT_FORMAT", scanResult.getBarcodeFormat().toString());
                byte[] rawBytes = scanResult.getRawBytes();
                // Raw bytes are added only when they are present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, Object> meta = scanResult.getResultMetadata();
                if (meta != null) {
                    if (meta.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION",
                                meta.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number orientation = (Number) meta.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) meta.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    @SuppressWarnings("unchecked")
                    Iterable<byte[]> byteSegments = (Iterable<byte[]>) meta.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        // Segments get keys in iteration order, starting at
                        // SCAN_RESULT_BYTE_SEGMENTS_0.
                        int i = 0;
                        for (byte[] seg : byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, seg);
                            i++;
                        }
                    }
                }
                if (savedPath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", savedPath);
                }
                // The result is set before activity.closeAndFinish() runs.
                context.setResult(Activity.RESULT_OK, intent);
                activity.closeAndFinish();
                break;
            }
            case 5:
                ((Executor) target).execute((Runnable) arg);
                break;
            case 6: {
                RecordingRecord source = (RecordingRecord) target;
                VideoRecordEvent packet = (VideoRecordEvent) arg;
                source.listener.accept(packet);
                break;
            }
            case 7: {
                VideoCapture processor = (VideoCapture) target;
                DeferrableSurface invalidNode = (DeferrableSurface) arg;
                // A node that is no longer the processor's current deferrableSurface is ignored.
                if (invalidNode == processor.deferrableSurface) {
                    processor.onSurfaceInvalidated();
                }
                break;
            }
            case 8: {
                VideoCaptureCallback output = (VideoCaptureCallback) target;
                BaseSessionConfigBuilder invalidation = (SessionConfigBuilder) arg;
                ((ArrayList) invalidation.captureConfigBuilder.cameraCaptureCallbacks).remove(output);
                invalidation.singleCameraCaptureCallbacks.remove(output);
                break;
            }
            case 9:
                ((VideoSurfaceHolder) target).surfaceListener.accept((Surface) arg);
                break;
            case 10: {
                QualitySelector bridge = (QualitySelector) target;
                Throwable error = (Throwable) arg;
                Logger.e("Recorder", "Error occurred after audio source started.", error);
                // Every error is logged, but only AudioSourceAccessException errors reach bridge.audioErrorConsumer.
                if (error instanceof AudioSourceAccessException) {
                    ((Consumer) bridge.audioErrorConsumer).accept(error);
                }
                break;
            }
            case 11: {
                AudioSource source = (AudioSource) target;
                BufferProvider provider = (BufferProvider) arg;
                // States 0 and 1 switch provider only when it differs from the current one. State
                // 2 throws, and any other state does nothing.
                switch (StateOrdinals.ordinal(source.state)) {
                    case 0: case 1:
                        if (source.bufferProvider != provider) {
                            source.resetBufferProvider(provider);
                        }
                        break;
                    case 2:
                        throw new AssertionError("AudioSource is released");
                }
                break;
            }
            case 12: {
                Completer completer = (Completer) arg;
                AudioSource source = (AudioSource) target;
                try {
                    switch (StateOrdinals.ordinal(source.state)) {
                        case 0: case 1:
                            source.resetBufferProvider(null);
                            source.silentAudioStream.release();
                            source.audioStream.release();
                            source.stopSendingAudio();
                            source.setState(3);
                            break;
                    }
                    // The completer succeeds with null even when the state was outside 0 and 1.
                    // Any throwable during teardown fails the completer and is not rethrown.
                    completer.set(null);
                } catch (Throwable ex) {
                    completer.setException(ex);
                }
                break;
            }
            case 13: {
                AudioSource source = (AudioSource) target;
                QualitySelector bridge = (QualitySelector) arg;
                double level = source.audioAmplitude;
                Recorder brain = (Recorder) bridge.recorder;
                // Copies the latest level from the source into brain.audioAmplitude.
                brain.audioAmplitude = level;
                break;
            }
            case 14: {
                Context context = (Context) arg;
                Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
                // max(1000, 1) is 1000, so delay is 0 to 999. The task is posted on the main
                // looper 5000 to 5999 ms later.
                int min = Math.max(1000, 1);
                int delay = new Random().nextInt(min);
                handler.postDelayed(new MainLooperTask(context, 0), delay + 5000);
                break;
            }
            case 15: {
                EncoderMediaCodecCallback nmService = (EncoderMediaCodecCallback) arg;
                // Fails on the calling thread before anything is queued.
                Objects.requireNonNull(nmService);
                Runnable notifyTask = new InternalTask(16, nmService);
                ((Executor) target).execute(notifyTask);
                break;
            }
            case 16:
                ((EncoderImpl) target).acquisitionQueue.remove((Completer) arg);
                break;
            case 17:
                ((EncoderImpl) target).encodedDataSet.remove((EncodedDataImpl) arg);
                break;
            case 18: {
                Map.Entry entry = (Map.Entry) target;
                ((ObservableObserver) entry.getKey()).onNewData((BufferProviderState) arg);
                break;
            }
            case 19:
                ((ObservableObserver) target).onNewData((BufferProviderState) arg);
                break;
            case 20: {
                BufferProvider processor = (BufferProvider) target;
                ObservableObserver responseUpdate = (ObservableObserver) arg;
                processor.observers.remove(responseUpdate);
                break;
            }
            case 21: {
                EncoderMediaCodecCallback nm = (EncoderMediaCodecCallback) target;
                MediaCodec.CodecException cause = (MediaCodec.CodecException) arg;
                // States 0, 7 and 8 ignore the error, and 1 through 6 report it. Any other value
                // throws.
                switch (StateOrdinals.ordinal(nm.encoder.state)) {
                    case 0: case 7: case 8:
                        break;
                    case 1: case 2: case 3: case 4: case 5: case 6:
                        nm.encoder.handleEncodeError(1, cause.getMessage(), cause);
                        break;
                    default:
                        throw new IllegalStateException(
                                "Unknown state: ".concat(EncoderStates.stateName(nm.encoder.state)));
                }
                break;
            }
            case 22: {
                EncoderMediaCodecCallback nm = (EncoderMediaCodecCallback) target;
                MediaFormat format = (MediaFormat) arg;
                // A format change that arrives after a reset is only logged.
                if (nm.stopped) {
                    Logger.d(nm.encoder.tag, "Receives onOutputFormatChanged after codec is reset.");
                } else {
                    switch (StateOrdinals.ordinal(nm.encoder.state)) {
                        case 0: case 7: case 8:
                            break;
                        case 1: case 2: case 3: case 4: case 5: case 6:
                            EncoderCallback nsCallback;
                            Executor nsExecutor;
                            // Callback and executor are read together under nm.encoder.lock and then used
                            // outside the lock.
                            synchronized (nm.encoder.lock) {
                                nsCallback = nm.encoder.encoderCallback;
                                nsExecutor = nm.encoder.encoderCallbackExecutor;
                            }
                            try {
                                // The format is forwarded as kind 23. A rejected post is logged
                                // and not thrown.
                                nsExecutor.execute(
                                        new DispatchRunnable(nsCallback, 23, format));
                            } catch (RejectedExecutionException ree) {
                                Logger.e(nm.encoder.tag,
                                        "Unable to post to the supplied executor.", ree);
                            }
                            break;
                        default:
                            throw new IllegalStateException(
                                    "Unknown state: ".concat(EncoderStates.stateName(nm.encoder.state)));
                    }
                }
                break;
            }
            case 23: {
                EncoderCallback callback = (EncoderCallback) target;
                MediaFormat mf = (MediaFormat) arg;
                callback.onOutputConfigUpdate(new EncoderOutputConfig(7, mf));
                break;
            }
            case 24:
                ((EncoderCallback) target).onEncodedData((EncodedData) arg);
                break;
            case 25:
                ((SurfaceListener) target).onSurfaceUpdate((Surface) arg);
                break;
            case 26:
                ((PreviewView) ((TargetHolder) target).target).surfaceProvider.onSurfaceRequested((SurfaceRequest) arg);
                break;
            case 27: {
                CameraSurfaceState camera = (CameraSurfaceState) target;
                SurfaceRequest request = (SurfaceRequest) arg;
                SurfaceRequest current = camera.surfaceRequest;
                // surfaceRequest and g are cleared only when the finished request is the very one
                // stored. The session is closed and cleared either way.
                if (current != null && current == request) {
                    camera.surfaceRequest = null;
                    camera.g = null;
                }
                CaptureSession session = camera.captureSession;
                if (session != null) {
                    session.close();
                    camera.captureSession = null;
                }
                break;
            }
            case 28: {
                AuthenticationResult result = (AuthenticationResult) arg;
                BiometricViewModel state = ((BiometricFragment) target).viewModel;
                // state.clientCallback is created on first use before the success is forwarded.
                if (state.clientCallback == null) {
                    state.clientCallback = new DefaultAuthenticationCallback();
                }
                state.clientCallback.onAuthenticationSucceeded(result);
                break;
            }
            // Reached for every kind without its own case.
            default: {
                CameraActivity activity = (CameraActivity) arg;
                CameraActivity.onCameraProviderReady((FutureChain) target, activity);
                break;
            }
        }
    }
}
