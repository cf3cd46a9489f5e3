package d.r.a.b.c;

import android.content.Context;
import android.view.View;

/** Stand-in for the refresh layout's header view, obfuscated: a plain view in its colour. */
public class a_2 extends View {
    public a_2(Context context) {
        super(context);
    }

    public a_2 b(boolean show) {
        return this;
    }

    public a_2 b(int color) {
        setBackgroundColor(color);
        return this;
    }

    public a_2 c(int color) {
        setBackgroundColor(color);
        return this;
    }

    public a_2 a(int color) {
        return this;
    }
}
