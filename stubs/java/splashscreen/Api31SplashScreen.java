// Stand-in for AndroidX's SplashScreen implementation on API 31+: the platform draws the splash itself,
// so it behaves as the compat one here.
package splashscreen;

import android.app.Activity;

public class Api31SplashScreen extends SplashScreen {
    public Api31SplashScreen(Activity activity) {
        super(activity);
    }
}
