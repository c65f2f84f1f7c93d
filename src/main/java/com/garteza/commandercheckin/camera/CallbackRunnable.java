package com.garteza.commandercheckin.camera;

import camerax.Logger;

import camerax.video.VideoObservableSource;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.view.Surface;

import concurrency.TaskLock;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import camerax.CaptureListener;
import camerax.ControlFutureResolver;
import camerax.CaptureResultListeners;
import camerax.CaptureResultListener;
import camerax.Camera2CameraControl;
import camerax.CompleterTarget;
import camerax.Camera2CaptureSession;
import camerax.Camera2Camera;

import camerax.ImageSavedCallback;
import camerax.SavedImageResult;
import camerax.CaptureException;
import camerax.ImageProxy;
import camerax.ObservableSource;
import camerax.SurfaceProvider;
import camerax.SurfaceRequest;

import camerax.TakePictureCallback;
import camerax.TakePictureRequest;
import camerax.TakePictureManager;

import camerax.UseCaseAttachInfo;
import camerax.ValueSource;
import camerax.DeferrableSurface;
import camerax.UseCaseListener;
import camerax.LiveDataObserver;
import camerax.ObservedValue;
import camerax.ObservableObserver;
import camerax.CameraCaptureCallback;

// Runs one of several small callbacks, chosen by taskType, on a target with a payload.
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(): values 0 to 25 have their own case, and any other value goes to
     * the default branch.
     */
    public final int taskType;
    public final Object target;
    public final Object payload;

    /**
     * The argument order is target, then taskType, then payload, which differs from the field
     * order. Cases 15 to 17 build follow-up tasks in this order.
     */
    public CallbackRunnable(Object target, int taskType, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                VideoActivity activity = (VideoActivity) this.payload;
                VideoActivity.bindCameraUseCases((futures.FutureChain) (futures.ListenableFuture) this.target, activity);
                return;
            }
            case 1: {
                Runnable runnable = (Runnable) this.payload;
                TaskLock lock = (TaskLock) this.target;
                lock.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    lock.release();
                }
            }
            case 2: {
                ((compat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            }
            case 3: {
                Camera2CameraControl owner = (Camera2CameraControl) this.target;
                camerax.CallbackSet callbackSet = owner.cameraCaptureCallbackSet;
                HashSet callbacks = (HashSet) callbackSet.callbacks;
                CameraCaptureCallback callback = (CameraCaptureCallback) this.payload;
                // The callback is removed from both the set and the map so that neither collection
                // keeps an entry the other has dropped.
                callbacks.remove(callback);
                ((ArrayMap) callbackSet.callbackExecutors).remove(callback);
                return;
            }
            case 4: {
                Camera2CameraControl owner = (Camera2CameraControl) this.target;
                long value = owner.updateSessionConfigSynchronous();
                futures.Futures.propagate(util.Preconditions.getFuture(new ControlFutureResolver(owner, value)), (futures.Completer) this.payload);
                return;
            }
            case 5: {
                CaptureResultListeners owner = (CaptureResultListeners) this.target;
                owner.getClass();
                // Matching listeners are collected first and removed after the loop, because
                // removing from the set inside the for-each would throw
                // ConcurrentModificationException.
                HashSet set = new HashSet();
                HashSet listeners = (HashSet) owner.resultListeners;
                for (CaptureResultListener listener : (HashSet<CaptureResultListener>) listeners) {
                    if (listener.onCaptureResult((TotalCaptureResult) this.payload)) {
                        set.add(listener);
                    }
                }
                if (!set.isEmpty()) {
                    listeners.removeAll(set);
                    return;
                }
                return;
            }
            case 6: {
                Camera2Camera owner = (Camera2Camera) this.target;
                Camera2CaptureSession session = owner.meteringRepeatingSession;
                futures.Completer completer = (futures.Completer) this.payload;
                // With no session, the completer still gets a result (false) and is not left
                // pending.
                if (session == null) {
                    completer.set(Boolean.FALSE);
                    return;
                }
                String id = Camera2Camera.getMeteringRepeatingId(session);
                completer.set(owner.useCaseAttachState.isUseCaseAttached(id));
                return;
            }
            case 7: {
                ((Surface) this.target).release();
                ((SurfaceTexture) this.payload).release();
                return;
            }
            case 8: {
                Camera2Camera owner = (Camera2Camera) this.target;
                owner.getClass();
                String useCase = (String) this.payload;
                owner.debugLog("Use case " + useCase + " INACTIVE", null);
                LinkedHashMap attachments = (LinkedHashMap) owner.useCaseAttachState.attachedUseCasesToInfoMap;
                // A use case that is not in the map is skipped, but updateCaptureSessionConfig() still runs.
                if (attachments.containsKey(useCase)) {
                    UseCaseAttachInfo useCaseInfo = (UseCaseAttachInfo) attachments.get(useCase);
                    useCaseInfo.active = false;
                    // The entry is marked inactive but is kept while its attached flag is still true.
                    // It is removed only when both flags are false.
                    if (!useCaseInfo.attached) {
                        attachments.remove(useCase);
                    }
                }
                owner.updateCaptureSessionConfig();
                return;
            }
            case 9: {
                Camera2CameraControl owner = (Camera2CameraControl) this.target;
                ((HashSet) owner.captureListenerSet.callbacks).remove((CaptureListener) this.payload);
                return;
            }
            case 10: {
                CompleterTarget owner = (CompleterTarget) this.target;
                owner.c((futures.Completer) this.payload);
                return;
            }
            case 11: {
                VideoObservableSource owner = (VideoObservableSource) this.target;
                owner.getClass();
                ((UseCaseListener) this.payload).a(owner);
                return;
            }
            case 12: {
                ObservableSource owner = (ObservableSource) this.target;
                owner.getClass();
                ((UseCaseListener) this.payload).a(owner);
                return;
            }
            case 13: {
                camerax.SurfaceProvider owner = (camerax.SurfaceProvider) this.target;
                owner.onSurfaceRequested((SurfaceRequest) this.payload);
                return;
            }
            case 14: {
                TakePictureRequest capture = ((camerax.CaptureCallback) this.target).request;
                capture.getClass();
                camerax.Threads.checkMainThread();
                boolean finished = capture.isComplete;
                ImageProxy image = (ImageProxy) this.payload;
                // Once the capture has finished, a late image is closed here instead of being
                // handed on.
                if (finished) {
                    image.close();
                    return;
                }
                util.Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", capture.futures.captureFuture.isDone());
                capture.markComplete();
                TakePictureCallback executor = capture.callback;
                executor.getClass();
                // The image is handed to the executor's appExecutor instead of being processed on this
                // thread.
                camerax.ImageDeliveryTask task = new camerax.ImageDeliveryTask(executor, image);
                executor.appExecutor.execute(task);
                return;
            }
            case 15: {
                TakePictureRequest capture = ((camerax.CaptureCallback) this.target).request;
                capture.getClass();
                camerax.Threads.checkMainThread();
                boolean finished = capture.isComplete;
                if (finished) {
                    return;
                }
                util.Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", capture.futures.captureFuture.isDone());
                capture.markComplete();
                TakePictureCallback executor = capture.callback;
                executor.getClass();
                SavedImageResult result = (SavedImageResult) this.payload;
                // The saved result is posted to the executor's appExecutor, where case 21 calls the
                // callback.
                CallbackRunnable savedTask = new CallbackRunnable(executor, 21, result);
                executor.appExecutor.execute(savedTask);
                return;
            }
            case 16: {
                TakePictureRequest capture = ((camerax.CaptureCallback) this.target).request;
                capture.getClass();
                camerax.Threads.checkMainThread();
                boolean finished = capture.isComplete;
                if (finished) {
                    return;
                }
                // Unlike the image, saved-result and error paths, the bitmap path neither checks
                // isDone() nor calls capture.markComplete().
                TakePictureCallback executor = capture.callback;
                executor.getClass();
                Bitmap result = (Bitmap) this.payload;
                // The bitmap is posted to the executor's appExecutor, where case 20 delivers it if a
                // callback is set.
                CallbackRunnable bitmapTask = new CallbackRunnable(executor, 20, result);
                executor.appExecutor.execute(bitmapTask);
                return;
            }
            case 17: {
                TakePictureRequest capture = ((camerax.CaptureCallback) this.target).request;
                capture.getClass();
                camerax.Threads.checkMainThread();
                boolean finished = capture.isComplete;
                if (finished) {
                    return;
                }
                util.Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", capture.futures.captureFuture.isDone());
                capture.markComplete();
                camerax.Threads.checkMainThread();
                TakePictureCallback executor = capture.callback;
                executor.getClass();
                CaptureException error = (CaptureException) this.payload;
                // The error is posted to the executor's appExecutor, where case 19 calls onError.
                CallbackRunnable errorTask = new CallbackRunnable(executor, 19, error);
                executor.appExecutor.execute(errorTask);
                return;
            }
            case 18: {
                TakePictureManager outputManager = (TakePictureManager) this.target;
                outputManager.incompleteRequests.remove((TakePictureRequest) this.payload);
                return;
            }
            case 19: {
                TakePictureCallback executor = (TakePictureCallback) this.target;
                ImageSavedCallback callback = executor.onDiskCallback;
                // The three delivery cases treat a missing callback differently: case 19 throws
                // IllegalStateException, case 20 skips delivery, and case 21 fails in
                // requireNonNull.
                if (callback == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                CaptureException e_2 = (CaptureException) this.payload;
                callback.onError(e_2);
                return;
            }
            case 20: {
                TakePictureCallback executor = (TakePictureCallback) this.target;
                ImageSavedCallback callback = executor.onDiskCallback;
                if (callback != null) {
                    Bitmap bitmap = (Bitmap) this.payload;
                    callback.onPostviewBitmapAvailable(bitmap);
                    return;
                }
                return;
            }
            case 21: {
                TakePictureCallback executor = (TakePictureCallback) this.target;
                ImageSavedCallback callback = executor.onDiskCallback;
                Objects.requireNonNull(callback);
                SavedImageResult result = (SavedImageResult) this.payload;
                Objects.requireNonNull(result);
                callback.onImageSaved(result);
                return;
            }
            case 22: {
                ValueSource owner = (ValueSource) this.target;
                ObservableObserver completer = (ObservableObserver) this.payload;
                owner.getClass();
                // Failures are handed to the completer instead of being thrown.
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    completer.onNewData(owner.valueHolder.value);
                    return;
                } catch (ExecutionException | InterruptedException e) {
                    completer.onError(e);
                    return;
                }
            }
            case 23: {
                DeferrableSurface owner = (DeferrableSurface) this.target;
                String stackTrace = (String) this.payload;
                owner.getClass();
                try {
                    // If get() throws, the counters are left untouched, and the stack trace passed
                    // in as the payload is logged.
                    owner.terminationFuture.get();
                    int decremented = DeferrableSurface.USED_COUNT.decrementAndGet();
                    int count = DeferrableSurface.TOTAL_COUNT.get();
                    owner.printGlobalDebugCounts(decremented, count, "Surface terminated");
                    return;
                } catch (Exception e) {
                    Logger.w("DeferrableSurface",
                            "Unexpected surface termination for " + owner + "\nStack Trace:\n" + stackTrace);
                    // The closed flag and use count are read under owner.lock so that the message
                    // reports one consistent snapshot of both.
                    synchronized (owner.lock) {
                        Object[] args = new Object[3];
                        Boolean closed = owner.closed;
                        int useCount = owner.useCount;
                        args[0] = owner;
                        args[1] = closed;
                        args[2] = useCount;
                        String message = String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                args);
                        throw new IllegalArgumentException(message, e);
                    }
                }
            }
            case 24: {
                camerax.LiveDataHolder owner = (camerax.LiveDataHolder) this.target;
                ((androidx.lifecycle.LiveData) owner.liveData).removeObserver((LiveDataObserver) this.payload);
                return;
            }
            case 25: {
                camerax.LiveDataHolder owner = (camerax.LiveDataHolder) this.target;
                ObservedValue value = (ObservedValue) ((androidx.lifecycle.LiveData) owner.liveData).getValue();
                futures.Completer completer = (futures.Completer) this.payload;
                // A missing value is reported to the completer as a failure instead of completing
                // with null.
                if (value == null) {
                    completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                }
                completer.set(value.value);
                return;
            }
            // This also runs for taskType 26 or any unknown value. It forwards the payload only
            // while owner.active is true and drops it otherwise.
            default: {
                LiveDataObserver owner = (LiveDataObserver) this.target;
                if (owner.active.get()) {
                    ObservedValue value = (ObservedValue) this.payload;
                    value.getClass();
                    owner.observer.onNewData(value.value);
                }
            }
        }
    }
}
