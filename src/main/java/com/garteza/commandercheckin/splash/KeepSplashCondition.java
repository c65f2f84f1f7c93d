package com.garteza.commandercheckin.splash;

import splashscreen.SplashScreen;

import com.garteza.commandercheckin.splash.SplashActivity;

/** The splash screen's keep-on-screen condition; kind 1 asks SplashActivity. */
public final class KeepSplashCondition implements SplashScreen.KeepOnScreenCondition {
    public final int kind;

    public KeepSplashCondition(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return SplashActivity.keepSplashOnScreen();
    }
}
