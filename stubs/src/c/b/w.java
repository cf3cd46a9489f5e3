package c.b;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the video player's base class (Jzvd) under its obfuscated name. No video is
 * decoded here: a playing player hides its poster, and a released one shows it again.
 */
public class w extends FrameLayout {
    private static w current;

    /** The poster shown while the video does not play. */
    public ImageView k0;

    public w(Context context, AttributeSet attrs) {
        super(context, attrs);
        k0 = new ImageView(context);
        addView(k0);
    }

    /** Starts playing. */
    public void E() {
        H();
        current = this;
        k0.setVisibility(View.GONE);
    }

    /** Releases every player. */
    public static void H() {
        if (current != null) {
            current.k0.setVisibility(View.VISIBLE);
            current = null;
        }
    }
}
