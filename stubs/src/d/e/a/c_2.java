package d.e.a;

import android.app.Fragment;
import android.view.View;
import android.widget.ImageView;

/** Stand-in for Glide, obfuscated: shows the placeholder and keeps the url as the view's tag. */
public class c_2 {
    private String url;
    private int placeholder;

    public static c_2 a(View view) {
        return new c_2();
    }

    public static c_2 a(Fragment fragment) {
        return new c_2();
    }

    public c_2 a(String url) {
        this.url = url;
        return this;
    }

    public c_2 c(int resId) {
        placeholder = resId;
        return this;
    }

    public c_2 a(int resId) {
        return this;
    }

    /**
     * The url is never loaded here, unlike Glide, which draws the fetched image.
     */
    public void a(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        view.setTag(url);
    }
}
