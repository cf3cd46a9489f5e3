package c.b;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Stand-in for the video player (Jzvd), obfuscated: no video plays; playing hides the poster, release shows it. */
public class w extends FrameLayout {
    private static w current;

    public ImageView k0;

    public w(Context context, AttributeSet attrs) {
        super(context, attrs);
        k0 = new ImageView(context);
        addView(k0);
    }

    public void E() {
        H();
        current = this;
        k0.setVisibility(View.GONE);
    }

    public static void H() {
        if (current != null) {
            current.k0.setVisibility(View.VISIBLE);
            current = null;
        }
    }
}
