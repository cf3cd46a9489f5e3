/*
 * Loads url into imageView through the chained calls on d.e.a.c_2, passing R.mipmap.ic_empty to
 * two of them along the way.
 */
package app.shop.main.util.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.miritra.shophome.R;

public class ImageLoader {
    public static void load(Context context, String url, ImageView imageView) {
        d.e.a.c_2.a((View) imageView).a(url).c(R.mipmap.ic_empty).a(R.mipmap.ic_empty).a(imageView);
    }
}
