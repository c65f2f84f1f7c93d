package D;

import androidx.fragment.app.A_2;

import com.garteza.commandercheckin.splash.SplashActivity;

/** The splash screen's keep-on-screen condition; kind 1 asks SplashActivity. */
public final class d_2 implements A_2.KeepOnScreenCondition {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return SplashActivity.keepSplashOnScreen();
    }
}
