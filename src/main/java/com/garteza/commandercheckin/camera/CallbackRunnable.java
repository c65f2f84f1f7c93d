/*
 * Dispatches deferred work by an integer task code. run() switches on taskType and casts target
 * and payload to the types that case expects, so a wrong pairing fails with ClassCastException
 * only when the task runs. Most cases are single actions on camera control, capture session,
 * surface, LiveData or font objects. Many of them fill a Completer passed as payload instead of
 * returning a value. The picture-taking cases 14 to 17 run on the main thread and post a second
 * CallbackRunnable with code 19, 20 or 21 to the callback's appExecutor, so a result reaches the
 * app callback in two hops. All three fields are final.
 */
package com.garteza.commandercheckin.camera;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.view.Surface;

import androidx.lifecycle.LiveData;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import camerax.CallbackSet;
import camerax.Camera2Camera;
import camerax.Camera2CameraControl;
import camerax.Camera2CaptureSession;
import camerax.CameraCaptureCallback;
import camerax.CaptureCallback;
import camerax.CaptureException;
import camerax.CaptureListener;
import camerax.CaptureResultListener;
import camerax.CaptureResultListeners;
import camerax.CompleterTarget;
import camerax.ControlFutureResolver;
import camerax.DeferrableSurface;
import camerax.ImageDeliveryTask;
import camerax.ImageProxy;
import camerax.ImageSavedCallback;
import camerax.LiveDataHolder;
import camerax.LiveDataObserver;
import camerax.Logger;
import camerax.ObservableObserver;
import camerax.ObservableSource;
import camerax.ObservedValue;
import camerax.SavedImageResult;
import camerax.SurfaceProvider;
import camerax.SurfaceRequest;
import camerax.TakePictureCallback;
import camerax.TakePictureManager;
import camerax.TakePictureRequest;
import camerax.Threads;
import camerax.UseCaseAttachInfo;
import camerax.UseCaseListener;
import camerax.ValueSource;
import camerax.video.VideoObservableSource;

import compat.FontCallback;

import concurrency.TaskLock;

import futures.Completer;
import futures.FutureChain;
import futures.Futures;

import util.Preconditions;

// Runs one of several small callbacks, chosen by taskType, on a target with a payload.
public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(); each code fixes which types target and payload must have.
     */
    public final int taskType;
    /**
     * The object the chosen case acts on; every case casts it without an instanceof check.
     */
    public final Object target;
    /**
     * The argument for that action, such as a Completer to fill, a callback to remove or a value
     * to deliver; it is cast per case in the same way as target.
     */
    public final Object payload;

    /**
     * Parameters come in the order target, taskType, payload, which differs from the field order;
     * the nested tasks built in run() follow it, as in new CallbackRunnable(executor, 21, result).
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
                // Hands the FutureChain target and the activity payload to VideoActivity's static
                // binder.
                VideoActivity.bindCameraUseCases((FutureChain) this.target, activity);
                return;
            }
            case 1: {
                Runnable runnable = (Runnable) this.payload;
                TaskLock lock = (TaskLock) this.target;
                // The lock is null-checked before the runnable starts, so a null lock throws
                // without running the task.
                Objects.requireNonNull(lock);
                try {
                    runnable.run();
                    return;
                } finally {
                    // Release sits in finally so the lock is freed even when the runnable throws;
                    // that exception still propagates out of run().
                    lock.release();
                }
            }
            case 2: {
                ((FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            }
            case 3: {
                Camera2CameraControl owner = (Camera2CameraControl) this.target;
                CallbackSet callbackSet = owner.cameraCaptureCallbackSet;
                HashSet callbacks = (HashSet) callbackSet.callbacks;
                CameraCaptureCallback callback = (CameraCaptureCallback) this.payload;
                // The callback is removed from both the set and the executor map, so the two stay
                // keyed by the same callbacks; removing it from only one would leave an executor
                // without its callback or the reverse.
                callbacks.remove(callback);
                ((ArrayMap) callbackSet.callbackExecutors).remove(callback);
                return;
            }
            case 4: {
                Camera2CameraControl owner = (Camera2CameraControl) this.target;
                // The session config is rebuilt synchronously first. The returned long is then
                // given to a ControlFutureResolver, and the future built from it is propagated
                // into the payload completer, so its success or failure reaches whoever waits on
                // that completer.
                long value = owner.updateSessionConfigSynchronous();
                Futures.propagate(Preconditions.getFuture(new ControlFutureResolver(owner, value)), (Completer) this.payload);
                return;
            }
            case 5: {
                CaptureResultListeners owner = (CaptureResultListeners) this.target;
                Objects.requireNonNull(owner);
                // Listeners whose onCaptureResult returns true are collected here and removed
                // after the loop, because removing from the HashSet while iterating it would throw
                // ConcurrentModificationException; e.g. with A, B and C registered and A and C
                // returning true, only B stays registered.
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
                Completer completer = (Completer) this.payload;
                // Without a metering repeating session the answer is false; otherwise the
                // completer gets whether that session's id is currently attached.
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
                Objects.requireNonNull(owner);
                String useCase = (String) this.payload;
                // The log line is written before the attach map is touched, whether or not the use
                // case is known.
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
                owner.c((Completer) this.payload);
                return;
            }
            case 11: {
                VideoObservableSource owner = (VideoObservableSource) this.target;
                Objects.requireNonNull(owner);
                ((UseCaseListener) this.payload).a(owner);
                return;
            }
            case 12: {
                ObservableSource owner = (ObservableSource) this.target;
                Objects.requireNonNull(owner);
                ((UseCaseListener) this.payload).a(owner);
                return;
            }
            case 13: {
                SurfaceProvider owner = (SurfaceProvider) this.target;
                owner.onSurfaceRequested((SurfaceRequest) this.payload);
                return;
            }
            case 14: {
                TakePictureRequest capture = ((CaptureCallback) this.target).request;
                Objects.requireNonNull(capture);
                // Cases 14 to 17 must run on the main thread, and checkMainThread enforces that
                // before the request state is read.
                Threads.checkMainThread();
                boolean finished = capture.isComplete;
                ImageProxy image = (ImageProxy) this.payload;
                // A request that is already complete gets no further delivery, so the image is
                // closed here instead of being passed on.
                if (finished) {
                    image.close();
                    return;
                }
                // Delivering the final image requires the capture future to be done already;
                // checkState fails with the quoted message if it is not.
                Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", capture.futures.captureFuture.isDone());
                // The request is marked complete on the main thread before the hand-off, so this
                // state change does not depend on when appExecutor runs the delivery task.
                capture.markComplete();
                TakePictureCallback executor = capture.callback;
                Objects.requireNonNull(executor);
                // The image is handed to the executor's appExecutor instead of being processed on this
                // thread.
                ImageDeliveryTask task = new ImageDeliveryTask(executor, image);
                executor.appExecutor.execute(task);
                return;
            }
            case 15: {
                TakePictureRequest capture = ((CaptureCallback) this.target).request;
                Objects.requireNonNull(capture);
                Threads.checkMainThread();
                boolean finished = capture.isComplete;
                if (finished) {
                    return;
                }
                Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", capture.futures.captureFuture.isDone());
                capture.markComplete();
                TakePictureCallback executor = capture.callback;
                Objects.requireNonNull(executor);
                SavedImageResult result = (SavedImageResult) this.payload;
                // The saved result is posted to the executor's appExecutor, where case 21 calls the
                // callback.
                CallbackRunnable savedTask = new CallbackRunnable(executor, 21, result);
                executor.appExecutor.execute(savedTask);
                return;
            }
            case 16: {
                TakePictureRequest capture = ((CaptureCallback) this.target).request;
                Objects.requireNonNull(capture);
                Threads.checkMainThread();
                boolean finished = capture.isComplete;
                if (finished) {
                    return;
                }
                // Unlike the image, saved-result and error paths, the bitmap path neither checks
                // isDone() nor calls capture.markComplete().
                TakePictureCallback executor = capture.callback;
                Objects.requireNonNull(executor);
                Bitmap result = (Bitmap) this.payload;
                // The bitmap is posted to the executor's appExecutor, where case 20 delivers it if a
                // callback is set.
                CallbackRunnable bitmapTask = new CallbackRunnable(executor, 20, result);
                executor.appExecutor.execute(bitmapTask);
                return;
            }
            case 17: {
                TakePictureRequest capture = ((CaptureCallback) this.target).request;
                Objects.requireNonNull(capture);
                Threads.checkMainThread();
                boolean finished = capture.isComplete;
                if (finished) {
                    return;
                }
                Preconditions.checkState("onImageCaptured() must be called before onFinalResult()", capture.futures.captureFuture.isDone());
                capture.markComplete();
                Threads.checkMainThread();
                TakePictureCallback executor = capture.callback;
                Objects.requireNonNull(executor);
                CaptureException error = (CaptureException) this.payload;
                // The error is posted to the executor's appExecutor, where case 19 calls onError.
                CallbackRunnable errorTask = new CallbackRunnable(executor, 19, error);
                executor.appExecutor.execute(errorTask);
                return;
            }
            case 18: {
                TakePictureManager outputManager = (TakePictureManager) this.target;
                // Drops the finished request from the manager's incompleteRequests.
                outputManager.incompleteRequests.remove((TakePictureRequest) this.payload);
                return;
            }
            case 19: {
                TakePictureCallback executor = (TakePictureCallback) this.target;
                ImageSavedCallback callback = executor.onDiskCallback;
                // A missing on-disk callback is treated as a state error here, whereas case 20
                // skips delivery and case 21 throws NullPointerException.
                if (callback == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                CaptureException error = (CaptureException) this.payload;
                callback.onError(error);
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
                Objects.requireNonNull(owner);
                // Failures are handed to the completer instead of being thrown.
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The owner's current held value is delivered synchronously to the observer.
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
                Objects.requireNonNull(owner);
                try {
                    // get() blocks this thread until the termination future finishes; on normal
                    // completion the global in-use count is decremented and both counts are
                    // printed, e.g. USED_COUNT 3 and TOTAL_COUNT 5 give a log of 2 and 5.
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
                LiveDataHolder owner = (LiveDataHolder) this.target;
                ((LiveData) owner.liveData).removeObserver((LiveDataObserver) this.payload);
                return;
            }
            case 25: {
                LiveDataHolder owner = (LiveDataHolder) this.target;
                // An unset LiveData yields null, which fails the completer rather than completing
                // it with null; otherwise the wrapped value is set.
                ObservedValue value = (ObservedValue) ((LiveData) owner.liveData).getValue();
                Completer completer = (Completer) this.payload;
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
                    // The null check runs only while the observer is active, so a null payload is
                    // ignored when inactive and throws NullPointerException when active.
                    Objects.requireNonNull(value);
                    owner.observer.onNewData(value.value);
                }
            }
        }
    }
}
