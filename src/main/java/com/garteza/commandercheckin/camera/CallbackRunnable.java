package com.garteza.commandercheckin.camera;

import A.t_2;

import L.P_2;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.view.Surface;

import e.n_2;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import p.M_2;
import p.i_2;
import p.j_2;
import p.k_2;
import p.l_2;
import p.m0_2;
import p.q0_2;
import p.y_2;

import w.A_2;
import w.B_2;
import w.E_2;
import w.H_2;
import w.K_2;
import w.N_2;
import w.d0_2;

import x.f;
import x.q_2;
import x.s_2;

import y.L0_2;
import y.S_2;
import y.W_2;
import y.e0_2;
import y.h0_2;
import y.i0_2;
import y.n0_2;
import y.o_2;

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
                VideoActivity.bindCameraUseCases((C.b_2) (b2.a_2) this.target, activity);
                return;
            }
            case 1: {
                Runnable runnable = (Runnable) this.payload;
                n_2 lock = (n_2) this.target;
                lock.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    lock.a();
                }
            }
            case 2: {
                ((n0.b_2) this.target).h((Typeface) this.payload);
                return;
            }
            case 3: {
                l_2 owner = (l_2) this.target;
                V.c_2 callbackSet = owner.y_3;
                HashSet callbacks = (HashSet) callbackSet.b;
                o_2 callback = (o_2) this.payload;
                // The callback is removed from both the set and the map so that neither collection
                // keeps an entry the other has dropped.
                callbacks.remove(callback);
                ((ArrayMap) callbackSet.c).remove(callback);
                return;
            }
            case 4: {
                l_2 owner = (l_2) this.target;
                long value = owner.s();
                C.n_2.g(B.i_2.p(new i_2(owner, value)), (b0.i_2) this.payload);
                return;
            }
            case 5: {
                j_2 owner = (j_2) this.target;
                owner.getClass();
                // Matching listeners are collected first and removed after the loop, because
                // removing from the set inside the for-each would throw
                // ConcurrentModificationException.
                HashSet set = new HashSet();
                HashSet listeners = (HashSet) owner.b;
                for (k_2 listener : (HashSet<k_2>) listeners) {
                    if (listener.b((TotalCaptureResult) this.payload)) {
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
                y_2 owner = (y_2) this.target;
                q0_2 session = owner.x;
                b0.i_2 completer = (b0.i_2) this.payload;
                // With no session, the completer still gets a result (false) and is not left
                // pending.
                if (session == null) {
                    completer.b(Boolean.FALSE);
                    return;
                }
                String id = y_2.u(session);
                completer.b(owner.g.u(id));
                return;
            }
            case 7: {
                ((Surface) this.target).release();
                ((SurfaceTexture) this.payload).release();
                return;
            }
            case 8: {
                y_2 owner = (y_2) this.target;
                owner.getClass();
                String useCase = (String) this.payload;
                owner.r("Use case " + useCase + " INACTIVE", null);
                LinkedHashMap attachments = (LinkedHashMap) owner.g.i;
                // A use case that is not in the map is skipped, but K() still runs.
                if (attachments.containsKey(useCase)) {
                    L0_2 useCaseInfo = (L0_2) attachments.get(useCase);
                    useCaseInfo.f = false;
                    // The entry is marked inactive but is kept while its e flag is still true. It
                    // is removed only when both flags are false.
                    if (!useCaseInfo.e) {
                        attachments.remove(useCase);
                    }
                }
                owner.K();
                return;
            }
            case 9: {
                l_2 owner = (l_2) this.target;
                ((HashSet) owner.b.b).remove((M_2) this.payload);
                return;
            }
            case 10: {
                m0_2 owner = (m0_2) this.target;
                owner.c((b0.i_2) this.payload);
                return;
            }
            case 11: {
                P_2 owner = (P_2) this.target;
                owner.getClass();
                ((e0_2) this.payload).a(owner);
                return;
            }
            case 12: {
                K_2 owner = (K_2) this.target;
                owner.getClass();
                ((e0_2) this.payload).a(owner);
                return;
            }
            case 13: {
                w.N_2 owner = (w.N_2) this.target;
                owner.a((d0_2) this.payload);
                return;
            }
            case 14: {
                q_2 capture = ((x.o_2) this.target).g;
                capture.getClass();
                X1.c_2.d();
                boolean finished = capture.g;
                H_2 image = (H_2) this.payload;
                // Once the capture has finished, a late image is closed here instead of being
                // handed on.
                if (finished) {
                    image.close();
                    return;
                }
                B.i_2.f("onImageCaptured() must be called before onFinalResult()", capture.c.h.isDone());
                capture.a();
                f executor = capture.a;
                executor.getClass();
                // The image is handed to the executor's b instead of being processed on this
                // thread.
                p.H_2 task = new p.H_2(executor, image);
                executor.b.execute(task);
                return;
            }
            case 15: {
                q_2 capture = ((x.o_2) this.target).g;
                capture.getClass();
                X1.c_2.d();
                boolean finished = capture.g;
                if (finished) {
                    return;
                }
                B.i_2.f("onImageCaptured() must be called before onFinalResult()", capture.c.h.isDone());
                capture.a();
                f executor = capture.a;
                executor.getClass();
                B_2 result = (B_2) this.payload;
                // The saved result is posted to the executor's b, where case 21 calls the
                // callback.
                CallbackRunnable savedTask = new CallbackRunnable(executor, 21, result);
                executor.b.execute(savedTask);
                return;
            }
            case 16: {
                q_2 capture = ((x.o_2) this.target).g;
                capture.getClass();
                X1.c_2.d();
                boolean finished = capture.g;
                if (finished) {
                    return;
                }
                // Unlike the image, saved-result and error paths, the bitmap path neither checks
                // isDone() nor calls capture.a().
                f executor = capture.a;
                executor.getClass();
                Bitmap result = (Bitmap) this.payload;
                // The bitmap is posted to the executor's b, where case 20 delivers it if a
                // callback is set.
                CallbackRunnable bitmapTask = new CallbackRunnable(executor, 20, result);
                executor.b.execute(bitmapTask);
                return;
            }
            case 17: {
                q_2 capture = ((x.o_2) this.target).g;
                capture.getClass();
                X1.c_2.d();
                boolean finished = capture.g;
                if (finished) {
                    return;
                }
                B.i_2.f("onImageCaptured() must be called before onFinalResult()", capture.c.h.isDone());
                capture.a();
                X1.c_2.d();
                f executor = capture.a;
                executor.getClass();
                E_2 error = (E_2) this.payload;
                // The error is posted to the executor's b, where case 19 calls onError.
                CallbackRunnable errorTask = new CallbackRunnable(executor, 19, error);
                executor.b.execute(errorTask);
                return;
            }
            case 18: {
                s_2 outputManager = (s_2) this.target;
                outputManager.k.remove((q_2) this.payload);
                return;
            }
            case 19: {
                f executor = (f) this.target;
                A_2 callback = executor.c;
                // The three delivery cases treat a missing callback differently: case 19 throws
                // IllegalStateException, case 20 skips delivery, and case 21 fails in
                // requireNonNull.
                if (callback == null) {
                    throw new IllegalStateException("One and only one callback is allowed.");
                }
                E_2 e_2 = (E_2) this.payload;
                callback.onError(e_2);
                return;
            }
            case 20: {
                f executor = (f) this.target;
                A_2 callback = executor.c;
                if (callback != null) {
                    Bitmap bitmap = (Bitmap) this.payload;
                    callback.onPostviewBitmapAvailable(bitmap);
                    return;
                }
                return;
            }
            case 21: {
                f executor = (f) this.target;
                A_2 callback = executor.c;
                Objects.requireNonNull(callback);
                B_2 result = (B_2) this.payload;
                Objects.requireNonNull(result);
                callback.onImageSaved(result);
                return;
            }
            case 22: {
                S_2 owner = (S_2) this.target;
                n0_2 completer = (n0_2) this.payload;
                owner.getClass();
                // Failures are handed to the completer instead of being thrown.
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    completer.b(owner.g.h);
                    return;
                } catch (ExecutionException | InterruptedException e) {
                    completer.a(e);
                    return;
                }
            }
            case 23: {
                W_2 owner = (W_2) this.target;
                String stackTrace = (String) this.payload;
                owner.getClass();
                try {
                    // If get() throws, the counters are left untouched, and the stack trace passed
                    // in as the payload is logged.
                    owner.e.get();
                    int decremented = W_2.n.decrementAndGet();
                    int count = W_2.m.get();
                    owner.e(decremented, count, "Surface terminated");
                    return;
                } catch (Exception e) {
                    t_2.o("DeferrableSurface",
                            "Unexpected surface termination for " + owner + "\nStack Trace:\n" + stackTrace);
                    // The closed flag and use count are read under owner.a so that the message
                    // reports one consistent snapshot of both.
                    synchronized (owner.a) {
                        Object[] args = new Object[3];
                        Boolean closed = owner.c;
                        int useCount = owner.b;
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
                x.k_2 owner = (x.k_2) this.target;
                ((androidx.lifecycle.B_2) owner.h).i((h0_2) this.payload);
                return;
            }
            case 25: {
                x.k_2 owner = (x.k_2) this.target;
                i0_2 value = (i0_2) ((androidx.lifecycle.B_2) owner.h).d();
                b0.i_2 completer = (b0.i_2) this.payload;
                // A missing value is reported to the completer as a failure instead of completing
                // with null.
                if (value == null) {
                    completer.c(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                }
                completer.b(value.a);
                return;
            }
            // This also runs for taskType 26 or any unknown value. It forwards the payload only
            // while owner.g is true and drops it otherwise.
            default: {
                h0_2 owner = (h0_2) this.target;
                if (owner.g.get()) {
                    i0_2 value = (i0_2) this.payload;
                    value.getClass();
                    owner.h.b(value.a);
                }
            }
        }
    }
}
