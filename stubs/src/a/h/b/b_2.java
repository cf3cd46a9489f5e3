package a.h.b;

import android.content.Context;

/** Stand-in for AndroidX's obfuscated ContextCompat name. */
public class b_2 {
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
