// Stand-in for AndroidX ResourcesCompat.FontCallback (h = font retrieved; compile only).
package compat;

import android.graphics.Typeface;

public class FontCallback {
    public void h(Typeface typeface) {
    }
}
