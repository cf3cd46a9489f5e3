package d.e.a;

import android.app.Fragment;
import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for Glide under its obfuscated name. An image renderer is not rebuilt here: a request
 * shows its placeholder on the view and keeps the url on the view as its tag.
 */
public class c_2 {
    private String url;
    private int placeholder;

    public static c_2 a(View view) {
        return new c_2();
    }

    public static c_2 a(Fragment fragment) {
        return new c_2();
    }

    /** The image to load. */
    public c_2 a(String url) {
        this.url = url;
        return this;
    }

    /** The placeholder resource. */
    public c_2 c(int resId) {
        placeholder = resId;
        return this;
    }

    /** The error resource. */
    public c_2 a(int resId) {
        return this;
    }

    /** Loads into the view. */
    public void a(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        view.setTag(url);
    }
}
