package m.a.a;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the badge view (QBadgeView) under its obfuscated name: a text placed beside its target. */
public class e_2 extends TextView implements a_2 {
    public e_2(Context context) {
        super(context);
        setVisibility(GONE);
    }

    /**
     * Adds itself beside the target in the target's parent, while QBadgeView wraps the target in a
     * container that draws the badge over it.
     */
    public a_2 a(View target) {
        ((ViewGroup) target.getParent()).addView(this);
        return this;
    }

    public a_2 b(int gravity) {
        setGravity(gravity);
        return this;
    }

    public a_2 a(int color) {
        setBackgroundColor(color);
        return this;
    }

    public a_2 c(int color) {
        setTextColor(color);
        return this;
    }

    public a_2 a(float padding, boolean isDpValue) {
        int px = (int) (isDpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getResources().getDisplayMetrics()) : padding);
        setPadding(px, px, px, px);
        return this;
    }

    @Override
    public a_2 a(String text) {
        setText(text);
        setVisibility(VISIBLE);
        return this;
    }

    @Override
    public void a(boolean animate) {
        setVisibility(GONE);
    }
}
