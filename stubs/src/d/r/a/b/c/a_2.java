package d.r.a.b.c;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the refresh layout's obfuscated header view. No animation is drawn here: the
 * header is a plain view in its colour.
 */
public class a_2 extends View {
    public a_2(Context context) {
        super(context);
    }

    /** Whether the wave is shown. */
    public a_2 b(boolean show) {
        return this;
    }

    /** The background colour. */
    public a_2 b(int color) {
        setBackgroundColor(color);
        return this;
    }

    /** The scheme colour. */
    public a_2 c(int color) {
        setBackgroundColor(color);
        return this;
    }

    /** The accent colour. */
    public a_2 a(int color) {
        return this;
    }
}
