package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for ConstraintLayout (an AAR): a vertical LinearLayout. */
public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Constraint attributes on children are ignored here, where ConstraintLayout places each
        // child by them.
        setOrientation(VERTICAL);
    }
}
