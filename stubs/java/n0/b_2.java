// Stand-in for AndroidX ResourcesCompat.FontCallback (h = font retrieved; compile only).
package n0;

import android.graphics.Typeface;

public class b_2 {
    public void h(Typeface typeface) {
    }
}
