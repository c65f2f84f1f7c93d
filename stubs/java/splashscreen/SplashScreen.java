// Stand-in for AndroidX's compat SplashScreen: install() installs it (switches from the splash theme to the
// app theme, as the postSplashScreenTheme would), setKeepOnScreenCondition() holds the first frame while the condition is true.
package splashscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.garteza.commandercheckin.ResourceIds;

public class SplashScreen {
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    protected final Activity activity;

    public SplashScreen(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        activity.setTheme(ResourceIds.style.Theme_Commandercheckin);
    }

    public void setKeepOnScreenCondition(final KeepOnScreenCondition condition) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (condition.shouldKeepOnScreen()) {
                    return false;
                }
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
