/*
 * An AlertDialog with a message and two buttons. Each button passes its click to a
 * View.OnClickListener, as if the button view itself had been clicked.
 */
package app.shop.main.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class CouponDialog extends AlertDialog {
    public CouponDialog(Context context, String text, String leftText, String rightText,
                        View.OnClickListener leftListener, View.OnClickListener rightListener) {
        super(context);
        setMessage(text);
        // getButton(which) turns the dialog's button id into its Button view, so the listener
        // receives a View. AlertDialog still closes after a click on a button set this way.
        setButton(BUTTON_NEGATIVE, leftText, (dialog, which) -> leftListener.onClick(getButton(which)));
        setButton(BUTTON_POSITIVE, rightText, (dialog, which) -> rightListener.onClick(getButton(which)));
    }
}
