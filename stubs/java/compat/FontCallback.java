// Stand-in for AndroidX ResourcesCompat.FontCallback (compile only).
package compat;

import android.graphics.Typeface;

public class FontCallback {
    public void onFontRetrieved(Typeface typeface) {
    }
}
