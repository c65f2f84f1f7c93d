package app.camera.tasks;

import H.a_2;
import H.j_2;
import H.m_2;
import H.n_2;
import H.p_2;
import H.q_2;
import H.z_2;

import L.G_2;
import L.O_2;
import L.T_2;
import L.b0_2;

import S.C_2;
import S.D_2;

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

import androidx.camera.view.PreviewView;

import com.garteza.commandercheckin.camera.CameraActivity;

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

import w.d0_2;

import y.A0_2;
import y.W_2;
import y.n0_2;
import y.z0_2;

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
    public DispatchRunnable(z_2 surfaceHolder, AtomicReference completerRef) {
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
                n_2 processor = (n_2) target;
                z_2 holder = (z_2) arg;
                boolean hasPendingClose;
                // The pending-close flag is read under the same holder.g lock that publishes m and
                // l. A close requested before this point therefore sees both fields set. d() is
                // called after the lock is released.
                synchronized (holder.g) {
                    holder.m = processor.c;
                    holder.l = new D.e_2(processor, 1, holder);
                    hasPendingClose = holder.n;
                }
                if (hasPendingClose) {
                    holder.d();
                }
                Surface surface = holder.h;
                q_2 glRenderer = processor.a;
                glRenderer.d(true);
                glRenderer.c();
                // A surface is registered only once. An existing entry for the same surface is
                // kept.
                if (!glRenderer.b.containsKey(surface)) {
                    glRenderer.b.put(surface, q_2.w_3);
                }
                processor.h.put(holder, surface);
                break;
            }
            case 1: {
                n_2 processor = (n_2) target;
                a_2 request = (a_2) arg;
                processor.k.add(request);
                break;
            }
            case 2: {
                n_2 processor = (n_2) target;
                d0_2 request = (d0_2) arg;
                processor.i++;
                q_2 glRenderer = processor.a;
                glRenderer.d(true);
                glRenderer.c();
                int textureName = glRenderer.j;
                // The wrapper is built on the texture name read from the renderer after the two
                // calls above. Its buffer size follows the request, so a 1920x1080 request gets
                // 1920x1080 buffers.
                SurfaceTexture textureWrapper = new SurfaceTexture(textureName);
                Size resolution = request.b;
                textureWrapper.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                Surface surface = new Surface(textureWrapper);
                // The m_2 callback gets both the wrapper and the Surface created here.
                request.b(surface, processor.c,
                        new m_2(processor, textureWrapper, surface));
                // The listener is attached only after the Surface has been handed to the request.
                // Frame callbacks arrive on the Handler processor.d.
                textureWrapper.setOnFrameAvailableListener(processor, processor.d);
                break;
            }
            case 3: {
                z_2 holder = (z_2) arg;
                ((x0.a_2) ((AtomicReference) target).get()).a(new w.g(holder));
                break;
            }
            case 4: {
                J2.k_2 activity = (J2.k_2) ((A.f) target).h;
                J2.b_2 wrapper = (J2.b_2) arg;
                Activity context = activity.a;
                Bitmap barcodeImage = null;
                // The image is built only when activity.d is set. The same flag guards the save
                // below.
                if (activity.d) {
                    J2.y_2 frame = wrapper.b;
                    J2.s_2 plane = frame.a;
                    Rect clipRect = new Rect(0, 0, plane.b, plane.c);
                    YuvImage yuvImage = new YuvImage(plane.a, frame.b,
                            plane.b, plane.c, null);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // The whole frame is compressed at quality 90. It is then decoded at
                    // inSampleSize 2, which halves each side, so 1280x720 becomes 640x360.
                    yuvImage.compressToJpeg(clipRect, 90, baos);
                    byte[] bytes = baos.toByteArray();
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inSampleSize = 2;
                    Bitmap full = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                    int rotation = frame.c;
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
                if (activity.d) {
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
                k2.l_2 scanResult = wrapper.a;
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", scanResult.a);
                intent.putExtra("SCAN_RESULT_FORMAT", scanResult.d.toString());
                byte[] rawBytes = scanResult.b;
                // Raw bytes are added only when they are present and non-empty.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<k2.m_2, Object> meta = scanResult.e;
                if (meta != null) {
                    if (meta.containsKey(k2.m_2.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION",
                                meta.get(k2.m_2.UPC_EAN_EXTENSION).toString());
                    }
                    Number orientation = (Number) meta.get(k2.m_2.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) meta.get(k2.m_2.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    @SuppressWarnings("unchecked")
                    Iterable<byte[]> byteSegments = (Iterable<byte[]>) meta.get(k2.m_2.BYTE_SEGMENTS);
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
                // The result is set before activity.a() runs.
                context.setResult(-1, intent);
                activity.a();
                break;
            }
            case 5:
                ((Executor) target).execute((Runnable) arg);
                break;
            case 6: {
                L.i_2 source = (L.i_2) target;
                b0_2 packet = (b0_2) arg;
                source.o.a(packet);
                break;
            }
            case 7: {
                T_2 processor = (T_2) target;
                W_2 invalidNode = (W_2) arg;
                // A node that is no longer the processor's current m is ignored.
                if (invalidNode == processor.m) {
                    processor.E();
                }
                break;
            }
            case 8: {
                O_2 output = (O_2) target;
                z0_2 invalidation = (A0_2) arg;
                ((ArrayList) invalidation.b.f).remove(output);
                invalidation.f.remove(output);
                break;
            }
            case 9:
                ((L.W_2) target).h.a((Surface) arg);
                break;
            case 10: {
                C.l_2 bridge = (C.l_2) target;
                Throwable error = (Throwable) arg;
                A.t_2.p("Recorder", "Error occurred after audio source started.", error);
                // Every error is logged, but only O.d_2 errors reach the completer in bridge.h.
                if (error instanceof O.d_2) {
                    ((x0.a_2) bridge.h).a(error);
                }
                break;
            }
            case 11: {
                O.c_2 source = (O.c_2) target;
                S.y_2 provider = (S.y_2) arg;
                // States 0 and 1 switch provider only when it differs from the current one. State
                // 2 throws, and any other state does nothing.
                switch (p.u.e(source.g)) {
                    case 0: case 1:
                        if (source.l != provider) {
                            source.b(provider);
                        }
                        break;
                    case 2:
                        throw new AssertionError("AudioSource is released");
                }
                break;
            }
            case 12: {
                b0.i_2 completer = (b0.i_2) arg;
                O.c_2 source = (O.c_2) target;
                try {
                    switch (p.u.e(source.g)) {
                        case 0: case 1:
                            source.b(null);
                            source.e.a();
                            source.d.a();
                            source.e();
                            source.d(3);
                            break;
                    }
                    // The completer succeeds with null even when the state was outside 0 and 1.
                    // Any throwable during teardown fails the completer and is not rethrown.
                    completer.b(null);
                } catch (Throwable ex) {
                    completer.c(ex);
                }
                break;
            }
            case 13: {
                O.c_2 source = (O.c_2) target;
                C.l_2 bridge = (C.l_2) arg;
                double level = source.t;
                G_2 brain = (G_2) bridge.i;
                // Copies the latest level from the source into brain.Z.
                brain.Z = level;
                break;
            }
            case 14: {
                Context context = (Context) arg;
                Handler handler = P0.j_2.a(Looper.getMainLooper());
                // max(1000, 1) is 1000, so delay is 0 to 999. The task is posted on the main
                // looper 5000 to 5999 ms later.
                int min = Math.max(1000, 1);
                int delay = new Random().nextInt(min);
                handler.postDelayed(new P0.g(context, 0), delay + 5000);
                break;
            }
            case 15: {
                S.A_2 nmService = (S.A_2) arg;
                // Fails on the calling thread before anything is queued.
                Objects.requireNonNull(nmService);
                Runnable notifyTask = new A1.b_2(16, nmService);
                ((Executor) target).execute(notifyTask);
                break;
            }
            case 16:
                ((C_2) target).l.remove((b0.i_2) arg);
                break;
            case 17:
                ((C_2) target).m.remove((D_2) arg);
                break;
            case 18: {
                Map.Entry entry = (Map.Entry) target;
                ((n0_2) entry.getKey()).b((N.b_2) arg);
                break;
            }
            case 19:
                ((n0_2) target).b((N.b_2) arg);
                break;
            case 20: {
                S.y_2 processor = (S.y_2) target;
                n0_2 responseUpdate = (n0_2) arg;
                processor.g.remove(responseUpdate);
                break;
            }
            case 21: {
                S.A_2 nm = (S.A_2) target;
                MediaCodec.CodecException cause = (MediaCodec.CodecException) arg;
                // States 0, 7 and 8 ignore the error, and 1 through 6 report it. Any other value
                // throws.
                switch (p.u.e(nm.k.D)) {
                    case 0: case 7: case 8:
                        break;
                    case 1: case 2: case 3: case 4: case 5: case 6:
                        nm.k.b(1, cause.getMessage(), cause);
                        break;
                    default:
                        throw new IllegalStateException(
                                "Unknown state: ".concat(p_2.r(nm.k.D)));
                }
                break;
            }
            case 22: {
                S.A_2 nm = (S.A_2) target;
                MediaFormat format = (MediaFormat) arg;
                // A format change that arrives after a reset is only logged.
                if (nm.j) {
                    A.t_2.O(nm.k.a, "Receives onOutputFormatChanged after codec is reset.");
                } else {
                    switch (p.u.e(nm.k.D)) {
                        case 0: case 7: case 8:
                            break;
                        case 1: case 2: case 3: case 4: case 5: case 6:
                            S.o_2 nsCallback;
                            Executor nsExecutor;
                            // Callback and executor are read together under nm.k.b and then used
                            // outside the lock.
                            synchronized (nm.k.b) {
                                nsCallback = nm.k.r;
                                nsExecutor = nm.k.s;
                            }
                            try {
                                // The format is forwarded as kind 23. A rejected post is logged
                                // and not thrown.
                                nsExecutor.execute(
                                        new DispatchRunnable(nsCallback, 23, format));
                            } catch (RejectedExecutionException ree) {
                                A.t_2.p(nm.k.a,
                                        "Unable to post to the supplied executor.", ree);
                            }
                            break;
                        default:
                            throw new IllegalStateException(
                                    "Unknown state: ".concat(p_2.r(nm.k.D)));
                    }
                }
                break;
            }
            case 23: {
                S.o_2 callback = (S.o_2) target;
                MediaFormat mf = (MediaFormat) arg;
                callback.g(new C.i_2(7, mf));
                break;
            }
            case 24:
                ((S.o_2) target).k((S.k_2) arg);
                break;
            case 25:
                ((S.m_2) target).a((Surface) arg);
                break;
            case 26:
                ((PreviewView) ((A.f) target).h).r.a((d0_2) arg);
                break;
            case 27: {
                V.t_2 camera = (V.t_2) target;
                d0_2 request = (d0_2) arg;
                d0_2 current = camera.h;
                // h and g are cleared only when the finished request is the very one stored. The
                // session is closed and cleared either way.
                if (current != null && current == request) {
                    camera.h = null;
                    camera.g = null;
                }
                j_2 session = camera.l;
                if (session != null) {
                    session.c();
                    camera.l = null;
                }
                break;
            }
            case 28: {
                androidx.biometric.s_2 result = (androidx.biometric.s_2) arg;
                androidx.biometric.w_2 state = ((androidx.biometric.o_2) target).a0;
                // state.e is created on first use before the success is forwarded.
                if (state.e == null) {
                    state.e = new androidx.biometric.t_2();
                }
                state.e.onAuthenticationSucceeded(result);
                break;
            }
            // Reached for every kind without its own case.
            default: {
                CameraActivity activity = (CameraActivity) arg;
                CameraActivity.onCameraProviderReady((C.b_2) (b2.a_2) target, activity);
                break;
            }
        }
    }
}
