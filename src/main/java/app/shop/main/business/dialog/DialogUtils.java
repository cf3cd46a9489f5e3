/*
 * Builds two AlertDialogs: one lists messages behind an OK button, and one shows a tip whose
 * button starts the customer-service chat.
 */
package app.shop.main.business.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import app.shop.service.chat.ServiceChatUtils;

import java.util.List;

public class DialogUtils {
    public static void showMessageDialog(Context context, List<String> messages) {
        // Messages are joined with a blank line between them, so "a" and "b" appear with an empty
        // line in between. The null button listener only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(TextUtils.join("\n\n", messages))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Shows the tip; its button opens the customer-service chat. */
    public static void showTipDialog(Context context, String tip, String buttonText) {
        new AlertDialog.Builder(context)
                .setMessage(tip)
                .setPositiveButton(buttonText, (dialog, which) -> ServiceChatUtils.openChat(context))
                .show();
    }
}
