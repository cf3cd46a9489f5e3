package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the video player view: keeps the video url as its tag and the title as its description. */
public class JzvdStd extends c.b.w {
    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(String url, String title) {
        setTag(url);
        setContentDescription(title);
    }
}
