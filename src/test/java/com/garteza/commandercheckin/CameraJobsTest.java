/*
 * Runs each camera and video job end to end under Robolectric. A bridge call starts the camera
 * activity, which is built from the started intent; its buttons are clicked and its result is fed
 * back into MainActivity. The tests then check the script the page receives, toasts, logs and
 * uploaded files. Camera frames come from a small JPEG written in setUp, and uploads go to a local
 * HTTP server on port 8081, stopped in finally.
 */
package com.garteza.commandercheckin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.garteza.commandercheckin.camera.CameraActivity;
import com.garteza.commandercheckin.camera.VideoActivity;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import camerax.CameraSelector;
import devices.MediaProvider;
import devices.UploadServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Photo, face photo, rotate, video upload, photo from the video screen, and their error paths. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private byte[] frame;
    private MainActivity main;
    private Intent started;

    @Before
    public void setUp() throws Exception {
        // The media provider is registered under the media authority so saved content URIs
        // resolve.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // Camera and audio are granted so the activities skip their permission requests;
        // deniedPermissionClosesWithoutResult revokes the camera again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        File file = tmp.newFile("frame.jpg");
        // An 8 by 6 JPEG whose exact bytes are what the page must receive; its path goes in the
        // camera.frame property, cleared in tearDown.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", file);
        frame = Files.readAllBytes(file.toPath());
        System.setProperty("camera.frame", file.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("camera.frame");
    }

    /**
     * Each call builds a fresh MainActivity, so tests share no page or launcher state.
     */
    private <T extends Activity> T launch(Consumer<MainActivity.WebViewInterface> call, Class<T> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        call.accept((MainActivity.WebViewInterface) shadowOf(main.webView).getJavascriptInterface(MainActivity.BRIDGE_NAME));
        // Idling runs the bridge's runOnUiThread post, which starts the activity for result.
        idle();
        // The intent is kept in started so back can report the result against that same request.
        started = shadowOf(main).getNextStartedActivityForResult().intent;
        T activity = Robolectric.buildActivity(type, started).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Hands the activity's result to MainActivity and waits (5 s at most) for what the page or a toast gets. */
    private String back(Activity activity, Supplier<String> seen) throws InterruptedException {
        // receiveResult routes the result to the launcher that made the request, as a real return
        // would.
        shadowOf(main).receiveResult(started, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        // Image encoding and uploads finish on other threads, so each pass sleeps, then drains the
        // looper; null after the loop means nothing arrived.
        for (int i = 0; i < 100 && seen.get() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return seen.get();
    }

    private String page() {
        idle();
        return shadowOf(main.webView).getLastEvaluatedJavascript();
    }

    private String jpegUrl() {
        // The page gets a data URL: the frame's NO_WRAP base64 in single quotes.
        return "'data:image/jpeg;base64," + Base64.encodeToString(frame, Base64.NO_WRAP) + "'";
    }

    @Test
    public void photoReachesThePage() throws Exception {
        CameraActivity camera = launch(MainActivity.WebViewInterface::takePicture, CameraActivity.class);
        // ProcessCameraProvider.INSTANCE records the selector and use cases the activity bound; a
        // plain photo uses the back camera.
        assertSame(CameraSelector.BACK, ProcessCameraProvider.INSTANCE.selector);
        click(camera, ResourceIds.id.image_capture_button);
        // Capturing finishes the camera activity before its result is handed back.
        assertTrue(camera.isFinishing());
        assertEquals("javascript:tigerGetPicture(" + jpegUrl() + ")", back(camera, this::page));
        // The progress bar shown while sending must be hidden once the image reaches the page.
        assertEquals(View.GONE, main.progressBar.getVisibility());
    }

    @Test
    public void facePhotoUsesTheFrontCamera() throws Exception {
        CameraActivity camera = launch(MainActivity.WebViewInterface::takeFacePicture, CameraActivity.class);
        assertSame(CameraSelector.FRONT, ProcessCameraProvider.INSTANCE.selector);
        click(camera, ResourceIds.id.image_capture_button);
        assertEquals("javascript:tigerGetPictureBoolean(" + jpegUrl() + ")", back(camera, this::page));
    }

    @Test
    public void rotateSwitchesCameraAndRebinds() {
        CameraActivity camera = launch(MainActivity.WebViewInterface::takePicture, CameraActivity.class);
        ProcessCameraProvider provider = ProcessCameraProvider.INSTANCE;
        // Index 1 holds the capture use case; after a rotate there are still two use cases but a
        // new capture object, proving a rebind.
        Object firstCapture = provider.useCases.get(1);
        click(camera, ResourceIds.id.rotateCamera);
        assertSame(CameraSelector.FRONT, provider.selector);
        assertEquals(2, provider.useCases.size());
        assertFalse(firstCapture == provider.useCases.get(1));
        click(camera, ResourceIds.id.rotateCamera);
        assertSame(CameraSelector.BACK, provider.selector);
    }

    @Test
    public void deniedPermissionClosesWithoutResult() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = launch(MainActivity.WebViewInterface::takePicture, CameraActivity.class);
        // The denial is simulated by calling the handler with request code 10 and
        // PERMISSION_DENIED, -1.
        camera.onRequestPermissionsResult(10, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permiso necesario", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(camera.isFinishing());
        // RESULT_CANCELED makes the camera handler return early, so the page gets no script at
        // all.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
        assertNull(back(camera, this::page));
    }

    @Test
    public void recordedVideoIsUploadedUnderItsName() throws Exception {
        File uploads = tmp.newFolder("uploads");
        HttpServer server = UploadServer.start(8081, uploads);
        try {
            VideoActivity video = launch(bridge -> bridge.recordVideo("visita 7"), VideoActivity.class);
            // photo_video then capture starts a recording; while it runs, photo_video and
            // rotateCamera are disabled.
            click(video, ResourceIds.id.photo_video);
            click(video, ResourceIds.id.image_capture_button);
            assertFalse(video.findViewById(ResourceIds.id.photo_video).isEnabled());
            assertFalse(video.findViewById(ResourceIds.id.rotateCamera).isEnabled());
            // Two seconds of looper time are recorded, giving a file of 20 copies of the frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            click(video, ResourceIds.id.image_capture_button);
            assertTrue(video.findViewById(ResourceIds.id.rotateCamera).isEnabled());
            Uri uri = Uri.parse(shadowOf(video).getResultIntent().getStringExtra("VIDEO_SAVED_URI"));
            byte[] recorded;
            try (InputStream in = video.getContentResolver().openInputStream(uri)) {
                recorded = in.readAllBytes();
            }
            assertEquals(20 * frame.length, recorded.length);
            // The page gets the name as a double-quoted literal, and the server stores the same
            // bytes under visita 7.mp4.
            assertEquals("javascript:tigerGetVideoName(\"visita 7\")", back(video, this::page));
            assertEquals("Vídeo subido correctamente", ShadowToast.getTextOfLatestToast());
            assertArrayEquals(recorded, Files.readAllBytes(new File(uploads, "visita 7.mp4").toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void photoFromTheVideoScreenReachesThePage() throws Exception {
        VideoActivity video = launch(bridge -> bridge.recordVideo("v"), VideoActivity.class);
        click(video, ResourceIds.id.image_capture_button);
        assertEquals("javascript:tigerGetVideoImage(" + jpegUrl() + ")", back(video, this::page));
    }

    @Test
    public void uploadRefusedByTheServerShowsTheError() throws Exception {
        // Given a file instead of a folder, the server cannot store the upload and refuses it.
        HttpServer server = UploadServer.start(8081, tmp.newFile("not-a-folder"));
        try {
            launch(bridge -> bridge.recordVideo("v"), VideoActivity.class);
            ContentValues values = new ContentValues();
            values.put("_display_name", "v");
            Uri uri = main.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = main.getContentResolver().openOutputStream(uri)) {
                out.write(frame);
            }
            // The activity is built without setup, so it never runs; its result is set by hand
            // with a real content URI.
            Activity video = Robolectric.buildActivity(VideoActivity.class, started).get();
            video.setResult(Activity.RESULT_OK, new Intent().putExtra("VIDEO_SAVED_URI", uri.toString()));
            // A refused upload shows only the error toast; the page gets no script.
            assertEquals("Error: No se pudo subir el video", back(video, ShadowToast::getTextOfLatestToast));
            assertNull(page());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void recordingWhoseOutputFailsEndsWithItsErrorCode() throws Exception {
        // A plain file at media/Movies keeps the recording's output from being created, so the
        // recording ends with error 5 in the CameraX_DemoApp log.
        File movies = new File(RuntimeEnvironment.getApplication().getFilesDir(), "media/Movies");
        movies.getParentFile().mkdirs();
        movies.createNewFile();
        VideoActivity video = launch(bridge -> bridge.recordVideo("v"), VideoActivity.class);
        click(video, ResourceIds.id.photo_video);
        click(video, ResourceIds.id.image_capture_button);
        assertEquals("Video capture ends with error: 5", ShadowLog.getLogsForTag("CameraX_DemoApp").get(0).msg);
        // After the failure the controls are enabled again and the activity stays open with no
        // result.
        assertTrue(video.findViewById(ResourceIds.id.photo_video).isEnabled());
        assertTrue(video.findViewById(ResourceIds.id.rotateCamera).isEnabled());
        assertFalse(video.isFinishing());
        assertNull(shadowOf(video).getResultIntent());
    }
}
