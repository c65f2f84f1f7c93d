package com.garteza.commandercheckin.splash;

import splashscreen.SplashScreen;

/** The splash screen's keep-on-screen condition: asks SplashActivity. */
public final class KeepSplashCondition implements SplashScreen.KeepOnScreenCondition {
    @Override
    public final boolean shouldKeepOnScreen() {
        return SplashActivity.keepSplashOnScreen();
    }
}
