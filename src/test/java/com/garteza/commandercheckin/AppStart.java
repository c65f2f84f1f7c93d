package com.garteza.commandercheckin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would (README: the start command): launches the manifest's launcher
 * activity, follows the activities it starts, prints what the screen shows and saves a screenshot.
 * Its name keeps it out of surefire's default test patterns.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device's media store (a stand-in: Robolectric has none).
        Robolectric.setupContentProvider(devices.MediaProvider.class, "media");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        Activity activity = null;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("START " + type.getName());
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume();
            activity = controller.get();
            // A finishing activity (the splash) is not drawn: its keep-on-screen condition holds the frame.
            if (!activity.isFinishing()) {
                controller.visible();
            }
            intent = shadowOf(activity).getNextStartedActivity();
            // A system request (the notification permission dialog) names no activity of the app.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("SYSTEM " + intent.getAction());
                intent = null;
            }
        }
        if (activity instanceof MainActivity) {
            MainActivity main = (MainActivity) activity;
            System.out.println("SCREEN " + activity.getClass().getName());
            System.out.println("URL " + shadowOf(main.webView).getLastLoadedUrl());
            System.out.println("BRIDGE " + MainActivity.BRIDGE_NAME + " -> "
                    + shadowOf(main.webView).getJavascriptInterface(MainActivity.BRIDGE_NAME).getClass().getName());
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT " + file.getAbsolutePath());
    }
}
