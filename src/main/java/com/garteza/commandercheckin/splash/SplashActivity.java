/*
 * Shows the splash screen and then immediately starts MainActivity, finishing itself. On Android
 * 12 and later it uses the API 31 splash implementation, and on earlier versions the base one. The
 * keep-on-screen condition is set after the layout is in place.
 */
package com.garteza.commandercheckin.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import splashscreen.SplashScreen;

import com.garteza.commandercheckin.MainActivity;
import com.garteza.commandercheckin.ResourceIds;

import androidx.appcompat.app.AppCompatActivity;

import splashscreen.Api31SplashScreen;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends AppCompatActivity {
    // Always returns true, since it only forwards to shouldKeepSplash.
    public static boolean keepSplashOnScreen() {
        return shouldKeepSplash();
    }

    private static final boolean shouldKeepSplash() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SplashScreen splashScreen;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen = new Api31SplashScreen(this);
        } else {
            splashScreen = new SplashScreen(this);
        }

        // install runs before super.onCreate and setContentView.
        splashScreen.install();
        super.onCreate(savedInstanceState);
        this.setContentView(ResourceIds.layout.activity_splash);
        splashScreen.setKeepOnScreenCondition(new KeepSplashCondition());
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
        // Finishing takes the splash off the back stack, so pressing back from MainActivity does
        // not return here.
        this.finish();
    }
}
